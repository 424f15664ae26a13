/*
 * Parses a color state list from XML. createFromXml skips ahead to the first start tag, requires
 * it to be a selector, and hands the parser to createFromXmlInner, which turns each item child
 * into a state spec and a color. Items are read in document order, and the resulting
 * ColorStateList keeps that order, pairing the i-th state spec with the i-th color. Attributes
 * resolve through the given theme when there is one, otherwise only through the resources.
 */
package android.support.v7.content.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.appcompat.R;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

final class AppCompatColorStateListInflater {
    /**
     * The parser must be positioned before the root element; any text or processing events ahead
     * of the first start tag are skipped.
     */
    public static ColorStateList createFromXml(Resources resources, XmlPullParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        while (true) {
            // A document with no start tag throws below.
            type = parser.next();
            if (type == XmlPullParser.START_TAG || type == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        String rootName = parser.getName();
        if (rootName.equals("selector")) {
            return createFromXmlInner(resources, parser, attrs, theme);
        }
        throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + rootName);
    }

    private static ColorStateList createFromXmlInner(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Items are taken only one level below the selector; the loop ends at the first end tag
        // shallower than that, which is the selector's own end tag.
        int innerDepth = parser.getDepth() + 1;
        // Both arrays start with room for 20 entries, and append writes at listSize, so their
        // length is not the item count; the copies at the end trim them.
        int[][] stateSpecList = new int[20][];
        int[] colorList = new int[20];
        int listSize = 0;
        while (true) {
            int type = parser.next();
            if (type != XmlPullParser.END_DOCUMENT) {
                int depth = parser.getDepth();
                if (depth < innerDepth && type == XmlPullParser.END_TAG) {
                    break;
                } else if (type == XmlPullParser.START_TAG && depth <= innerDepth && parser.getName().equals("item")) {
                    int[] attrIds = R.styleable.ColorStateListItem;
                    // With a theme, attribute references to theme values can be resolved; without
                    // one, only the plain resource values are read.
                    TypedArray typedArray = theme == null ? resources.obtainAttributes(attrs, attrIds) : theme.obtainStyledAttributes(attrs, attrIds, 0, 0);
                    // Magenta is used when the item has no color
                    int baseColor = typedArray.getColor(R.styleable.ColorStateListItem_android_color, Color.MAGENTA);
                    float alphaMod = 1.0f;
                    // The android alpha wins when both alpha attributes are set; the default of
                    // 1.0 leaves the color's own alpha unchanged.
                    if (typedArray.hasValue(R.styleable.ColorStateListItem_android_alpha)) {
                        alphaMod = typedArray.getFloat(R.styleable.ColorStateListItem_android_alpha, 1.0f);
                    } else if (typedArray.hasValue(R.styleable.ColorStateListItem_alpha)) {
                        alphaMod = typedArray.getFloat(R.styleable.ColorStateListItem_alpha, 1.0f);
                    }
                    typedArray.recycle();
                    int j = 0;
                    int attrCount = attrs.getAttributeCount();
                    // Sized for every attribute, while j counts only the state attributes, so the
                    // array is trimmed to j below.
                    int[] stateSpec = new int[attrCount];
                    int index = 0;
                    while (index < attrCount) {
                        int attrRes = attrs.getAttributeNameResource(index);
                        // Color and alpha attributes are not states
                        if (attrRes != android.R.attr.color && attrRes != android.R.attr.alpha && attrRes != R.attr.alpha) {
                            // A state set to true is stored as its positive attribute id and a
                            // state set to false as the negated id, so state_pressed="false"
                            // becomes -id.
                            stateSpec[j] = attrs.getAttributeBooleanValue(index, false) ? attrRes : -attrRes;
                            j++;
                        }
                        index++;
                    }
                    stateSpec = StateSet.trimStateSet(stateSpec, j);
                    // Alpha is scaled rather than replaced: a base alpha of 200 with alphaMod 0.5
                    // gives Math.round(100.0) = 100.
                    colorList = GrowingArrayUtils.append(colorList, listSize, ColorUtils.setAlphaComponent(baseColor, Math.round(Color.alpha(baseColor) * alphaMod)));
                    stateSpecList = GrowingArrayUtils.append(stateSpecList, listSize, stateSpec);
                    listSize++;
                }
            } else {
                break;
            }
        }
        // Only the first listSize entries are copied, so a selector with no items yields a
        // ColorStateList with no entries.
        int[] colors = new int[listSize];
        int[][] stateSpecs = new int[listSize][];
        System.arraycopy(colorList, 0, colors, 0, listSize);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
        return new ColorStateList(stateSpecs, colors);
    }
}

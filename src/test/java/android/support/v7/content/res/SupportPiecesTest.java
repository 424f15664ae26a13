/*
 * Robolectric tests for AppCompatResources colour-state-list and drawable lookups, and for the
 * boxed-class mapping in a.a. Tests that simulate an older platform rewrite Build.VERSION.SDK_INT
 * through reflection, and the @After method puts back the level captured when the test instance
 * was built. Each returned list is checked against the framework's own inflation of the same id.
 */
package android.support.v7.content.res;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.chic.whitelight.R;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SupportPiecesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a fresh instance for every test method, so this holds the real level from
     * before any test lowers it.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    @After
    public void restoreSdk() {
        // This runs after every test, even a failed one, so a lowered SDK_INT cannot leak into
        // later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    private static void beforeApi23() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
    }

    private void assertSameList(int resId, ColorStateList list) {
        // The reference list comes straight from the framework with the app theme.
        // assertArrayEquals checks order too, so states and colours must match pair by pair.
        ColorStateList framework = app.getResources().getColorStateList(resId, app.getTheme());
        assertArrayEquals(framework.getStates(), list.getStates());
        assertArrayEquals(framework.getColors(), list.getColors());
    }

    @Test
    public void colorStateListFromApi23IsTheFrameworks() {
        assertSameList(android.R.color.primary_text_dark, AppCompatResources.getColorStateList(app, android.R.color.primary_text_dark));
    }

    @Test
    public void colorStateListBeforeApi23IsInflatedWithAlphaAndCached() {
        // This is a framework colour looked up by name; getIdentifier returns 0 when the name is
        // unknown, and every later call would then fail.
        int withAlpha = app.getResources().getIdentifier("primary_text_material_dark", "color", "android");
        // The level is lowered only after the id is resolved, so only the AppCompatResources calls
        // run at level 22.
        beforeApi23();

        ColorStateList list = AppCompatResources.getColorStateList(app, withAlpha);
        assertSameList(withAlpha, list);
        // A different resource id must not hand back the list already returned for withAlpha.
        assertNotSame(list, AppCompatResources.getColorStateList(app, android.R.color.primary_text_dark));
        // A second lookup of the same id must return the very same instance.
        assertSame(list, AppCompatResources.getColorStateList(app, withAlpha));
    }

    @Test
    public void plainColorAndBadXmlAreLeftToTheFramework() {
        beforeApi23();

        assertEquals(Color.BLACK, AppCompatResources.getColorStateList(app, android.R.color.black).getDefaultColor());
        // A layout id is not a colour, so the lookup must end in NotFoundException, and the next
        // line requires an error logged under the AppCompatResources tag on the way.
        assertThrows(Resources.NotFoundException.class, () -> AppCompatResources.getColorStateList(app, android.R.layout.simple_list_item_1));
        assertTrue(ShadowLog.getLogsForTag("AppCompatResources").stream().anyMatch(log -> log.type == Log.ERROR));
    }

    @Test
    public void drawableOfAResource() {
        // This runs at the unchanged SDK level, and the launcher mipmap must resolve to a drawable
        // 48 pixels wide.
        assertEquals(48, AppCompatResources.getDrawable(app, R.mipmap.ic_launcher).getIntrinsicWidth());
    }

    @Test
    public void kotlinClassMappingBoxesPrimitivesOnly() {
        // getOrCreateKotlinClass(int.class) gives the KClass for the primitive int, which must map
        // to exactly Integer.class; String is not primitive and must come back as itself.
        assertSame(Integer.class, a.a.JvmClassMappingKt.getJavaObjectType(Reflection.getOrCreateKotlinClass(int.class)));
        assertSame(String.class, a.a.JvmClassMappingKt.getJavaObjectType(Reflection.getOrCreateKotlinClass(String.class)));
    }
}

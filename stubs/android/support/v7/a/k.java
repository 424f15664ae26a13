// Stand-in for the support library's R.styleable: the ColorStateListItem styleable, from com.chic.whitelight.R.
package android.support.v7.a;

import com.chic.whitelight.R;

public final class k {
    public static final int[] az = R.styleable.ColorStateListItem;
    public static final int aA = R.styleable.ColorStateListItem_android_color;
    public static final int aB = R.styleable.ColorStateListItem_android_alpha;
    public static final int aC = R.styleable.ColorStateListItem_alpha;
}

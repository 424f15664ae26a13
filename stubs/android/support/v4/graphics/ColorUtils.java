// Stand-in for the support library's ColorUtils: a colour with its alpha replaced.
package android.support.v4.graphics;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int setAlphaComponent(int color, int alpha) {
        // No 0–255 check; ColorUtils throws.
        return (color & 0x00ffffff) | (alpha << 24);
    }
}

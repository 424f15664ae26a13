// Stand-in for the support library's ColorUtils: a colour with its alpha replaced.
package android.support.v4.a;

public final class a_2 {
    private a_2() {
    }

    public static int b(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }
}

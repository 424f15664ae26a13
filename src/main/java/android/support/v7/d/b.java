/*
 * Three int constants with consecutive values.
 */
package android.support.v7.d;

public final class b {
    public static final int a = 2131099786;
    public static final int b = 2131099787;
    public static final int c = 2131099788;
}

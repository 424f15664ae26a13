/*
 * Holds eleven int constants, d through n, numbered 0 to 10, and three int arrays of six, three
 * and eleven values. The count of d through n equals the length of array c, so each of them is a
 * valid index into it.
 */
package android.support.v7.d;

public final class c {
    public static final int d = 0;
    public static final int e = 1;
    public static final int f = 2;
    public static final int g = 3;
    public static final int h = 4;
    public static final int i = 5;
    public static final int j = 6;
    public static final int k = 7;
    public static final int l = 8;
    public static final int m = 9;
    public static final int n = 10;
    public static final int[] a = new int[]{2130903187, 2130903188, 2130903189, 2130903190, 2130903191, 2130903192};
    public static final int[] b = new int[]{2130903185, 2130903193, 2130903194};
    public static final int[] c = new int[]{16842948, 16842993, 2130903180, 2130903181, 2130903182, 2130903183, 2130903184, 2130903222,
            2130903281, 2130903296, 2130903302};
}

// Stand-in for the support library's GrowingArrayUtils: append to an array, growing it when full.
package android.support.v7.content.res;

import java.util.Arrays;

final class GrowingArrayUtils {
    private GrowingArrayUtils() {
    }

    static int[] append(int[] array, int size, int value) {
        if (size + 1 > array.length) {
            array = Arrays.copyOf(array, newSize(size));
        }
        array[size] = value;
        return array;
    }

    static <T> T[] append(T[] array, int size, T value) {
        if (size + 1 > array.length) {
            array = Arrays.copyOf(array, newSize(size));
        }
        array[size] = value;
        return array;
    }

    private static int newSize(int size) {
        return size <= 4 ? 8 : size * 2;
    }
}

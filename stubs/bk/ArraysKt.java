// Stand-in for kotlin.collections.ArraysKt.
package bk;

import java.util.List;

public final class ArraysKt {
    private ArraysKt() {
    }

    public static List<Integer> asList(int[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static <T> int indexOf(T[] array, T element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }
}

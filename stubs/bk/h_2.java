// Stand-in for kotlin.collections.ArraysKt (k = sortWith, n = contains).
package bk;

import java.util.Comparator;

public final class h_2 {
    private h_2() {
    }

    /** sortWith */
    public static <T> void k(T[] array, Comparator<? super T> comparator) {
        kotlin.collections.ArraysKt.sortWith(array, comparator);
    }

    /** contains */
    public static <T> boolean n(T[] array, T element) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }
}

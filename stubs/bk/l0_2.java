// Stand-in for kotlin.collections.SetsKt (f = minus(element)).
package bk;

import java.util.Set;

public final class l0_2 {
    private l0_2() {
    }

    /** minus(element) */
    public static <T> Set<T> f(Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }
}

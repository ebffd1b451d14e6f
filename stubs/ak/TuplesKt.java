// Stand-in for kotlin.TuplesKt (pairs are ak.l_2, the one stand-in for kotlin.Pair).
package ak;

import java.util.List;

public final class TuplesKt {
    private TuplesKt() {
    }

    public static <A, B> l_2<A, B> to(A first, B second) {
        kotlin.Pair<A, B> pair = kotlin.TuplesKt.to(first, second);
        return new l_2<>(pair.getFirst(), pair.getSecond());
    }

    public static <T> List<T> toList(l_2<? extends T, ? extends T> pair) {
        return kotlin.TuplesKt.toList(pair.pair);
    }
}

// Stand-in for kotlin.Pair, also for its other name ak.Pair (c = component1, d = component2); kotlin.Pair is
// final, so this holds one.
package ak;

import java.io.Serializable;

public final class l_2<A, B> implements Serializable {
    final kotlin.Pair<A, B> pair;

    public l_2(A first, B second) {
        this.pair = new kotlin.Pair<>(first, second);
    }

    public final A getFirst() {
        return pair.getFirst();
    }

    public final B getSecond() {
        return pair.getSecond();
    }

    /** component1 */
    public final A c() {
        return pair.component1();
    }

    /** component2 */
    public final B d() {
        return pair.component2();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && pair.equals(((l_2<?, ?>) other).pair);
    }

    @Override
    public int hashCode() {
        return pair.hashCode();
    }

    @Override
    public String toString() {
        return pair.toString();
    }
}

// Stand-in for kotlin.Pair (second name of ak.l_2, which code assigns it to).
package ak;

public class Pair<A, B> extends l_2<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}

// Stand-in for kotlin.random.RandomKt (a = Random(seed)).
package rk;

public final class d_2 {
    private d_2() {
    }

    /** Random(seed) */
    public static c_2 a(long seed) {
        return new c_2(kotlin.random.RandomKt.Random(seed));
    }
}

// Stand-in for kotlin.random.Random (c = Default); hands every draw to a real Random.
package rk;

/**
 * Only four draws are overridden; nextLong, nextBoolean, nextDouble and the rest fall to
 * kotlin.random.Random's defaults, built from nextInt and nextBits.
 */
public class c_2 extends Random {
    /** Default */
    public static final c_2 c = new c_2(kotlin.random.Random.Default);

    private final kotlin.random.Random random;

    c_2(kotlin.random.Random random) {
        this.random = random;
    }

    @Override
    public int nextBits(int bitCount) {
        return random.nextBits(bitCount);
    }

    @Override
    public int nextInt() {
        return random.nextInt();
    }

    @Override
    public int nextInt(int until) {
        return random.nextInt(until);
    }

    @Override
    public int nextInt(int from, int until) {
        return random.nextInt(from, until);
    }
}

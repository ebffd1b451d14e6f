// Stand-in for kotlin.ranges.RangesKt (h = random(IntRange, Random)).
package tk;

public final class g_2 {
    private g_2() {
    }

    /** random(IntRange, Random) */
    public static int h(c_2 range, kotlin.random.Random random) {
        return kotlin.ranges.RangesKt.random(range.range, random);
    }
}

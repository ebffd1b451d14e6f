// Stand-in for kotlin.ranges.RangesKt (b = coerceAtLeast).
package tk;

public final class RangesKt {
    private RangesKt() {
    }

    /** coerceAtLeast */
    public static int b(int value, int minimumValue) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimumValue);
    }

    /**
     * Copies the real result's first, last and step into this package's IntProgression.
     */
    public static IntProgression step(kotlin.ranges.IntProgression progression, int step) {
        kotlin.ranges.IntProgression stepped = kotlin.ranges.RangesKt.step(progression, step);
        return new IntProgression(stepped.getFirst(), stepped.getLast(), stepped.getStep());
    }

    public static kotlin.ranges.IntRange until(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }
}

// Stand-in for kotlin.ranges.IntRange (final in Kotlin, so this holds one).
package tk;

public final class c_2 {
    final kotlin.ranges.IntRange range;

    public c_2(int start, int endInclusive) {
        this.range = new kotlin.ranges.IntRange(start, endInclusive);
    }

    @Override
    public String toString() {
        return range.toString();
    }
}

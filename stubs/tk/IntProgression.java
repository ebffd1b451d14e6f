// Stand-in for kotlin.ranges.IntProgression.
package tk;

public class IntProgression extends kotlin.ranges.IntProgression {
    public IntProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}

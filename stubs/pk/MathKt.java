// Stand-in for kotlin.math.MathKt (b = roundToInt(float)).
package pk;

public final class MathKt {
    private MathKt() {
    }

    /** roundToInt(float) */
    public static int b(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}

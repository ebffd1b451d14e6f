/*
 * Holds a weight as whole stone plus a pounds remainder and counts 16 pounds per stone in every
 * conversion. The setFrom methods scale a double to a rounded pound total and split it by 16, and
 * getStoneDecimal joins the parts back. The unit is fixed to lb.
 */
package app.units.weight;

import ok.DefaultConstructorMarker;

import pk.MathKt;

public final class StoneAndPounds {
    public static final Companion Companion = new Companion(null);
    private int stone;
    private int pounds;
    private final WeightUnit unit = WeightUnit.lb;

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public StoneAndPounds() {
        this(0, 0, 3, null);
    }

    public StoneAndPounds(int stone, int pounds) {
        this.stone = stone;
        this.pounds = pounds;
    }

    /**
     * Mask bit 1 zeroes stone and bit 2 pounds, so the no-arg constructor starts at 0 and 0.
     */
    public /* synthetic */ StoneAndPounds(int stone, int pounds, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : stone, (mask & 2) != 0 ? 0 : pounds);
    }

    public final int getPounds() {
        return this.pounds;
    }

    public final int getStone() {
        return this.stone;
    }

    public final double getStoneDecimal() {
        // 0.0625 is 1/16, so stone 3 and pounds 8 give 3.5. Pounds is not range-checked, so a
        // value of 20 adds 1.25.
        return ((double) this.stone) + (((double) this.pounds) * 0.0625d);
    }

    public final void setPounds(int pounds) {
        this.pounds = pounds;
    }

    public final void setStone(int stone) {
        this.stone = stone;
    }

    public final void setFromStoneDecimal(double value) {
        // 3.5 scales to 56, giving stone 3 and pounds 8. The scaled value is rounded first, and
        // integer division truncates toward zero.
        int total = MathKt.roundToInt(value * 16);
        this.stone = total / 16;
        // The remainder keeps the sign of the total, so -1.25 scales to -20 and gives stone -1 and
        // pounds -4.
        this.pounds = total % 16;
        ul.a_2.a("UPDATE %s %d %d", String.valueOf(value), Integer.valueOf(this.stone), Integer.valueOf(this.pounds));
    }

    public final void setFromKilograms(double value) {
        // 1.0 scales to about 35.27, rounded to 35, giving stone 2 (35 / 16 truncated) and pounds 3
        // (remainder).
        int total = MathKt.roundToInt(value * 35.2739619d);
        this.stone = total / 16;
        this.pounds = total % 16;
        ul.a_2.a("UPDATE %s %d %d", String.valueOf(value), Integer.valueOf(this.stone), Integer.valueOf(this.pounds));
    }
}

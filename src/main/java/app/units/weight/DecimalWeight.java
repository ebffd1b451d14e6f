/*
 * Holds a kilogram weight as an integer whole part and one decimal digit, so 72.5 is kept as 72
 * and 5. The parts can be set directly or filled from a double in kilograms or pounds, which is
 * split through its decimal text, and getValue joins them back into a double.
 */
package app.units.weight;

import ok.DefaultConstructorMarker;
import ok.Intrinsics;

import wk.StringsKt;

public final class DecimalWeight {
    public static final Companion Companion = new Companion(null);
    private int wholePart;
    private int decimalPart;
    private final WeightUnit unit = WeightUnit.kg;

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public DecimalWeight() {
        this(0, 0, 3, null);
    }

    public DecimalWeight(int wholePart, int decimalPart) {
        this.wholePart = wholePart;
        this.decimalPart = decimalPart;
    }

    /**
     * Mask bit 1 zeroes the whole part and bit 2 the decimal part, so the no-arg constructor,
     * which passes 3, gives 0.0.
     */
    public /* synthetic */ DecimalWeight(int wholePart, int decimalPart, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : wholePart, (mask & 2) != 0 ? 0 : decimalPart);
    }

    // Splits the value's text into the whole part and the first digit after the dot.
    private final void updateFromValue(double value) {
        String text = String.valueOf(value);
        int dotIndex = StringsKt.I(text, ".", 0, false, 6, (Object) null);
        String wholeText = text.substring(0, dotIndex);
        Intrinsics.e(wholeText, "substring(...)");
        this.wholePart = Integer.parseInt(wholeText);
        // Takes only the first digit after the dot and truncates: 72.58 gives 72 and 5, and 72.0
        // gives 72 and 0.
        String decimalText = text.substring(dotIndex + 1, dotIndex + 2);
        Intrinsics.e(decimalText, "substring(...)");
        this.decimalPart = Integer.parseInt(decimalText);
        ul.a_2.a("UPDATE %s %d %d", String.valueOf(value), Integer.valueOf(this.wholePart), Integer.valueOf(this.decimalPart));
    }

    public final int getDecimalPart() {
        return this.decimalPart;
    }

    public final int getWholePart() {
        return this.wholePart;
    }

    public final double getValue() {
        // The decimal part is read as tenths, so 72 and 5 give 72.5.
        return ((double) this.wholePart) + (((double) this.decimalPart) / ((double) 10));
    }

    public final void setDecimalPart(int decimalPart) {
        this.decimalPart = decimalPart;
    }

    public final void setWholePart(int wholePart) {
        this.wholePart = wholePart;
    }

    public final void setFromPounds(double value) {
        // For example, 10 becomes 4.5359237, stored as 4 and 5.
        value *= 0.45359237d;
        updateFromValue(value);
    }

    public final void setFromKilograms(double value) {
        updateFromValue(value);
    }
}

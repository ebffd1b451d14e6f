/*
 * Holds a height as whole feet, whole inches and a quarter-inch fraction. Both setFrom methods
 * take whole feet by integer division of the total inches and pass the remaining inches to
 * setInchesFromDecimal. That method splits the remainder's text at "." into inches and fractional
 * digits, maps the digits down to a quarter, and carries into inches and feet when they exceed
 * 0.75. The three fraction arrays are index-aligned: position i holds the label, symbol and value
 * of the same quarter.
 */
package measure;

import ok.DefaultConstructorMarker;

import logging.Logger2;

import wk.StringsKt;

/**
 * Stores a value in feet/inches + fraction.
 * Can convert to decimal feet.
 */
public final class ImperialHeight {

    public static final Companion Companion = new Companion(null);

    private int feet;
    private int inches;
    private double fraction;
    private final UnitSystem unit;

    public ImperialHeight(int feet, int inches, double fraction) {
        this.feet = feet;
        this.inches = inches;
        this.fraction = fraction;
        this.unit=UnitSystem.ft;
    }


    // Fraction values we allow: 0, 1/4, 1/2, 3/4

    private final String[] fractionLabels = {"0", "1/4", "1/2", "3/4"};
    private final String[] fractionSymbols = {"0", "\u00BC", "\u00BD", "\u00BE"};
    private final Double[] fractionValues = {0.0, 0.25, 0.5, 0.75};

    /**
     * Rounds to two decimals, then returns the highest quarter not above the result; for example
     * 0.498 becomes 49.8, rounds to 50 and gives 0.5, while 0.49 stays 0.49 and gives 0.25.
     */
    private double roundToFraction(double value) {
        Logger2.a("UPDATE fractionValue %s", String.valueOf(value));
        double readyToRound= value*100;
        value = Math.round(readyToRound)/100.0;
        if (value < 0.25) return 0.0;
        if (value < 0.5) return 0.25;
        if (value < 0.75) return 0.5;
        return 0.75;
    }

    /**
     * Example: 6.929 yields inches 6 and digits "929", read as 0.929; since that exceeds 0.75,
     * inches becomes 7 and fraction 0. Starting from 11.8, the carry reaches 12 inches, which
     * becomes one more foot and 0 inches.
     */
    private void setInchesFromDecimal(double totalInches) {
        String leftOverInches=String.valueOf(totalInches);
        Logger2.a("UPDATE leftOverInches %s",leftOverInches);

        int separatorIndex = StringsKt.I(leftOverInches, ".", 0, false, 6, null);
        String inchPart = leftOverInches.substring(0, separatorIndex);
        inches = Integer.parseInt(inchPart);
        String fractionPart = leftOverInches.substring(separatorIndex + 1, leftOverInches.length());
        fraction = roundToFraction(Double.parseDouble("0."+fractionPart));
        Logger2.a("UPDATE inchesValue %s",inches);
        double fractionValue = Double.parseDouble("0."+fractionPart);
        if (fractionValue>0.75) {
            inches++;
            fraction=0.0;
            if (inches >= 12) {
                feet++;
                inches = 0;
            }
        } else {
            fraction = roundToFraction(fractionValue);
        }
        Logger2.a("UPDATE %d %d %s",feet,inches,String.valueOf(fraction));
    }


    public final int getFeet() {
        return feet;
    }

    public final String[] getFractionLabels(){return fractionLabels;}

    public final String[] getFractionSymbols(){return fractionSymbols;}

    public final double getFraction() {
        return fraction;
    }

    public final Double[] getFractionValues() {return fractionValues; }

    public final int getInches() {
        return inches;
    }

    /**
     * 0.083333333333333 is about 1/12; for example 5 ft 6 in plus 0.5 gives 5 + 6.5/12 ≈ 5.5417.
     */
    public final double toFeetDecimal() {
        double totalInches = (double)this.inches + this.fraction;
        return (double)this.feet + totalInches * 0.083333333333333;
    }

    public final void setFeet(int feet) {
        this.feet = feet;
    }

    public final void setFraction(double fraction) {
        this.fraction = fraction;
    }

    public final void setInches(int inches) {
        this.inches = inches;
    }

    /**
     * Example: 5.5 ft gives 66 inches, feet 5, and a remainder of 6.0, which gives inches 6 and
     * fraction 0.0.
     */
    public final void setFromFeet(double feetDecimal) {
        Logger2.a("UPDATE setValueFromImperialFeet %s",String.valueOf(feetDecimal));
        double totalInches = 12 * feetDecimal;
        feet = (int)(totalInches / 12);
        setInchesFromDecimal(totalInches % 12);
    }

    /**
     * 0.393701 inches per centimeter; for example 170 cm gives about 66.929 inches, feet 5, and a
     * remainder of about 6.929, which carries to 7 inches with fraction 0.
     */
    public final void setFromCentimeters(double totalCentimeters) {
        Logger2.a("UPDATE setValueFromMetricCm %s",String.valueOf(totalCentimeters));
        double totalInches = totalCentimeters * 0.393701;
        feet = (int)(totalInches / 12.0);
        setInchesFromDecimal(totalInches % 12.0);
    }

    // Default-argument constructor: bits in mask select which arguments fall back to zero
    public ImperialHeight(int feet, int inches, double fraction, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : feet, (mask & 2) != 0 ? 0 : inches, (mask & 4) != 0 ? 0.0 : fraction);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

    }
}

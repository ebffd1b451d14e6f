/*
 * Two measure units, Height and Weight, plus a companion check for whether a string names one of
 * them regardless of case.
 */
package app.tracking.types;

import java.util.Locale;

import ok.DefaultConstructorMarker;
import ok.Intrinsics;

public enum MeasureUnit {
    Height, Weight;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        /**
         * Lowercases the input and each constant's name with Locale.ROOT, so the result does not
         * depend on the device language: HEIGHT and weight return true, kg returns false. The
         * input is lowercased again before the second comparison, with the same result.
         */
        public final boolean isValidMeasureUnit(String value) {
            Intrinsics.f(value, "value");
            String lowerValue = value.toLowerCase(Locale.ROOT);
            Intrinsics.e(lowerValue, "toLowerCase(...)");
            String lowerHeight = MeasureUnit.Height.toString().toLowerCase(Locale.ROOT);
            Intrinsics.e(lowerHeight, "toLowerCase(...)");
            if (Intrinsics.a(lowerValue, lowerHeight)) {
                return true;
            }
            String lowerValueForWeight = value.toLowerCase(Locale.ROOT);
            Intrinsics.e(lowerValueForWeight, "toLowerCase(...)");
            String lowerWeight = MeasureUnit.Weight.toString().toLowerCase(Locale.ROOT);
            Intrinsics.e(lowerWeight, "toLowerCase(...)");
            return Intrinsics.a(lowerValueForWeight, lowerWeight);
        }

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

/*
 * Two progress types, tracker and milestone, plus a companion check for whether a string names one
 * of them regardless of case.
 */
package app.tracking.types;

import java.util.Locale;

import ok.DefaultConstructorMarker;
import ok.Intrinsics;

public enum ProgressType {
    tracker, milestone;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        /**
         * Lowercases the input and each constant's name with Locale.ROOT, so the result does not
         * depend on the device language: MILESTONE and Tracker return true, goal returns false.
         * The input is lowercased again before the second comparison, with the same result.
         */
        public final boolean isValidProgressType(String value) {
            Intrinsics.f(value, "value");
            String lowerValue = value.toLowerCase(Locale.ROOT);
            Intrinsics.e(lowerValue, "toLowerCase(...)");
            String lowerTracker = ProgressType.tracker.toString().toLowerCase(Locale.ROOT);
            Intrinsics.e(lowerTracker, "toLowerCase(...)");
            if (Intrinsics.a(lowerValue, lowerTracker)) {
                return true;
            }
            String lowerValueForMilestone = value.toLowerCase(Locale.ROOT);
            Intrinsics.e(lowerValueForMilestone, "toLowerCase(...)");
            String lowerMilestone = ProgressType.milestone.toString().toLowerCase(Locale.ROOT);
            Intrinsics.e(lowerMilestone, "toLowerCase(...)");
            return Intrinsics.a(lowerValueForMilestone, lowerMilestone);
        }

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

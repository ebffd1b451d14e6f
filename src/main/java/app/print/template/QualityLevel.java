/*
 * Groups three quality levels with two helpers on the companion, which the enum also exposes as
 * static methods. One helper maps an integer level onto a constant; the other derives a sample
 * size from a template size and two dimensions.
 */
package app.print.template;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public enum QualityLevel {
    LOW,
    MEDIUM,
    HIGH;
    
    public static final Companion Companion = new Companion(null);
    private static final EnumEntries<QualityLevel> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<QualityLevel> getEntries() {
        return $ENTRIES;
    }

    public static int computeSampleSize(TemplateSize templateSize, float f, float f2) {
        return Companion.computeSampleSize(templateSize, f, f2);
    }

    public static QualityLevel fromLevel(int i) {
        return Companion.fromLevel(i);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Result is clamped to the range 1..10.
        public final int computeSampleSize(TemplateSize templateSize, float f, float f2) {
            // Takes the smaller of the two per-side ratios, divides it by 32.5 and rounds.
            // Example: f 650 and f2 1300 against a 10 by 10 template give min(65, 130) = 65, and
            // 65 / 32.5 rounds to 2.
            Intrinsics.checkNotNullParameter(templateSize, "templateSize");
            return Math.max(1, Math.min(10, MathKt.roundToInt(Math.min(f / templateSize.getWidth(), f2 / templateSize.getHeight()) / 32.5f)));
        }

        /**
         * Levels 0 to 3 give LOW, 4 to 7 give MEDIUM, and negative values or 8 and above give
         * HIGH. Example: -1 fails the first test, satisfies 4 > i and returns HIGH.
         */
        public final QualityLevel fromLevel(int i) {
            if (i >= 0 && i < 4) {
                return QualityLevel.LOW;
            }
            if (4 > i || i >= 8) {
                return QualityLevel.HIGH;
            }
            return QualityLevel.MEDIUM;
        }
    }
}

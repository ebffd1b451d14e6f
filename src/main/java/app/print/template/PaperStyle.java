/*
 * Enumerates paper styles with capitalised display labels that toString returns. The companion's
 * fromLabel turns text back into a constant, and getOrder gives a sort position that matches
 * declaration order.
 */
package app.print.template;

import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum PaperStyle {
    LINED("Lined"),
    PLAIN("Plain"),
    DOTTED("Dotted"),
    UNKNOWN("unknown");
    
    public static final Companion Companion = new Companion(null);
    private static final EnumEntries<PaperStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String style;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Lowers both the stored label and the argument with Locale.ROOT before comparing, so
         * toString output round-trips: "Dotted" or "dotted" give DOTTED. Text matching no label
         * gives UNKNOWN rather than null or an exception.
         */
        public final PaperStyle fromLabel(String str) {
            Intrinsics.checkNotNullParameter(str, "style");
            for (PaperStyle paperStyle : PaperStyle.values()) {
                String toLowerCase = paperStyle.style.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(toLowerCase, "toLowerCase(...)");
                String toLowerCase2 = str.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(toLowerCase2, "toLowerCase(...)");
                if (Intrinsics.areEqual(toLowerCase, toLowerCase2)) {
                    return paperStyle;
                }
            }
            return PaperStyle.UNKNOWN;
        }
    }

    private PaperStyle(String str) {
        this.style = str;
    }

    public static EnumEntries<PaperStyle> getEntries() {
        return $ENTRIES;
    }

    /**
     * Numbers rise with declaration order, so sorting by them puts LINED first and UNKNOWN last;
     * the default branch throws only for a constant added without its own case.
     */
    public final int getOrder() {
        switch (this) {
            case LINED:
                return 1;
            case PLAIN:
                return 2;
            case DOTTED:
                return 3;
            case UNKNOWN:
                return 4;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public String toString() {
        return this.style;
    }
}

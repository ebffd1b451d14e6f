/*
 * Enumerates page layouts with lowercase labels; fromLabel turns text into a constant, defaulting
 * to UNKNOWN, and getOrder gives a sort position. Unlike the frame and paper enums, toString is
 * not overridden, so it returns the constant name, such as "GRID", rather than the label.
 */
package app.print.template;

import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum PageLayout {
    SINGLE("single"),
    GRID("grid"),
    UNKNOWN("unknown");
    
    public static final Companion Companion = new Companion(null);
    private static final EnumEntries<PageLayout> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String layout;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Lowers both the stored label and the argument with Locale.ROOT, so "Grid" and "GRID"
         * both give GRID; any text matching no label gives UNKNOWN rather than null or an
         * exception.
         */
        public final PageLayout fromLabel(String str) {
            Intrinsics.checkNotNullParameter(str, "layout");
            for (PageLayout pageLayout : PageLayout.values()) {
                String toLowerCase = pageLayout.layout.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(toLowerCase, "toLowerCase(...)");
                String toLowerCase2 = str.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(toLowerCase2, "toLowerCase(...)");
                if (Intrinsics.areEqual(toLowerCase, toLowerCase2)) {
                    return pageLayout;
                }
            }
            return PageLayout.UNKNOWN;
        }
    }

    private PageLayout(String str) {
        this.layout = str;
    }

    public static EnumEntries<PageLayout> getEntries() {
        return $ENTRIES;
    }

    /**
     * Positions follow declaration order, from SINGLE first to UNKNOWN last; the default branch is
     * reached only by a constant added without its own case.
     */
    public final int getOrder() {
        switch (this) {
            case SINGLE:
                return 1;
            case GRID:
                return 2;
            case UNKNOWN:
                return 3;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

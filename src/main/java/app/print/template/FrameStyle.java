/*
 * Enumerates frame choices, each with a display label that toString returns. The companion's
 * fromLabel maps free text back to a constant, getOrder gives a sort position, and toTag gives a
 * compact identifier. These three methods are independent and share only the constant set.
 */
package app.print.template;

import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum FrameStyle {
    NO_FRAME("No Frame"),
    WHITE_FRAME("White"),
    BLACK_FRAME("Black"),
    UNKNOWN("unknown");
    
    public static final Companion Companion = new Companion(null);
    private static final EnumEntries<FrameStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Display label set at declaration; fromLabel compares against it and toString returns it.
     */
    private final String frame;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Lowers both the stored label and the input with Locale.ROOT before comparing, so "white"
         * or "WHITE" give WHITE_FRAME. A tag such as "WhiteFrame" matches no label and falls back
         * to UNKNOWN, and null input is rejected by the parameter check.
         */
        public final FrameStyle fromLabel(String str) {
            Intrinsics.checkNotNullParameter(str, "frame");
            for (FrameStyle frameStyle : FrameStyle.values()) {
                String toLowerCase = frameStyle.frame.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(toLowerCase, "toLowerCase(...)");
                String toLowerCase2 = str.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(toLowerCase2, "toLowerCase(...)");
                if (Intrinsics.areEqual(toLowerCase, toLowerCase2)) {
                    return frameStyle;
                }
            }
            return FrameStyle.UNKNOWN;
        }
    }

    private FrameStyle(String str) {
        this.frame = str;
    }

    public static EnumEntries<FrameStyle> getEntries() {
        return $ENTRIES;
    }

    /**
     * Sort position differs from declaration order because black comes before white, so sorting by
     * it gives NO_FRAME, BLACK_FRAME, WHITE_FRAME, UNKNOWN.
     */
    public final int getOrder() {
        switch (this) {
            case NO_FRAME:
                return 1;
            case BLACK_FRAME:
                return 2;
            case WHITE_FRAME:
                return 3;
            case UNKNOWN:
                return 4;
            // Cannot be reached with the four declared constants; a constant added without its own
            // case would end here and throw.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public String toString() {
        return this.frame;
    }

    /**
     * fromLabel does not recognise these tags because it reads only display labels; UNKNOWN has no
     * tag text.
     */
    public final String toTag() {
        switch (this) {
            case NO_FRAME:
                return "NoFrame";
            case BLACK_FRAME:
                return "BlackFrame";
            case WHITE_FRAME:
                return "WhiteFrame";
            case UNKNOWN:
                return "";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

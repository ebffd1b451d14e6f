/*
 * Enumerates print finishes with lowercase labels. fromLabel turns text into a constant, isDefault
 * marks MATTE as the default choice, and toString capitalises the label for display. Because
 * fromLabel ignores case, the capitalised toString output maps back to the same constant.
 */
package app.print.template;

import java.util.Locale;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public enum PrintFinish {
    GLOSS("gloss"),
    MATTE("matte"),
    UNKNOWN("unknown");
    
    public static final Companion Companion = new Companion(null);
    private static final EnumEntries<PrintFinish> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Lowercase label that fromLabel compares against and toString capitalises.
     */
    private final String finish;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Lowers both sides with Locale.ROOT, so "Gloss" or "GLOSS" give GLOSS; any other text
         * gives UNKNOWN, and null is rejected by the parameter check.
         */
        public final PrintFinish fromLabel(String str) {
            Intrinsics.checkNotNullParameter(str, "finish");
            for (PrintFinish printFinish : PrintFinish.values()) {
                String toLowerCase = printFinish.finish.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(toLowerCase, "toLowerCase(...)");
                String toLowerCase2 = str.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(toLowerCase2, "toLowerCase(...)");
                if (Intrinsics.areEqual(toLowerCase, toLowerCase2)) {
                    return printFinish;
                }
            }
            return PrintFinish.UNKNOWN;
        }
    }

    private PrintFinish(String str) {
        this.finish = str;
    }

    public static EnumEntries<PrintFinish> getEntries() {
        return $ENTRIES;
    }

    /**
     * Only MATTE reports true; GLOSS and UNKNOWN both report false.
     */
    public final boolean isDefault() {
        return this == MATTE;
    }

    /**
     * Only the first character goes through CharsKt.titlecase, and the rest of the label is appended
     * as is. The length check keeps charAt(0) from throwing on an empty label.
     */
    public String toString() {
        // Example: "matte" becomes "Matte" and "unknown" becomes "Unknown".
        String str = this.finish;
        if (str.length() > 0) {
            char charAt = str.charAt(0);
            StringBuilder sb = new StringBuilder();
            sb.append(CharsKt.titlecase(charAt));
            String substring = str.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            sb.append(substring);
            str = sb.toString();
        }
        return str;
    }
}

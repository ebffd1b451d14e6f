/*
 * Names print sizes, each with a label string that toString returns and fromSize matches, with
 * UNKNOWN as the fallback. getOrder gives a rank from 1 to 18 that differs from declaration order.
 * SIZE_12X9 is declared before SIZE_4X6 but ranks 13, after SIZE_8X10. Matching uppercases both
 * sides in the root locale, so it does not depend on the device language.
 */
package app.product;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ok.l_2;

public enum PrintSize {
    S("S"),
    M("M"),
    L("L"),
    XL("XL"),
    XXL("XXL"),
    A3("A3"),
    A4("A4"),
    MM50("50mm"),
    MM70("70mm"),
    SIZE_12X9("12x9"),
    SIZE_4X6("4x6"),
    SIZE_5X7("5x7"),
    SIZE_8X10("8x10"),
    SIZE_11X14("11x14"),
    SIZE_12X12("12x12"),
    SIZE_16X20("16x20"),
    SIZE_20X30("20x30"),
    UNKNOWN("unknown");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Static holder for fromSize, reached as PrintSize.Companion.fromSize.
     */
    public static final PrintSizeLookup Companion = new PrintSizeLookup((DefaultConstructorMarker) null);
    private final String size;

    public static final class PrintSizeLookup {
        private PrintSizeLookup() {
        }

        // Matches the size label ignoring case; falls back to UNKNOWN
        public final PrintSize fromSize(String str) {
            l_2.f(str, "size");
            // Constants are checked in declaration order and the first equal label wins. For
            // example, "xl" uppercases to "XL" and matches XL, while "xxl" is compared with "XXL"
            // and does not match XL. Input such as "Unknown" returns UNKNOWN through a match
            // rather than the fallback.
            for (PrintSize printSize : PrintSize.values()) {
                String str2 = printSize.size;
                Locale locale = Locale.ROOT;
                String upperCase = str2.toUpperCase(locale);
                l_2.e(upperCase, "toUpperCase(...)");
                String upperCase2 = str.toUpperCase(locale);
                l_2.e(upperCase2, "toUpperCase(...)");
                if (l_2.a(upperCase, upperCase2)) {
                    return printSize;
                }
            }
            return PrintSize.UNKNOWN;
        }

        public PrintSizeLookup(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private PrintSize(String str) {
        this.size = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * The rank follows the print sizes rather than declaration order, with UNKNOWN last at 18. For
     * example, SIZE_4X6 is 10 and SIZE_12X9 is 13.
     */
    public final int getOrder() {
        switch (this) {
            case S:
                return 1;
            case M:
                return 2;
            case L:
                return 3;
            case XL:
                return 4;
            case XXL:
                return 5;
            case A3:
                return 6;
            case A4:
                return 7;
            case MM50:
                return 8;
            case MM70:
                return 9;
            case SIZE_4X6:
                return 10;
            case SIZE_5X7:
                return 11;
            case SIZE_8X10:
                return 12;
            case SIZE_12X9:
                return 13;
            case SIZE_11X14:
                return 14;
            case SIZE_12X12:
                return 15;
            case SIZE_16X20:
                return 16;
            case SIZE_20X30:
                return 17;
            case UNKNOWN:
                return 18;
            // Reached only by a constant with no case above, which then throws. Any new constant
            // needs its own rank here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public String toString() {
        return this.size;
    }
}

/*
 * Lists product kinds, each tied to a short string code. fromType lowercases an incoming code and
 * checks it against each constant's code, returning UNKNOWN when none passes. The is* methods
 * group related constants, such as both calendar constants, so callers can test a family instead
 * of single values.
 */
package app.printing.product;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import ok.DefaultConstructorMarker;
import ok.Intrinsics;

public enum ProductType {
    REGULAR_PRINT("rp"),
    REGULAR_PRINT_ADVERTEK("advertek_rp"),
    LARGE_PRINT("lp"),
    LARGE_PRINT_ADVERTEK("advertek_lp"),
    FRAMED_PRINT("fp"),
    MONTAGE("mon"),
    CALENDAR("cal"),
    CALENDAR_ADVERTEK("advertek_cal"),
    MAGNET("mag"),
    CARD("card"),
    NOTEBOOK("note"),
    DIARY("diary"),
    FLAT_CARD("card_flat"),
    FLAT_CARD_ADVERTEK("advertek_card_flat"),
    CANVAS_ADVERTEK("advertek_can"),
    UNKNOWN("unknown");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String type;

    private ProductType(String str) {
      this.type = str;
    }

    public static EnumEntries getEntries() {
      return $ENTRIES;
    }

    public final String getType() {
      return this.type;
    }

    public final boolean isCalendar() {
      return this == CALENDAR || this == CALENDAR_ADVERTEK;
    }

    public final boolean isCanvas() {
      return this == CANVAS_ADVERTEK;
    }

    /**
     * Only CARD qualifies here; FLAT_CARD and its pair answer isFlatCard instead.
     */
    public final boolean isCard() {
      return this == CARD;
    }

    public final boolean isDiary() {
      return this == DIARY;
    }

    public final boolean isFlatCard() {
      return this == FLAT_CARD || this == FLAT_CARD_ADVERTEK;
    }

    public final boolean isFramedPrint() {
      return this == FRAMED_PRINT;
    }

    public final boolean isMagnet() {
      return this == MAGNET;
    }

    public final boolean isMontage() {
      return this == MONTAGE;
    }

    public final boolean isNoteBook() {
      return this == NOTEBOOK;
    }

    /**
     * Four constants count as prints: regular and large, each with its paired variant.
     * FRAMED_PRINT is not among them and has its own check.
     */
    public final boolean isPrints() {
      return this == REGULAR_PRINT || this == LARGE_PRINT || this == REGULAR_PRINT_ADVERTEK || this == LARGE_PRINT_ADVERTEK;
    }

    public static final class Companion {

      private Companion() {
      }

      public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
      }

      /**
       * Each constant's code and the argument are both lowercased with Locale.ROOT before
       * Intrinsics.a is applied, so the result does not shift with the device locale. For example,
       * "Mag" becomes "mag", the same text as MAGNET's code. Constants are tried in declaration
       * order, the first that passes is returned, and UNKNOWN is returned when none does.
       */
      public final ProductType fromType(String str) {
        Intrinsics.f(str, "type");
        ProductType[] values = ProductType.values();
        int length = values.length;
        int i = 0;
        while (true) {
          if (i >= length) {
            return ProductType.UNKNOWN;
          }
          ProductType productType = values[i];
          String lowerCase = productType.getType().toLowerCase(Locale.ROOT);
          Intrinsics.e(lowerCase, "toLowerCase(...)");
          String lowerCase2 = str.toLowerCase(Locale.ROOT);
          Intrinsics.e(lowerCase2, "toLowerCase(...)");
          if (Intrinsics.a(lowerCase, lowerCase2)) {
            return productType;
          }
          i++;
        }
      }
    }
}

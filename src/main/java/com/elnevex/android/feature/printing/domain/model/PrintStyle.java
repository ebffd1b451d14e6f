/*
 * Enumerates the printable card styles, each a theme id and a colour id joined by an underscore,
 * and splits a style back into its PrintColour and PrintTheme by substring checks. The companion
 * goes the other way: it builds the style key from a colour and a theme and matches it, ignoring
 * case, against the entries, with UNKNOWN as the fallback.
 */
package com.elnevex.android.feature.printing.domain.model;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum PrintStyle {
  SNOWMAN_PINK("snowman_pink"),
  SNOWMAN_GREEN("snowman_green"),
  SNOWMAN_RED("snowman_red"),
  SNOWMAN_BLUE("snowman_blue"),
  DOVE_PINK("dove_pink"),
  DOVE_GREEN("dove_green"),
  DOVE_RED("dove_red"),
  DOVE_BLUE("dove_blue"),
  SANTA_PINK("santa_pink"),
  SANTA_GREEN("santa_green"),
  SANTA_RED("santa_red"),
  SANTA_BLUE("santa_blue"),
  THANKS_PINK("thanks_pink"),
  THANKS_GREEN("thanks_green"),
  THANKS_RED("thanks_red"),
  THANKS_BLUE("thanks_blue"),
  UNKNOWN("");

  private final String style;

  PrintStyle(String style) {
    this.style = style;
  }

  /**
   * Checks substrings in the order red, green, blue, pink. UNKNOWN's empty key contains none of
   * them and yields DEFAULT.
   */
  public final PrintColour getPrintColour() {
    if (this.style.contains("red")) {
      return PrintColour.Companion.getRed();
    }
    if (this.style.contains("green")) {
      return PrintColour.Companion.getGreen();
    }
    if (this.style.contains("blue")) {
      return PrintColour.Companion.getBlue();
    }
    if (this.style.contains("pink")) {
      return PrintColour.Companion.getPink();
    }
    return PrintColour.Companion.getDefault();
  }

  /**
   * Works like getPrintColour, but matches on theme ids; UNKNOWN maps to PrintTheme.UNKNOWN.
   */
  public final PrintTheme getPrintTheme() {
    if (this.style.contains("snowman")) {
      return PrintTheme.SNOWMAN;
    }
    if (this.style.contains("dove")) {
      return PrintTheme.DOVE;
    }
    if (this.style.contains("santa")) {
      return PrintTheme.SANTA;
    }
    if (this.style.contains("thanks")) {
      return PrintTheme.THANKS;
    }
    return PrintTheme.UNKNOWN;
  }

  public final String getStyle() {
    return this.style;
  }
  public final static class Companion {
    public final PrintStyle fromColourAndTheme(PrintColour printColour, PrintTheme printTheme) {
      // For example, DOVE with GREEN gives "dove_green", which is DOVE_GREEN. A colour with no
      // style, such as WHITE, gives "dove_white" and so UNKNOWN, and PrintTheme.UNKNOWN gives a
      // key starting with "_", which also ends at UNKNOWN.
      return this.fromStyle(printTheme.getId() + "_" + printColour.getColourId());
    }

    public final PrintStyle fromStyle(String style) {
      for (PrintStyle printStyle : PrintStyle.values()) {
        String printStyleValue = printStyle.getStyle();
        // Locale.ROOT keeps the lowercasing independent of the device locale, and a null style
        // throws here. An empty string matches UNKNOWN's empty key.
        String lowerCaseStyle = style.toLowerCase(Locale.ROOT);
        if (Intrinsics.areEqual(printStyleValue, lowerCaseStyle)) {
          return printStyle;
        }
      }

      return PrintStyle.UNKNOWN;
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Caches the constants in declaration order for getEntries.
   */
  private static final EnumEntries<PrintStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<PrintStyle> getEntries() {
    return $ENTRIES;
  }

  public static final PrintStyle.Companion Companion = new PrintStyle.Companion((DefaultConstructorMarker)null);
}

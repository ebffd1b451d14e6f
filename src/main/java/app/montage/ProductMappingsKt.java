/*
 * Maps product naming-pattern strings to product types, print sizes, layout numbers, mask
 * drawables and review screens, and maps a product type plus a PrintSize or PageLayout back to
 * such a pattern. Every method is static, the class keeps no state, and the methods can be called
 * in any order. Most lookups test the pattern against literal keys in a fixed order, return on the
 * first check that passes, and otherwise fall back to 0, 0.0f, 1.0f, an empty string or UNKNOWN.
 * toPrintSize, getAspectFactor, getAspectRatio and getSwappedSizeKey instead lowercase the pattern
 * and cut numbers out of it, and can throw on text that lacks them. The keys built by getSizeKey,
 * toggleBorderSuffix and getLayoutImageKey reappear as literals in the lookups, so a new size or
 * layout usually needs entries in several methods.
 */
package app.montage;

import android.content.Context;
import android.content.Intent;

import app.print.template.TemplateSize;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.review.book.BookReviewActivity;
import com.elnevex.android.feature.printing.review.calendar.CalendarReviewActivity;
import com.elnevex.android.feature.printing.review.cards.ObsaTecActivity;
import com.elnevex.android.feature.printing.review.flatcards.FlatObsaTecActivity;
import com.elnevex.android.feature.printing.review.framedprints.FramedPrintsReviewActivity;
import com.elnevex.android.feature.printing.review.magnets.MagnetsReviewActivity;
import com.elnevex.android.feature.printing.review.montage.AlleRexActivity;
import com.elnevex.android.feature.printing.review.prints.PrintsReviewActivity;

import java.util.List;
import java.util.Locale;

import app.printing.product.ProductType;
import app.product.PrintSize;
import app.print.template.PageLayout;
import ok.Intrinsics;
import wk.StringsKt;

public abstract class ProductMappingsKt {
  /**
   * Checks run top to bottom and the first one that passes returns. Each advertek_ key therefore
   * sits above the general key of the same product, and both card_flat keys sit above card_, so
   * moving a check can change the type a pattern gets. A pattern that passes no check gets
   * UNKNOWN.
   */
  public static final ProductType toProductType(String namingPattern) {
    Intrinsics.f(namingPattern, "<this>");
    if (StringsKt.x(namingPattern, "advertek_cal", false, 2, null)) {
      return ProductType.CALENDAR_ADVERTEK;
    }
    if (StringsKt.x(namingPattern, "cal_", false, 2, null)) {
      return ProductType.CALENDAR;
    }
    if (StringsKt.x(namingPattern, "advertek_rp", false, 2, null)) {
      return ProductType.REGULAR_PRINT_ADVERTEK;
    }
    if (StringsKt.x(namingPattern, "rp_", false, 2, null)) {
      return ProductType.REGULAR_PRINT;
    }
    if (StringsKt.x(namingPattern, "advertek_lp", false, 2, null)) {
      return ProductType.LARGE_PRINT_ADVERTEK;
    }
    if (StringsKt.x(namingPattern, "lp_", false, 2, null)) {
      return ProductType.LARGE_PRINT;
    }
    if (StringsKt.x(namingPattern, "mag_", false, 2, null)) {
      return ProductType.MAGNET;
    }
    if (StringsKt.x(namingPattern, "mon_", false, 2, null)) {
      return ProductType.MONTAGE;
    }
    if (StringsKt.x(namingPattern, "fp_", false, 2, null)) {
      return ProductType.FRAMED_PRINT;
    }
    if (StringsKt.x(namingPattern, "advertek_card_flat", false, 2, null)) {
      return ProductType.FLAT_CARD_ADVERTEK;
    }
    if (StringsKt.x(namingPattern, "card_flat", false, 2, null)) {
      return ProductType.FLAT_CARD;
    }
    if (StringsKt.x(namingPattern, "card_", false, 2, null)) {
      return ProductType.CARD;
    }
    if (StringsKt.x(namingPattern, "note_", false, 2, null)) {
      return ProductType.NOTEBOOK;
    }
    if (StringsKt.x(namingPattern, "diary_", false, 2, null)) {
      return ProductType.DIARY;
    }
    // This is the only canvas branch, and it yields CANVAS_ADVERTEK; there is no separate
    // non-advertek canvas type here.
    if (StringsKt.x(namingPattern, "can_", false, 2, null)) {
      return ProductType.CANVAS_ADVERTEK;
    }
    return ProductType.UNKNOWN;
  }

  /**
   * The fixed keys are tried first, in order, on the pattern exactly as given, and each returns a
   * new TemplateSize built from literal numbers. Only the fallback below lowercases the pattern,
   * so case affects the fixed checks but not the parsed result.
   */
  public static final TemplateSize toPrintSize(String namingPattern) {
    Intrinsics.f(namingPattern, "<this>");
    if (StringsKt.x(namingPattern, "advertek_cal_12x9_landscape_1_image", false, 2, null)) {
      return new TemplateSize(11.44f, 7.81f);
    }
    if (StringsKt.x(namingPattern, "advertek_cal_12x9_landscape_2_image", false, 2, null)) {
      return new TemplateSize(5.68f, 7.81f);
    }
    if (StringsKt.x(namingPattern, "advertek_cal_12x9_landscape_4_image", false, 2, null)) {
      return new TemplateSize(5.68f, 3.86f);
    }
    if (StringsKt.x(namingPattern, "advertek_cal_12x9_landscape_6_image", false, 2, null)) {
      return new TemplateSize(3.76f, 3.86f);
    }
    if (StringsKt.x(namingPattern, "advertek_cal_12x9_landscape_cover_1_image", false, 2, null)) {
      return new TemplateSize(12.25f, 9.25f);
    }
    if (StringsKt.x(namingPattern, "cal_a3_1_image", false, 2, null)) {
      return new TemplateSize(12.0f, 8.0f);
    }
    if (StringsKt.x(namingPattern, "cal_a4_1_image", false, 2, null)) {
      return new TemplateSize(8.4f, 5.5f);
    }
    if (StringsKt.x(namingPattern, "cal_a3_2_image", false, 2, null)) {
      return new TemplateSize(5.5f, 8.0f);
    }
    if (StringsKt.x(namingPattern, "cal_a4_2_image", false, 2, null)) {
      return new TemplateSize(3.89f, 5.5f);
    }
    if (StringsKt.x(namingPattern, "cal_a3_4_image", false, 2, null)) {
      return new TemplateSize(5.5f, 3.85f);
    }
    if (StringsKt.x(namingPattern, "cal_a4_4_image", false, 2, null)) {
      return new TemplateSize(3.89f, 2.71f);
    }
    if (StringsKt.x(namingPattern, "cal_a3_6_image", false, 2, null)) {
      return new TemplateSize(3.65f, 3.85f);
    }
    if (StringsKt.x(namingPattern, "cal_a4_6_image", false, 2, null)) {
      return new TemplateSize(2.57f, 2.71f);
    }
    if (StringsKt.x(namingPattern, "cal_a3_cover", false, 2, null)) {
      return new TemplateSize(9.44f, 9.44f);
    }
    if (StringsKt.x(namingPattern, "cal_a4_cover", false, 2, null)) {
      return new TemplateSize(6.69f, 6.69f);
    }
    // These two literals are exactly the MM50 and MM70 results of getSizeKey, so magnet sizes are
    // read from this table rather than parsed.
    if (StringsKt.x(namingPattern, "mag_50x50", false, 2, null)) {
      return new TemplateSize(1.9685f, 1.9685f);
    }
    if (StringsKt.x(namingPattern, "mag_70x70", false, 2, null)) {
      return new TemplateSize(2.75591f, 2.75591f);
    }
    if (StringsKt.x(namingPattern, "mon_8x12", false, 2, null)) {
      return new TemplateSize(2.26f, 2.26f);
    }
    if (StringsKt.x(namingPattern, "mon_12x16", false, 2, null)) {
      return new TemplateSize(3.28f, 3.28f);
    }
    if (StringsKt.x(namingPattern, "_a5_1", false, 2, null)) {
      return new TemplateSize(3.75f, 5.0f);
    }
    if (StringsKt.x(namingPattern, "_a5_9", false, 2, null)) {
      return new TemplateSize(1.52f, 1.52f);
    }
    if (StringsKt.x(namingPattern, "card_5x7", false, 2, null)) {
      return new TemplateSize(3.66f, 5.67f);
    }
    if (StringsKt.x(namingPattern, "card_7x5", false, 2, null)) {
      return new TemplateSize(5.67f, 3.66f);
    }
    if (StringsKt.x(namingPattern, "card_flat_5x7_front_1", false, 2, null)) {
      return new TemplateSize(4.44f, 4.44f);
    }
    if (StringsKt.x(namingPattern, "card_flat_5x7_front_4", false, 2, null)) {
      return new TemplateSize(2.18f, 2.18f);
    }
    if (StringsKt.x(namingPattern, "card_flat_5x7_back_1", false, 2, null)) {
      return new TemplateSize(5.23f, 3.48f);
    }
    // Otherwise the size is read from the "<prefix>_<width>x<height>_..." part of the pattern.
    String lowerCase = namingPattern.toLowerCase(Locale.ROOT);
    Intrinsics.e(lowerCase, "toLowerCase(...)");
    List list = StringsKt.b0(lowerCase, new String[]{"x"}, false, 0, 6, null);
    // If this search returns -1, the start index becomes 0 and the whole first piece is kept as
    // the number text.
    int separatorIndex = StringsKt.N((CharSequence) list.get(0), "_", 0, false, 6, null);
    String substring = ((String) list.get(0)).substring(separatorIndex + 1, ((String) list.get(0)).length());
    Intrinsics.e(substring, "substring(...)");
    List heightParts = StringsKt.b0((CharSequence) list.get(1), new String[]{"_"}, false, 0, 6, null);
    // There is no default size. Float.parseFloat throws NumberFormatException when either piece is
    // not a number, and the get(1) above throws IndexOutOfBoundsException when the list has fewer
    // than two elements. Callers must therefore pass a pattern that holds both numbers.
    return new TemplateSize(Float.parseFloat(substring), Float.parseFloat((String) heightParts.get(0)));
  }

  /**
   * This is a Java string switch, so only exact, case-sensitive matches count, and every other
   * pattern, including one without the _border ending, returns 1.0f.
   */
  public static final float getBorderRatio(String naming_pattern) {
    Intrinsics.f(naming_pattern, "<this>");
    // Appending _border to each rp_, lp_ and advertek print key that getSizeKey returns gives one
    // of these cases. For example, rp_6x4 becomes rp_6x4_border, which gives 0.88461536f. The
    // mon_, fp_ and card_ keys have no case here and fall to 1.0f.
    switch (naming_pattern) {
      case "rp_4x6_border":
      case "lp_8x12_border":
      case "advertek_rp_4x6_border":
        return 0.9230769f;
      case "rp_5x7_border":
      case "advertek_rp_5x7_border":
        return 0.9076923f;
      case "rp_6x8_border":
      case "lp_12x16_border":
        return 0.9025641f;
      case "advertek_lp_8x10_border":
      case "advertek_lp_16x20_border":
      case "advertek_lp_11x14_border":
        return 0.8974359f;
      case "advertek_rp_6x4_border":
      case "lp_12x8_border":
      case "rp_6x4_border":
        return 0.88461536f;
      case "rp_7x5_border":
      case "advertek_rp_7x5_border":
        return 0.8705036f;
      case "lp_16x12_border":
      case "rp_8x6_border":
        return 0.86986303f;
      case "advertek_lp_14x11_border":
        return 0.86928105f;
      case "advertek_lp_20x16_border":
      case "advertek_lp_10x8_border":
        return 0.8717949f;
      default:
        return 1.f;
    }
  }

  /**
   * Each key has a partner with width and height exchanged, and this method returns
   * getBorderRatio's value for that partner. For example, rp_4x6_border gives 0.9230769f there and
   * 0.88461536f here, the reverse of rp_6x4_border. A value changed in one table must be changed
   * for the partner key in the other, or the two orientations stop matching.
   */
  public static final float getMirroredBorderRatio(String naming_pattern) {
    Intrinsics.f(naming_pattern, "<this>");
    switch (naming_pattern) {
      case "rp_4x6_border":
      case "lp_8x12_border":
      case "advertek_rp_4x6_border":
        return 0.88461536f;
      case "lp_12x8_border":
      case "rp_6x4_border":
      case "advertek_rp_6x4_border":
        return 0.9230769f;
      case "rp_5x7_border":
      case "advertek_rp_5x7_border":
        return 0.8705036f;
      case "rp_6x8_border":
      case "lp_12x16_border":
        return 0.86986303f;
      case "advertek_lp_8x10_border":
      case "advertek_lp_16x20_border":
        return 0.8717949f;
      case "rp_7x5_border":
      case "advertek_rp_7x5_border":
        return 0.9076923f;
      case "lp_16x12_border":
      case "rp_8x6_border":
        return 0.9025641f;
      case "advertek_lp_10x8_border":
      case "advertek_lp_14x11_border":
      case "advertek_lp_20x16_border":
        return 0.8974359f;
      case "advertek_lp_11x14_border":
        return 0.86928105f;
      default:
        return 1.f;
    }
  }

  /**
   * Tests run in the order 12x12, 20x30, 30x20, 11x14, 14x11, 16x20, 20x16, and the first that
   * passes picks the drawable. When none passes the result is 0, which Android never uses as a
   * resource id, so callers must check it before loading. getCanvasMaskRes uses the same keys in
   * the same order, so a new canvas size belongs in both.
   */
  public static final int getCanvasMaskWhiteRes(String string) {
    Intrinsics.f(string, "<this>");
    return StringsKt.x(string, "12x12", false, 2, null)
        ? R.drawable.canvas_mask_12x12_white
        : StringsKt.x(string, "20x30", false, 2, null) ? R.drawable.canvas_mask_20x30_white
            : StringsKt.x(string, "30x20", false, 2, null) ? R.drawable.canvas_mask_30x20_white
                : StringsKt.x(string, "11x14", false, 2, null)
                    ? R.drawable.canvas_mask_11x14_white
                    : StringsKt.x(string, "14x11", false, 2, null)
                        ? R.drawable.canvas_mask_14x11_white
                        : StringsKt.x(string, "16x20", false, 2, null)
                            ? R.drawable.canvas_mask_16x20_white
                            : StringsKt.x(string, "20x16", false, 2, null)
                                ? R.drawable.canvas_mask_20x16_white
                                : 0;
  }

  /**
   * This follows getCanvasMaskWhiteRes key for key, returning the plain mask instead of the white
   * one, with the same 0 result when no test passes.
   */
  public static final int getCanvasMaskRes(String string) {
    Intrinsics.f(string, "<this>");
    return StringsKt.x(string, "12x12", false, 2, null) ? R.drawable.canvas_mask_12x12
        : StringsKt.x(string, "20x30", false, 2, null) ? R.drawable.canvas_mask_20x30
            : StringsKt.x(string, "30x20", false, 2, null) ? R.drawable.canvas_mask_30x20
                : StringsKt.x(string, "11x14", false, 2, null) ? R.drawable.canvas_mask_11x14
                    : StringsKt.x(string, "14x11", false, 2, null) ? R.drawable.canvas_mask_14x11
                        : StringsKt.x(string, "16x20", false, 2, null) ? R.drawable.canvas_mask_16x20
                            : StringsKt.x(string, "20x16", false, 2, null) ? R.drawable.canvas_mask_20x16
                                : 0;
  }

  /**
   * Returns false only when the no_text check passes; a pattern that fails it is treated as having
   * text.
   */
  public static final boolean hasText(String string) {
    Intrinsics.f(string, "<this>");
    return !StringsKt.x(string, "no_text", false, 2, null);
  }

  /**
   * Only the four fp_ sizes have values, and each portrait value is the reciprocal of its
   * landscape partner. For example, 1 / 1.4580566 ≈ 0.68584 for fp_8x12, and 1 / 1.3239967 ≈
   * 0.75529 for fp_12x16. A 0.0f result means the pattern passed none of the four checks.
   */
  public static final float getFramedPrintAspect(String naming_pattern) {
    Intrinsics.f(naming_pattern, "<this>");
    if (StringsKt.x(naming_pattern, "fp_12x8", false, 2, null)) {
      return 1.4580566f;
    }
    if (StringsKt.x(naming_pattern, "fp_8x12", false, 2, null)) {
      return 0.6858445f;
    }
    if (StringsKt.x(naming_pattern, "fp_16x12", false, 2, null)) {
      return 1.3239967f;
    }
    return StringsKt.x(naming_pattern, "fp_12x16", false, 2, null) ? 0.7552889f : 0.0f;
  }

  /**
   * The 9-image key is tested before the 1-image key. getA5Margin, getA5Offset and getA5Gap test
   * the same two keys in the same order, and all four methods return 0.0f for any other pattern.
   * The note_ and diary_ keys from getLayoutImageKey end in exactly these two suffixes.
   */
  public static final float getA5Scale(String naming_pattern) {
    Intrinsics.f(naming_pattern, "<this>");
    if (StringsKt.x(naming_pattern, "_a5_9_image", false, 2, null)) {
      return 0.76965785f;
    }
    return StringsKt.x(naming_pattern, "_a5_1_image", false, 2, null) ? 0.6184745f : 0.0f;
  }

  /**
   * Same four fp_ keys and order as getFramedPrintAspect, but the values differ from those
   * getMontageScale returns for the same keys. For example, fp_12x8 gives 0.011111111f here and
   * 0.055082135f there. Any other pattern gives 0.0f.
   */
  public static final float getFramedPrintScale(String naming_pattern) {
    Intrinsics.f(naming_pattern, "<this>");
    if (StringsKt.x(naming_pattern, "fp_12x8", false, 2, null)) {
      return 0.011111111f;
    }
    if (StringsKt.x(naming_pattern, "fp_8x12", false, 2, null)) {
      return 0.025921006f;
    }
    if (StringsKt.x(naming_pattern, "fp_16x12", false, 2, null)) {
      return 0.017777778f;
    }
    return StringsKt.x(naming_pattern, "fp_12x16", false, 2, null) ? 0.020595504f : 0.0f;
  }

  /**
   * The pattern has no effect on the value; every call that returns gives 0.71642226f.
   */
  public static final float getDefaultScale(String naming_pattern) {
    Intrinsics.f(naming_pattern, "<this>");
    return 0.71642226f;
  }

  /**
   * Extracts the two number pieces the same way as toPrintSize's fallback, but tests them as text
   * against literal pairs instead of parsing them. Only seven pairs give a value, so extraction
   * failures throw from get(1) just as they do there.
   */
  public static final float getAspectFactor(String naming_pattern) {
    Intrinsics.f(naming_pattern, "<this>");
    String lowerCase = naming_pattern.toLowerCase(Locale.ROOT);
    Intrinsics.e(lowerCase, "toLowerCase(...)");
    List list = StringsKt.b0(lowerCase, new String[]{"x"}, false, 0, 6, null);
    int separatorIndex = StringsKt.N((CharSequence) list.get(0), "_", 0, false, 6, null);
    String substring = ((String) list.get(0)).substring(separatorIndex + 1, ((String) list.get(0)).length());
    Intrinsics.e(substring, "substring(...)");
    List heightParts = StringsKt.b0((CharSequence) list.get(1), new String[]{"_"}, false, 0, 6, null);
    // Mirrored pairs give reciprocals. Pieces 11 and 14 give 0.828571…, and 14 and 11 give 1 /
    // 0.828571 ≈ 1.20690. The square pair 12 and 12 gives 1.0f, and any unlisted pair gives 0.0f.
    return Intrinsics.a(substring, "12") && Intrinsics.a(heightParts.get(0), "12") ? 1.0f
        : Intrinsics.a(substring, "11") && Intrinsics.a(heightParts.get(0), "14") ? 0.828571428571429f
            : Intrinsics.a(substring, "14") && Intrinsics.a(heightParts.get(0), "11") ? 1.2068965517241379f
                : Intrinsics.a(substring, "16") && Intrinsics.a(heightParts.get(0), "20") ? 0.8297872340425532f
                    : Intrinsics.a(substring, "20") && Intrinsics.a(heightParts.get(0), "16") ? 1.205128205128205f
                        : Intrinsics.a(substring, "20") && Intrinsics.a(heightParts.get(0), "30") ? 0.7014925373134329f
                            : Intrinsics.a(substring, "30") && Intrinsics.a(heightParts.get(0), "20") ? 1.4255319148936171f
                                : 0.0f;
  }

  /**
   * Parses both pieces and divides the first by the second, so pieces 6 and 4 give 1.5f and pieces
   * 4 and 6 give about 0.6667f. Float division does not throw: a second piece of 0 gives Infinity,
   * or NaN when both pieces are 0. Non-numeric pieces make Float.parseFloat throw
   * NumberFormatException.
   */
  public static final float getAspectRatio(String naming_pattern) {
    Intrinsics.f(naming_pattern, "<this>");
    String lowerCase = naming_pattern.toLowerCase(Locale.ROOT);
    Intrinsics.e(lowerCase, "toLowerCase(...)");
    List list = StringsKt.b0(lowerCase, new String[]{"x"}, false, 0, 6, null);
    int separatorIndex = StringsKt.N((CharSequence) list.get(0), "_", 0, false, 6, null);
    String substring = ((String) list.get(0)).substring(separatorIndex + 1, ((String) list.get(0)).length());
    Intrinsics.e(substring, "substring(...)");
    return Float.parseFloat(substring) / Float.parseFloat(StringsKt.b0(
        (CharSequence) list.get(1), new String[]{"_"}, false, 0, 6, null).get(0));
  }

  /**
   * The mon_ keys are tested first, then the four fp_ keys, and the first passing test decides the
   * value. fp_8x12 gives 0.037777778f, the same as mon_8x12, fp_12x16 gives 0.028888889f, and
   * anything unmatched gives 0.0f.
   */
  public static final float getMontageScale(String naming_pattern) {
    Intrinsics.f(naming_pattern, "<this>");
    return StringsKt.x(naming_pattern, "mon_8x12", false, 2, null)
        ? 0.037777778f
        : StringsKt.x(naming_pattern, "mon_12x16", false, 2, null)
            ? 0.028555557f
            : StringsKt.x(naming_pattern, "mon_12x16", false, 2, null)
                ? 0.028888889f
                : StringsKt.x(naming_pattern, "fp_12x8", false, 2, null)
                    ? 0.055082135f
                    : StringsKt.x(naming_pattern, "fp_8x12", false, 2, null)
                        ? 0.037777778f
                        : StringsKt.x(naming_pattern, "fp_16x12", false, 2, null)
                            ? 0.038248792f
                            : StringsKt.x(naming_pattern,
                                "fp_12x16", false, 2, null) ? 0.028888889f : 0.0f;
  }

  /**
   * Returns 0.093333334f for the 9-image layout and 0.20444444f for the 1-image layout, with the
   * same check order and 0.0f default as getA5Scale.
   */
  public static final float getA5Margin(String naming_pattern) {
    Intrinsics.f(naming_pattern, "<this>");
    return StringsKt.x(naming_pattern, "_a5_9_image", false, 2, null) ? 0.093333334f
        : StringsKt.x(naming_pattern, "_a5_1_image", false, 2, null) ? 0.20444444f : 0.0f;
  }

  /**
   * Same two keys and 0.0f default; the two offsets here are close (0.81513333f and 0.8666667f),
   * unlike the margins and gaps.
   */
  public static final float getA5Offset(String naming_pattern) {
    Intrinsics.f(naming_pattern, "<this>");
    return StringsKt.x(naming_pattern, "_a5_9_image", false, 2, null) ? 0.81513333f
        : StringsKt.x(naming_pattern, "_a5_1_image", false, 2, null) ? 0.8666667f : 0.0f;
  }

  /**
   * The 9-image gap (0.7632889f) is the larger one here, whereas getA5Margin gives the 1-image
   * layout the larger margin.
   */
  public static final float getA5Gap(String naming_pattern) {
    Intrinsics.f(naming_pattern, "<this>");
    return StringsKt.x(naming_pattern, "_a5_9_image", false, 2, null) ? 0.7632889f
        : StringsKt.x(naming_pattern, "_a5_1_image", false, 2, null) ? 0.10384444f : 0.0f;
  }

  // Swaps the width and height numbers around the first "x" of the pattern.
  public static final String getSwappedSizeKey(String naming_pattern) {
    Intrinsics.f(naming_pattern, "<this>");
    String lowerCase = naming_pattern.toLowerCase(Locale.ROOT);
    Intrinsics.e(lowerCase, "toLowerCase(...)");
    List parts = StringsKt.Z(lowerCase, new String[]{"x"}, true, 2);
    int separatorIndex = StringsKt.N((CharSequence) parts.get(0), "_", 0, false, 6, null);
    String substring = ((String) parts.get(0)).substring(separatorIndex + 1, ((String) parts.get(0)).length());
    Intrinsics.e(substring, "substring(...)");
    List heightParts = StringsKt.b0((CharSequence) parts.get(1), new String[]{"_"}, false, 0, 6, null);
    // The result joins s applied to the first part with the two pieces in one order, then an x,
    // then s applied to the second part with the pieces in the other order. Nothing is parsed as a
    // number here, so only a short parts or heightParts list can make this method throw.
    return
        StringsKt.s((String) parts.get(0), substring, (String) heightParts.get(0), false, 4, null) + "x" +
            StringsKt.s((String) parts.get(1), (String) heightParts.get(0), substring, false, 4, null);
  }

  public static final boolean isCanvas(String naming_pattern) {
    Intrinsics.f(naming_pattern, "<this>");
    return StringsKt.x(naming_pattern, "can_", false, 2, null);
  }

  /**
   * Both conditions must hold, so a pattern that passes the flat_ check is excluded even when it
   * passes card_.
   */
  public static final boolean isCard(String naming_pattern) {
    Intrinsics.f(naming_pattern, "<this>");
    return StringsKt.x(naming_pattern, "card_", false, 2, null)
        && !StringsKt.x(naming_pattern, "flat_", false, 2, null);
  }

  public static final boolean isFramedPrint(String naming_pattern) {
    Intrinsics.f(naming_pattern, "<this>");
    return StringsKt.x(naming_pattern, "fp_", false, 2, null);
  }

  /**
   * Either check is enough, and no advertek distinction is made, unlike toProductType, which
   * splits these into four types.
   */
  public static final boolean isPrint(String naming_pattern) {
    Intrinsics.f(naming_pattern, "<this>");
    return StringsKt.x(naming_pattern, "rp_", false, 2, null)
        || StringsKt.x(naming_pattern, "lp_", false, 2, null);
  }

  /**
   * Tests the whole pattern with Intrinsics.a against two literals rather than using the
   * StringsKt.x checks that toPrintSize applies to the same keys. These literals are exactly what
   * getSizeKey returns for MM50 and MM70; any other pattern gives 0.0f.
   */
  public static final float getMagnetScale(String naming_pattern) {
    Intrinsics.f(naming_pattern, "<this>");
    return Intrinsics.a(naming_pattern, "mag_50x50") ? 0.03f
        : Intrinsics.a(naming_pattern, "mag_70x70") ? 0.021428571428572f : 0.0f;
  }

  /**
   * The types are checked in order. Any type not listed, including the print and canvas types and
   * UNKNOWN, falls through to PrintsReviewActivity. Both calendar types share one screen, as do
   * notebook with diary and the two flat-card types. createReviewIntentForCreation uses the same
   * branching, so a new type has to be added to both. This one edits a creation that is in the
   * basket (the review's button saves it); createReviewIntentForCreation reviews a new or resumed
   * creation (its button adds it to the basket).
   */
  public static final Intent createReviewIntent(String productTypeString, Context context, String creationId) {
    Intrinsics.f(productTypeString, "<this>");
    Intrinsics.f(context, "context");
    Intrinsics.f(creationId, "creationId");
    return
        Intrinsics.a(productTypeString, ProductType.CALENDAR.getType()) || Intrinsics.a(productTypeString,
            ProductType.CALENDAR_ADVERTEK.getType()) ? CalendarReviewActivity.Companion.createEditIntent(context, creationId)
        : Intrinsics.a(productTypeString, ProductType.MAGNET.getType()) ? MagnetsReviewActivity.FACTORY.createEditIntent(context, creationId)
            : Intrinsics.a(productTypeString, ProductType.MONTAGE.getType()) ? AlleRexActivity.IntentFactory.createEditIntent(context, creationId)
                : Intrinsics.a(productTypeString, ProductType.FRAMED_PRINT.getType()) ? FramedPrintsReviewActivity.Companion.createEditIntent(context, creationId)
                    : Intrinsics.a(productTypeString, ProductType.CARD.getType()) ? ObsaTecActivity.Launcher.createEditIntent(context, creationId)
                        : Intrinsics.a(productTypeString, ProductType.NOTEBOOK.getType()) || Intrinsics.a(productTypeString,
                            ProductType.DIARY.getType()) ? BookReviewActivity.Companion.createEditIntent(context, creationId)
                            : Intrinsics.a(productTypeString,
                                ProductType.FLAT_CARD.getType()) || Intrinsics.a(productTypeString,
                                ProductType.FLAT_CARD_ADVERTEK.getType()) ? FlatObsaTecActivity.Companion.createEditIntent(context, creationId)
                                : PrintsReviewActivity.companion.createEditIntent(context, creationId);
  }

  /**
   * Uses the same type order and the same PrintsReviewActivity fall-through as createReviewIntent,
   * but each branch calls createIntent instead of createEditIntent. A type added to one method's
   * chain without the other would open different screens for new and basket creations.
   */
  public static final Intent createReviewIntentForCreation(String productTypeString, Context context, String creationId) {
    Intrinsics.f(productTypeString, "<this>");
    Intrinsics.f(context, "context");
    Intrinsics.f(creationId, "creationId");
    return
        Intrinsics.a(productTypeString, ProductType.CALENDAR.getType()) || Intrinsics.a(productTypeString,
            ProductType.CALENDAR_ADVERTEK.getType()) ? CalendarReviewActivity.Companion.createIntent(context, creationId)
            : Intrinsics.a(productTypeString, ProductType.MAGNET.getType()) ? MagnetsReviewActivity.FACTORY.createIntent(context, creationId)
                : Intrinsics.a(productTypeString, ProductType.MONTAGE.getType()) ? AlleRexActivity.IntentFactory.createIntent(context, creationId)
                    : Intrinsics.a(productTypeString, ProductType.FRAMED_PRINT.getType()) ? FramedPrintsReviewActivity.Companion.createIntent(context, creationId)
                        : Intrinsics.a(productTypeString, ProductType.CARD.getType()) ? ObsaTecActivity.Launcher.createIntent(context, creationId)
                            : Intrinsics.a(productTypeString,
                                ProductType.NOTEBOOK.getType()) || Intrinsics.a(productTypeString,
                                ProductType.DIARY.getType()) ? BookReviewActivity.Companion.createIntent(context, creationId)
                                : Intrinsics.a(productTypeString,
                                    ProductType.FLAT_CARD.getType()) || Intrinsics.a(productTypeString,
                                    ProductType.FLAT_CARD_ADVERTEK.getType()) ? FlatObsaTecActivity.Companion.createIntent(context, creationId)
                                    : PrintsReviewActivity.companion.createIntent(context, creationId);
  }

  /**
   * Only S, XL, XXL, SIZE_11X14 and SIZE_16X20 depend on the product type, and any PrintSize
   * constant not listed gets an empty string. For example, XL with FRAMED_PRINT's type string
   * gives fp_12x8, MONTAGE gives mon_8x12, and any other type gives lp_12x8.
   */
  public static final String getSizeKey(String productTypeString, PrintSize productSize) {
    String str;
    Intrinsics.f(productTypeString, "<this>");
    Intrinsics.f(productSize, "productSize");
    // A Java switch on an enum throws NullPointerException when productSize is null.
    switch (productSize) {
      case S:
        str = Intrinsics.a(productTypeString, ProductType.CARD.getType()) ? "card_7x5" : "rp_6x4";
        break;
      case M:
        str = "rp_7x5";
        break;
      case L:
        str = "rp_8x6";
        break;
      case XL:
        str = Intrinsics.a(productTypeString, ProductType.MONTAGE.getType()) ? "mon_8x12" : Intrinsics.a(productTypeString, ProductType.FRAMED_PRINT.getType()) ? "fp_12x8" : "lp_12x8";
        break;
      case XXL:
        str = Intrinsics.a(productTypeString, ProductType.MONTAGE.getType()) ? "mon_12x16" : Intrinsics.a(productTypeString, ProductType.FRAMED_PRINT.getType()) ? "fp_16x12" : "lp_16x12";
        break;
      case A3:
        str = "cal_a3_1_image";
        break;
      case A4:
        str = "cal_a4_1_image";
        break;
      case MM50:
        str = "mag_50x50";
        break;
      case MM70:
        str = "mag_70x70";
        break;
      // The numbers in the key run in the opposite order to the constant name. SIZE_4X6 gives
      // advertek_rp_6x4 and SIZE_20X30 gives advertek_can_30x20; getSwappedSizeKey can exchange
      // them.
      case SIZE_4X6:
        str = "advertek_rp_6x4";
        break;
      case SIZE_5X7:
        str = "advertek_rp_7x5";
        break;
      case SIZE_8X10:
        str = "advertek_lp_10x8";
        break;
      case SIZE_11X14:
        str = Intrinsics.a(productTypeString, ProductType.CANVAS_ADVERTEK.getType()) ? "advertek_can_14x11" : "advertek_lp_14x11";
        break;
      case SIZE_12X12:
        str = "advertek_can_12x12";
        break;
      case SIZE_16X20:
        str = Intrinsics.a(productTypeString, ProductType.CANVAS_ADVERTEK.getType()) ? "advertek_can_20x16" : "advertek_lp_20x16";
        break;
      case SIZE_12X9:
        str = "advertek_cal_12x9_landscape_1_image";
        break;
      case SIZE_20X30:
        str = "advertek_can_30x20";
        break;
      default:
        str = "";
        break;
    }
    return str;
  }

  public static final String toggleBorderSuffix(String string) {
    Intrinsics.f(string, "<this>");
    // When the border check fails, _border is appended, so rp_6x4 becomes rp_6x4_border, which is
    // a getBorderRatio key. When the check passes, q0 is applied with _border instead.
    return StringsKt.x(string, "border", false, 2, null) ? StringsKt.q0(string, "_border", null, 2, null) : string + "_border";
  }

  /**
   * SINGLE and GRID each give a key for NOTEBOOK, DIARY, FLAT_CARD and FLAT_CARD_ADVERTEK, tested
   * in that order, and any other type or layout gets an empty string. The SINGLE keys contain
   * _a5_1 or card_flat_5x7_front_1, and the GRID keys contain _a5_9 or card_flat_5x7_front_4,
   * which are the literals the A5 methods and toPrintSize test for. A null productLayout makes the
   * enum switch throw NullPointerException.
   */
  public static final String getLayoutImageKey(String productTypeString, PageLayout productLayout) {
    Intrinsics.f(productTypeString, "<this>");
    Intrinsics.f(productLayout, "productLayout");
    switch (productLayout) {
      case SINGLE:
        return Intrinsics.a(productTypeString, ProductType.NOTEBOOK.getType()) ? "note_a5_1_image" : Intrinsics.a(productTypeString, ProductType.DIARY.getType()) ? "diary_a5_1_image" : Intrinsics.a(productTypeString, ProductType.FLAT_CARD.getType()) ? "card_flat_5x7_front_1_image" : Intrinsics.a(productTypeString, ProductType.FLAT_CARD_ADVERTEK.getType()) ? "advertek_card_flat_5x7_front_1_image" : "";
      case GRID:
        return Intrinsics.a(productTypeString, ProductType.NOTEBOOK.getType()) ? "note_a5_9_image" : Intrinsics.a(productTypeString, ProductType.DIARY.getType()) ? "diary_a5_9_image" : Intrinsics.a(productTypeString, ProductType.FLAT_CARD.getType()) ? "card_flat_5x7_front_4_image" : Intrinsics.a(productTypeString, ProductType.FLAT_CARD_ADVERTEK.getType()) ? "advertek_card_flat_5x7_front_4_image" : "";
      default:
        return "";
    }
  }
}

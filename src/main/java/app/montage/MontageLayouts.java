/*
 * Maps a montage layout id to its layout choices and to the ratios and dimensions used to place a
 * title on it. layoutItemsFor builds four ids from a size prefix and a text/numbers suffix. Most
 * other methods test the id against "mon_8x12" first and then "mon_12x16", and return a fixed
 * value or a dimension resource for that size, or 0 when neither test passes. hasNumbers and
 * getBackgroundDrawable test the suffix part instead.
 */
package app.montage;

import android.content.Context;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.domain.model.LayoutItem;

import java.util.ArrayList;
import java.util.List;

import wk.g_2;

public abstract class MontageLayouts {

  // Layout ids are the montage size prefix followed by the text/numbers variant.
  public static List<LayoutItem> layoutItemsFor(String str) {
    ArrayList arrayList = new ArrayList();
    // "12x16" is tested before "8x12". When neither passes the prefix is empty, so the ids start
    // with an underscore, such as "_no_text_no_numbers".
    String prefix = g_2.x(str, "12x16", false, 2, null) ? "mon_12x16" : g_2.x(str, "8x12", false, 2, null) ? "mon_8x12" : "";
    // The items always come in this order: photos, numbers, title, title with numbers. Their
    // suffixes are the strings that hasNumbers and getBackgroundDrawable test.
    arrayList.add(new LayoutItem(prefix + "_no_text_no_numbers", R.string.print_layout_photos));
    arrayList.add(new LayoutItem(prefix + "_no_text_with_numbers", R.string.print_layout_numbers));
    arrayList.add(new LayoutItem(prefix + "_with_text_no_numbers", R.string.print_layout_title));
    arrayList.add(new LayoutItem(prefix + "_with_text_with_numbers", R.string.print_layout_title_numbers));
    return arrayList;
  }

  /**
   * Returns one of two fixed ratios per size, picked by the numbers flag. Any id that passes
   * neither size test gets 0.
   */
  public static float getBasketTitleRatio(String str, boolean hasNumbers) {
    if (g_2.x(str, "mon_8x12", false, 2, null)) {
      if (hasNumbers) {
        return 0.17211111f;
      }
      return 0.16502222f;
    } else if (!g_2.x(str, "mon_12x16", false, 2, null)) {
      return 0.0f;
    } else {
      if (hasNumbers) {
        return 0.12713332f;
      }
      return 0.113f;
    }
  }

  /**
   * Reads the pixel offset from the XL dimension for 8x12 and the XXL dimension for 12x16. Any
   * other id returns 0 without reading resources, so the context is not used then.
   */
  public static int getBasketTitleBottomMargin(String str, Context context) {
    if (g_2.x(str, "mon_8x12", false, 2, null)) {
      return context.getResources().getDimensionPixelOffset(R.dimen.montage_basket_title_XL_margin_bottom_offset);
    } else {
      return g_2.x(str, "mon_12x16", false, 2, null) ? context.getResources().getDimensionPixelOffset(R.dimen.montage_basket_title_XXL_margin_bottom_offset) : 0;
    }
  }

  public static int getBasketTitleSize(String str, Context context) {
    if (g_2.x(str, "mon_8x12", false, 2, null)) {
      return context.getResources().getDimensionPixelOffset(R.dimen.montage_basket_title_XL_size);
    } else {
      return g_2.x(str, "mon_12x16", false, 2, null) ? context.getResources().getDimensionPixelOffset(R.dimen.montage_basket_title_XXL_size) : 0;
    }
  }

  /**
   * Follows the same 8x12-then-12x16 order as the other ratio methods. The variant with numbers
   * gets the slightly larger ratio for both sizes.
   */
  public static float getTitleWidthRatio(String str, boolean hasNumbers) {
    if (g_2.x(str, "mon_8x12", false, 2, null)) {
      if (hasNumbers) {
        return 0.6853f;
      }
      return 0.6666667f;
    } else if (!g_2.x(str, "mon_12x16", false, 2, null)) {
      return 0.0f;
    } else {
      if (hasNumbers) {
        return 0.7753f;
      }
      return 0.75f;
    }
  }

  public static int getTitleBottomMargin(String str, Context context) {
    if (g_2.x(str, "mon_8x12", false, 2, null)) {
      return context.getResources().getDimensionPixelOffset(R.dimen.montage_title_XL_margin_bottom_offset);
    } else {
      return g_2.x(str, "mon_12x16", false, 2, null) ? context.getResources().getDimensionPixelOffset(R.dimen.montage_title_XXL_margin_bottom_offset) : 0;
    }
  }

  public static int getTitleSize(String str, Context context) {
    if (g_2.x(str, "mon_8x12", false, 2, null)) {
      return context.getResources().getDimensionPixelOffset(R.dimen.montage_title_XL_size);
    } else {
      return g_2.x(str, "mon_12x16", false, 2, null) ? context.getResources().getDimensionPixelOffset(R.dimen.montage_title_XXL_size) : 0;
    }
  }

  /**
   * Ignores its argument and returns the same ratio for every id, including ids that pass neither
   * size test.
   */
  public static float getDefaultRatio(String str) {
    return 0.7125f;
  }

  /**
   * Ids that pass neither size test get 0, so callers must not divide by this result unguarded.
   */
  public static float getTitleSpacingRatio(String str, boolean hasNumbers) {
    if (g_2.x(str, "mon_8x12", false, 2, null)) {
      if (hasNumbers) {
        return 0.08692688f;
      }
      return 0.06583333f;
    } else if (!g_2.x(str, "mon_12x16", false, 2, null)) {
      return 0.0f;
    } else {
      if (hasNumbers) {
        return 0.100094154f;
      }
      return 0.08277087f;
    }
  }

  /**
   * Like getTitleSpacingRatio, this returns two fixed values per size and 0 otherwise.
   */
  public static float getSubtitleSpacingRatio(String str, boolean hasNumbers) {
    if (g_2.x(str, "mon_8x12", false, 2, null)) {
      if (hasNumbers) {
        return 0.07033333f;
      }
      return 0.060844444f;
    } else if (!g_2.x(str, "mon_12x16", false, 2, null)) {
      return 0.0f;
    } else {
      if (hasNumbers) {
        return 0.06575555f;
      }
      return 0.050044447f;
    }
  }

  /**
   * Any id that fails the test for "no_numbers" counts as having numbers, including an id with
   * neither numbers suffix.
   */
  public static boolean hasNumbers(String str) {
    return !g_2.x(str, "no_numbers", false, 2, null);
  }

  /**
   * The tests run in this order and the first one that passes picks the drawable. When none pass,
   * 0 is returned in place of a drawable resource id.
   */
  public static int getBackgroundDrawable(String str) {
    if (g_2.x(str, "with_text_with_numbers", false, 2, null)) {
      return R.drawable.bg_montage_with_text_with_numbers;
    } else if (g_2.x(str, "no_text_no_numbers", false, 2, null)) {
      return R.drawable.bg_montage_no_text_no_numbers;
    } else if (g_2.x(str, "no_text_with_numbers", false, 2, null)) {
      return R.drawable.bg_montage_no_text_with_numbers;
    } else {
      return g_2.x(str, "with_text_no_numbers", false, 2, null) ? R.drawable.bg_montage_with_text_no_numbers : 0;
    }
  }
}

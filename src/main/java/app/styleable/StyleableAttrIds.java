package app.styleable;

import com.elnevex.android.R;

/**
 * Attribute id arrays of the app's own styled views, read by index in the order aapt sorts them.
 */
public abstract class StyleableAttrIds {

  /**
   * 0 bottomLeftCornerRadius, 1 bottomRightCornerRadius, 2 cornersRadius, 3 topLeftCornerRadius,
   * 4 topRightCornerRadius.
   */
  public static final int[] TransformationsLayout = R.styleable.TransformationsLayout;

  /**
   * 0 fastScrollerBarColor, 1 fastScrollerHandleColor, 2 fastScrollerLayout.
   */
  public static final int[] fastScroller = R.styleable.fastScroller;
}

/*
 * A FrameLayout that shows a content thumbnail with its transformations and hands all child-view
 * building to an injected TransformationsPresenter. The constructor injects the presenter, reads
 * corner radii from XML attributes and attaches itself as the presenter's view. setContent then
 * passes the content id, size and the four per-corner radii to the presenter, which adds child
 * views back into this layout.
 */
package com.elnevex.android.feature.transformations;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.elnevex.android.ElneVexApplication;

import kotlin.jvm.internal.Intrinsics;

import app.styleable.StyleableAttrIds;

public final class TransformationsLayout extends FrameLayout
    implements TransformationsPresenter.TransformationsPresenterView {

  public TransformationsPresenter presenter;

  private int cornersRadius;
  private int topLeftCornerRadius;
  private int topRightCornerRadius;
  private int bottomLeftCornerRadius;
  private int bottomRightCornerRadius;

  public TransformationsLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
    Intrinsics.checkNotNull(context);
  }

  public TransformationsLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    Intrinsics.checkNotNull(context);
    // Injection has to run before getPresenter() at the end of the constructor. Otherwise the
    // presenter field is still null and that call throws.
    TransformationsComponent.builder()
        .setModule(ElneVexApplication.getApplicationComponent())
        .build()
        .bind(this);
    TypedArray a = context.getTheme()
        .obtainStyledAttributes(attrs, StyleableAttrIds.TransformationsLayout, 0, 0);
    try {
      // Index 2 holds the shared radius, and indexes 3, 4, 0 and 1 feed top-left, top-right,
      // bottom-left and bottom-right. A missing attribute reads as 0, which later means no
      // rounding for that corner.
      cornersRadius = a.getDimensionPixelOffset(2, 0);

      // A common radius overrides the per-corner values
      if (cornersRadius != 0) {
        topLeftCornerRadius = cornersRadius;
        topRightCornerRadius = cornersRadius;
        bottomLeftCornerRadius = cornersRadius;
        bottomRightCornerRadius = cornersRadius;
      } else {
        topLeftCornerRadius = a.getDimensionPixelOffset(3, 0);
        topRightCornerRadius = a.getDimensionPixelOffset(4, 0);
        bottomLeftCornerRadius = a.getDimensionPixelOffset(0, 0);
        bottomRightCornerRadius = a.getDimensionPixelOffset(1, 0);
      }
    } finally {
      // Recycling in finally releases the TypedArray even when reading a dimension throws.
      a.recycle();
    }
    getPresenter().attachView(this);
  }

  public final int getBottomLeftCornerRadius() {
    return bottomLeftCornerRadius;
  }

  public final int getBottomRightCornerRadius() {
    return bottomRightCornerRadius;
  }

  public final int getCornersRadius() {
    return cornersRadius;
  }

  public final int getTopLeftCornerRadius() {
    return topLeftCornerRadius;
  }

  public final int getTopRightCornerRadius() {
    return topRightCornerRadius;
  }

  public final void setBottomLeftCornerRadius(int bottomLeftCornerRadius) {
    this.bottomLeftCornerRadius = bottomLeftCornerRadius;
  }

  public final void setBottomRightCornerRadius(int bottomRightCornerRadius) {
    this.bottomRightCornerRadius = bottomRightCornerRadius;
  }

  /**
   * Only the shared value changes here. The per-corner fields that setContent sends are copied
   * from it only in the constructor, so this setter alone leaves rounding unchanged.
   */
  public final void setCornersRadius(int cornersRadius) {
    this.cornersRadius = cornersRadius;
  }

  public final void setPresenter(TransformationsPresenter presenter) {
    Intrinsics.checkNotNullParameter(presenter, "<set-?>");
    this.presenter = presenter;
  }

  public final void setTopLeftCornerRadius(int topLeftCornerRadius) {
    this.topLeftCornerRadius = topLeftCornerRadius;
  }

  public final void setTopRightCornerRadius(int topRightCornerRadius) {
    this.topRightCornerRadius = topRightCornerRadius;
  }

  /**
   * Throws UninitializedPropertyAccessException when no presenter was bound or set, so the null
   * assignment after it is never reached.
   */
  public final TransformationsPresenter getPresenter() {
    TransformationsPresenter presenter = this.presenter;
    if (presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      presenter = null;
    }
    return presenter;
  }

  /**
   * Width and height are the pixel size the presenter scales canvas coordinates to. The presenter
   * must already have this layout attached, which the constructor ensures. Each call adds a new
   * set of children.
   */
  public final void setContent(String contentId, float width, float height, String defaultThumbUrl) {
    Intrinsics.checkNotNullParameter(contentId, "contentId");
    Intrinsics.checkNotNullParameter(defaultThumbUrl, "defaultThumbUrl");
    getPresenter().showTransformations(contentId, width, height, defaultThumbUrl,
        topLeftCornerRadius,topRightCornerRadius,bottomLeftCornerRadius,bottomRightCornerRadius);
  }
}

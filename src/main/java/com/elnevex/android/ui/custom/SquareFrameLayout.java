package com.elnevex.android.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Takes the given width and makes it a square shape
 */
public class SquareFrameLayout extends FrameLayout {

  public SquareFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Passing the width spec for both dimensions makes the measured height always equal the width.
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }
}

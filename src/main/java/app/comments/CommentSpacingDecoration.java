/*
 * Adds the same gap below every RecyclerView item by writing only the bottom offset of the
 * rectangle RecyclerView passes in; the other offsets keep the values they arrive with.
 */
package app.comments;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CommentSpacingDecoration extends RecyclerView.ItemDecoration {

  /**
   * Gap applied below each item, in pixels, which is the unit RecyclerView offsets use.
   */
  private final int spacing;

  public CommentSpacingDecoration(int spacing) {
    this.spacing = spacing;
  }

  @Override
  public void getItemOffsets(Rect outRect,
      View view,
      RecyclerView parent,
      RecyclerView.State state) {
    // These checks throw before the offset is written if RecyclerView ever passes null.
    Intrinsics.checkNotNullParameter(outRect, "outRect");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");
    outRect.bottom = spacing;
  }
}

/*
 * Video rows reuse the image holder unchanged and differ only in the layout the adapter inflates
 * for view type 1; binding, favourites and comments behave exactly as they do for images.
 */
package app.timeline;

import android.view.View;

public final class TimelineVideoViewHolder extends TimelineImageViewHolder {

  public TimelineVideoViewHolder(View view,
      TimelineAdapter.OnItemClickListener itemClickListener,
      TimelineAdapter.OnItemLongClickListener longClickListener,
      TimelineAdapter.OnItemFavCheckboxListener favChangeListener,
      TimelineAdapter.OnItemCommentButtonListener onItemCommentButtonListener
  ) {
    super(view, itemClickListener, longClickListener, favChangeListener, onItemCommentButtonListener);
  }
}

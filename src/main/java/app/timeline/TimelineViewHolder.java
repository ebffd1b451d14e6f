/*
 * Base for every timeline row holder. It wires item clicks and long clicks to the adapter's
 * listeners, remembers the item from the latest bind so those handlers can pass it on, and toggles
 * the selection overlay. The subclasses that draw content call super.bind first and then draw
 * their own views.
 */
package app.timeline;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.R;
import com.elnevex.android.storage.entities.TimelineItem;

public abstract class TimelineViewHolder extends RecyclerView.ViewHolder {

  private final View selectedOverlay;
  private TimelineItem item;

  public TimelineViewHolder(View itemView,
      @Nullable TimelineAdapter.OnItemClickListener itemClickListener,
      @Nullable TimelineAdapter.OnItemLongClickListener longClickListener) {
    super(itemView);
    // The lambdas read the cached item and the adapter position at tap time, not at construction,
    // so a recycled holder reports the row it currently shows.
    itemView.setOnClickListener(
        view -> TimelineViewHolder.onItemClick(itemClickListener, this, view));
    itemView.setOnLongClickListener(
        view -> TimelineViewHolder.onLongClick(longClickListener, this, view));
    selectedOverlay = itemView.findViewById(R.id.timeline_item_selected_overlay);
  }

  private static void onItemClick(@Nullable TimelineAdapter.OnItemClickListener itemClickListener,
      TimelineViewHolder timelineViewHolder,
      View v) {
    if (itemClickListener != null) {
      //when clicking, listener must be available to handle and
      // must have a timeline item set
      itemClickListener.onItemClick(timelineViewHolder.item, timelineViewHolder.getAdapterPosition());
    }
  }

  private static boolean onLongClick(@Nullable TimelineAdapter.OnItemLongClickListener longClickListener,
      TimelineViewHolder timelineViewHolder,
      View v) {
    if (longClickListener != null) {
      //when long-clicking, listener must be available to handle and
      // must have a timeline item set
      longClickListener.onItemLongClick(timelineViewHolder.item, timelineViewHolder.getAdapterPosition());
      // Returning true consumes the long click; with no listener, false leaves the event
      // unconsumed.
      return true;
    }
    return false;
  }

  public void bind(TimelineItem timelineItem, int position, boolean selected, int itemWidth,
      boolean showMonth) {
    //cache timeline item for click listeners
    this.item = timelineItem;
    // Layouts without the overlay view are allowed, and selection is then simply not shown.
    if (selectedOverlay != null) {
      selectedOverlay.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Used for payload updates: it replaces the cached item without redrawing anything, and
   * subclasses add their own refreshes.
   */
  public void updateItem(TimelineItem timelineItem) {
    this.item = timelineItem;
  }
}

/*
 * Placeholder holder for unrecognised view types: it has no click listeners, and its bind skips
 * even the base bind, so no item is cached and nothing is drawn.
 */
package app.timeline;

import android.view.View;

import com.elnevex.android.storage.entities.TimelineItem;

class TimelineUnknownViewHolder extends TimelineViewHolder {

  TimelineUnknownViewHolder(View itemView) {
    super(itemView, null, null);
  }

  @Override
  public void bind(TimelineItem timelineItem, int position, boolean selected, int itemWidth,
      boolean showMonth) {
    //don't do anything here
  }
}

/*
 * Binds the favourite heart button and its count on a timeline row and reports checked changes to
 * the adapter's favourite listener. bind either hides both views or restores the checked state,
 * the count and the listener. updateFav refreshes the count and the checked state for a payload
 * update without a full bind.
 */
package app.timeline;

import android.view.View;
import android.widget.TextView;

import com.elnevex.android.R;
import com.elnevex.android.feature.timeline.AnimatedHeartButton;
import com.elnevex.android.storage.entities.TimelineItem;

class TimelineFavBinder {

  private final AnimatedHeartButton favButton;
  private final TextView favCount;
  private final TimelineAdapter.OnItemFavCheckboxListener listener;


  TimelineFavBinder(View view, TimelineAdapter.OnItemFavCheckboxListener listener) {
    favButton = (AnimatedHeartButton) view.findViewById(R.id.timeline_item_fav_button);
    favCount = (TextView) view.findViewById(R.id.timeline_item_fav_text);
    this.listener = listener;
  }

  private void hideViews() {
    favButton.setVisibility(View.GONE);
    favCount.setVisibility(View.GONE);
  }

  private void onFavChanged(
      TimelineItem timelineItem,
      int position,
      AnimatedHeartButton favCheckBox,
      boolean isFaved) {
    listener.onFavCheckboxChanged(timelineItem, position, isFaved);
  }

  private void setCheckListener(
      TimelineItem timelineItem,
      int position) {
    favButton.setOnCheckedChangeListener(
        (buttonView, isChecked) -> onFavChanged(timelineItem, position, favButton, isChecked));
  }

  private void bindChecked(TimelineItem timelineItem) {
    favButton.setVisibility(View.VISIBLE);
    // The listener left over from a previous bind is removed before setChecked. This way,
    // restoring a recycled row's state does not report a favourite change for this item, and
    // setCheckListener attaches the new listener afterwards.
    favButton.setOnCheckedChangeListener(null);
    favButton.setChecked(timelineItem.isFavourite());
  }

  private void bindCount(TimelineItem timelineItem) {
    Integer favCount = timelineItem.getFavouriteCount();
    this.favCount.setText(String.valueOf(favCount));
    // A zero count is set INVISIBLE rather than GONE, so it keeps its space in the layout.
    if (favCount > 0) {
      this.favCount.setVisibility(View.VISIBLE);
    } else {
      this.favCount.setVisibility(View.INVISIBLE);
    }
  }

  void bind(TimelineItem timelineItem, int position, boolean showMonth) {
    // The same rule as the comment binder applies: rows that show dates, or a missing listener,
    // hide both views, so onFavChanged never runs with a null listener.
    if (showMonth || listener == null) {
      hideViews();
    } else {
      bindChecked(timelineItem);
      bindCount(timelineItem);
      setCheckListener(timelineItem, position);
    }
  }

  void updateFav(TimelineItem timelineItem) {
    bindCount(timelineItem);
    favButton.setChecked(timelineItem.isFavourite());
  }
}

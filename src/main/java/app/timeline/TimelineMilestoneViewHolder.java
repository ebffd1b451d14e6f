/*
 * Binds a milestone row: a square background sized to the cell, plus the date of birth and title
 * of the first album listed on the item, looked up in the album repository. The holder is built
 * without click or long-click listeners, so taps on it do nothing.
 */
package app.timeline;

import android.view.View;
import android.widget.TextView;

import com.elnevex.android.R;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.android.storage.entities.TimelineItem;

import app.albums.AlbumRepository;
import app.util.DateUtils;

class TimelineMilestoneViewHolder extends TimelineViewHolder {

  private final TextView dobText;
  private final TextView nameText;
  private final View background;
  private final AlbumRepository albumRepository;

  TimelineMilestoneViewHolder(View view, AlbumRepository albumRepository) {
    super(view, null, null);
    dobText = (TextView) view.findViewById(R.id.timeline_item_child_dob_text);
    nameText = (TextView) view.findViewById(R.id.timeline_item_child_name_text);
    background = view.findViewById(R.id.milestone_bkg);

    this.albumRepository = albumRepository;
  }

  @Override
  public void bind(TimelineItem timelineItem, int position, boolean selected, int itemWidth,
      boolean showMonth) {
    super.bind(timelineItem, position, selected, itemWidth, showMonth);

    // Setting both sides to itemWidth makes the background a square the width of one cell.
    background.getLayoutParams().height = itemWidth;
    background.getLayoutParams().width = itemWidth;

    // Only the first of the comma-separated album ids is used: "a1,a2" looks up "a1".
    String albumId = timelineItem.getAlbumIds().split(",")[0];
    Album album = albumRepository.getAlbum(albumId);
    // With no album or no date of birth, both texts are cleared.
    if (album != null && album.getDateOfBirth() != null) {
      dobText.setText(DateUtils.formatDayMonthYear(album.getDateOfBirth()));
      nameText.setText(album.getTitleText());
    } else {
      dobText.setText("");
      nameText.setText("");
    }
  }
}

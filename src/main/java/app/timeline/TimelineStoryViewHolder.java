/*
 * Binds a text story row: an auto-resizing text view that shows the item's note on its background
 * colour, plus the comment and favourite controls. The constructor sets the font, size range and
 * ellipsis once per holder. bind sizes the text box from the cell width and the note's length
 * before setting the text, and updateItem refreshes only the favourite controls.
 */
package app.timeline;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.elnevex.android.R;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.android.ui.AutoResizeTextView;

class TimelineStoryViewHolder extends TimelineViewHolder {

  private final AutoResizeTextView storyText;

  private final TimelineCommentBinder commentSection;
  private final TimelineFavBinder favSection;

  TimelineStoryViewHolder(View view,
      TimelineAdapter.OnItemClickListener itemClickListeners,
      TimelineAdapter.OnItemLongClickListener storyLongClickListener,
      TimelineAdapter.OnItemFavCheckboxListener favChangeListener,
      TimelineAdapter.OnItemCommentButtonListener onItemCommentButtonListener) {
    super(view, itemClickListeners, storyLongClickListener);
    storyText = (AutoResizeTextView) view.findViewById(R.id.timeline_item_story_text);

    //set font sizes and parameters
    Context context = view.getContext();
    // Both size bounds come from dimension resources in pixels, and the text starts at the maximum
    // size.
    int maxStorySize =
        context.getResources()
            .getDimensionPixelOffset(R.dimen.autoresize_max_story_size);
    int minStorySize =
        context.getResources()
            .getDimensionPixelOffset(R.dimen.autoresize_min_story_size);
    storyText.setTypeface(ResourcesCompat.getFont(context, R.font.museo_sans_rounded_500));
    storyText.setTextSize((float) maxStorySize);
    storyText.setMaxTextSize((float) maxStorySize);
    storyText.setMinTextSize((float) minStorySize);
    storyText.setAddEllipsis(true);

    commentSection = new TimelineCommentBinder(view, onItemCommentButtonListener);
    favSection = new TimelineFavBinder(view, favChangeListener);
  }

  @Override
  public void bind(TimelineItem timelineItem, int position, boolean selected, int itemWidth,
      boolean showMonth) {
    super.bind(timelineItem, position, selected, itemWidth, showMonth);
    String storyTextToDisplay = timelineItem.getNote();
    // The width comes from the cell. A note of exactly 200 characters already takes the tall form:
    // a width of 349 gives a height of 349 * 50 / 29 = 601.
    storyText.measuredWidth = itemWidth;
    // longer stories get a taller view
    if (storyTextToDisplay.length() < 200) {
      //view size stay square
      storyText.measuredHeight = storyText.measuredWidth;
    } else {
      //aspect ratio 29:50
      storyText.measuredHeight = storyText.measuredWidth * 50 / 29;
    }

    // Color.parseColor throws on a string it cannot parse, so the item's background colour must be
    // in a form it accepts.
    storyText.setBackgroundColor(Color.parseColor(timelineItem.getBackgroundColour()));
    storyText.setText(storyTextToDisplay);

    // With showMonth set, both binders hide their controls and only the story text shows.
    this.commentSection.bind(timelineItem, position, showMonth);

    this.favSection.bind(timelineItem, position, showMonth);
  }

  @Override public void updateItem(TimelineItem timelineItem) {
    super.updateItem(timelineItem);
    this.favSection.updateFav(timelineItem);
  }
}

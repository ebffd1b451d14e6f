/*
 * Shows a comment button and count on a timeline row and forwards button taps to the adapter's
 * comment listener. bind chooses between hiding both views and showing the count. The click lambda
 * it installs captures the item and position of that bind.
 */
package app.timeline;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.elnevex.android.R;
import com.elnevex.android.storage.entities.TimelineItem;

class TimelineCommentBinder {

  private final ImageButton commentButton;
  private final TextView commentText;
  private final TimelineAdapter.OnItemCommentButtonListener listener;

  TimelineCommentBinder(View view, TimelineAdapter.OnItemCommentButtonListener listener) {
    commentButton = (ImageButton) view.findViewById(R.id.timeline_item_comment_button);
    commentText = (TextView) view.findViewById(R.id.timeline_item_comment_text);
    this.listener = listener;
  }

  private void hideViews() {
    commentButton.setVisibility(View.GONE);
    commentText.setVisibility(View.GONE);
  }

  private void onCommentClick(
      TimelineItem timelineItem,
      int position,
      View view
  ) {
    listener.onCommentButtonClick(timelineItem, position);
  }

  private void showCommentCount(
      TimelineItem timelineItem,
      int position) {
    Integer commentCount = timelineItem.getCommentCount();
    // Zero comments hide both views, so the button is shown and given a click handler only for
    // items with at least one comment.
    if (commentCount > 0) {
      commentButton.setVisibility(View.VISIBLE);
      commentButton.setOnClickListener(view -> onCommentClick(timelineItem, position, view));
      commentText.setVisibility(View.VISIBLE);
      commentText.setText(String.valueOf(commentCount));
    } else {
      commentButton.setVisibility(View.GONE);
      commentText.setVisibility(View.GONE);
    }
  }

  void bind(TimelineItem timelineItem, int position, boolean showMonth) {
    // Rows that show dates, and holders built without a comment listener, hide the section
    // entirely; this also keeps onCommentClick from calling a null listener.
    if (showMonth || listener == null) {
      hideViews();
    } else {
      showCommentCount(timelineItem, position);
    }
  }
}

/*
 * Builds one list row for a single comment or favourite feed item. createView inflates the layout,
 * fills the header, body and time from the group's type, sizes a square thumbnail to the column
 * width, and makes a tap open the item's detail screen. The footer flag is read during createView,
 * so it must be set beforehand. The activity field is assigned in createView, and every later step
 * depends on it.
 */
package app.whatsnew.feed;

import android.app.Activity;
import android.content.Intent;
import android.text.format.Time;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnevex.android.R;
import com.elnevex.android.activity.WhatsNewDetailActivity;
import com.elnevex.android.feature.transformations.TransformationsLayout;
import com.elnevex.network.retrofit.FeedGroup;
import com.elnevex.network.retrofit.FeedItem;

import com.elnevex.android.model.content.ContentType;

import app.util.DateUtils;
import app.util.DeviceUtils;
import app.util.YouTextMatcher;

/**
 * Represents a comments {@link WhatsNewCell}.
 *
 */
class WhatsNewCommentCell implements WhatsNewCell {

  private final FeedItem item;
  private final FeedGroup group;
  private final int columns;
  private boolean showFooter;
  private boolean showBottomMargin;
  /**
   * Stays null until createView runs, so bindContent, layoutThumbnail and openDetail only work
   * after that call.
   */
  private Activity activity;
  private View rootView;
  private CommentViews views;

  WhatsNewCommentCell(FeedItem item, FeedGroup group, int columns) {
    this.item = item;
    this.group = group;
    this.columns = columns;
  }

  @Override public void setShowFooter(boolean b) {
    showFooter = b;
  }

  /**
   * Any call throws, because comment rows have no header; the factory never calls this on comment
   * cells.
   */
  @Override public void setHead2(boolean b) {
    throw new UnsupportedOperationException("Cannot call method setHead() from within this context");
  }

  @Override public void setShowBottomMargin(boolean b) {
    showBottomMargin = b;
  }

  /**
   * The order matters: bindContent calls findViews, and layoutThumbnail and the click listener
   * rely on the views it finds.
   */
  @Override public View createView(Activity activity) {
    this.activity = activity;
    rootView = activity.getLayoutInflater().inflate(R.layout.whats_new_comments, null);
    views = new CommentViews();
    bindContent();
    layoutThumbnail();
    setClickListener();

    return rootView;
  }

  @Override public String toString() {
    return item.toString();
  }

  private void bindContent() {
    views.findViews();
    String uName = item.getUName();
    // If the matcher reports the name as the current user, the localized "you" string replaces it.
    if (YouTextMatcher.isYou(uName, activity)) uName = activity.getString(R.string.you_txt);
    // what type of notification?
    if (group.getType().equals("Comment")) {
      // For a Comment group the text is wrapped in double quotes and the name gets a trailing
      // colon, so name N and text Hi give the header "N:" and the body "\"Hi\"".
      views.getBodyText().setText("\"" + item.getTxt() + "\"");
      views.getHeaderText().setText(uName + ":");
    } else if (group.getType().equals("Favourite")) {
      // For a Favourite group the comment texts are hidden and the favourite holder shows the name
      // beside a pulsing icon; other group types keep the layout's defaults.
      views.getHeaderText().setVisibility(View.GONE);
      views.getBodyText().setVisibility(View.GONE);
      views.getFavHolder().setVisibility(View.VISIBLE);
      views.getFavUserText().setText(uName);
      Animation scale = AnimationUtils.loadAnimation(activity, R.anim.pulse);
      views.getFavIcon().startAnimation(scale);
    }
    // time stamp
    Time nowT = DateUtils.nowWithTimeFix(activity);
    Time cTime = new Time();
    // The item's creation time is parsed as an RFC 3339 string and shown relative to the adjusted
    // current time.
    cTime.parse3339(item.getCtime());
    views.getTimeText().setText(DateUtils.getRelativeTime(activity, nowT, cTime));
  }

  private void openDetail(View view) {
    // Marks the item read before launching the detail screen with its content id, comment id and
    // the group's id.
    item.setUnread(false);
    Intent intent =
        WhatsNewDetailActivity.createSingleContentIntent(activity, true, item.getConId());
    intent.putExtra("comment_id", item.getComId());
    intent.putExtra("upload_uuid", group.getUId());
    activity.startActivity(intent);
  }

  private void setClickListener() {
    rootView.setOnClickListener(this::openDetail);
  }

  private void layoutThumbnail() {
    // The screen width minus columns + 1 margins is split evenly. For example, 1080 px, a 16 px
    // margin and 3 columns give (1080 - 64) / 3 = 338 px, where integer division drops the
    // remainder. A column count of zero would throw ArithmeticException.
    int columnWidthPx = (DeviceUtils.getScreenWidth(activity) - (activity.getResources()
        .getDimensionPixelSize(R.dimen.folder_items_margin) * (columns + 1))) / columns;
    views.transformations.getLayoutParams().width = columnWidthPx;
    views.transformations.getLayoutParams().height = columnWidthPx;

    views.getStoryText().getLayoutParams().height = columnWidthPx;
    views.getStoryText().getLayoutParams().width = columnWidthPx;

    // Text moments hide the image holder and show the note in a square story view of the same
    // size.
    if (ContentType.Companion.fromString(item.getType()) == ContentType.TEXT) {
      views.showTextStory();
      views.setStoryText(item.getNote());
    }

    if (ContentType.Companion.fromString(item.getType()) == ContentType.VIDEO) {
      views.showVideoIcon();
    }

    // Content is loaded only when the icon is present and is not the literal string "null", and
    // the medium file is passed at the square column size.
    if (item.getIcon() != null && !item.getIcon().equals("null")) {
      views.transformations.setContent(item.getConId(), columnWidthPx, columnWidthPx, item.getMedium());
    }

    // Without a footer the divider under the row is removed from layout.
    if (!showFooter) views.getDivider().setVisibility(View.GONE);
  }

  /**
   * Holds the row's child views; every field is null until findViews runs inside bindContent.
   */
  private class CommentViews {
    TextView headerText;
    TextView bodyText;
    TextView timeText;
    ImageView videoIcon;
    View divider;
    RelativeLayout commentBackground;
    LinearLayout favHolder;
    TextView favUserText;
    ImageView favIcon;
    TextView storyText;
    FrameLayout imageHolder;
    TransformationsLayout transformations;

    public TextView getBodyText() {
      return bodyText;
    }

    public View getDivider() {
      return divider;
    }

    LinearLayout getFavHolder() {
      return favHolder;
    }

    ImageView getFavIcon() {
      return favIcon;
    }

    TextView getFavUserText() {
      return favUserText;
    }

    TextView getHeaderText() {
      return headerText;
    }

    public TextView getStoryText() {
      return storyText;
    }

    public TextView getTimeText() {
      return timeText;
    }

    public void findViews() {
      commentBackground =
          (RelativeLayout) rootView.findViewById(R.id.comment_background);
      headerText = (TextView) rootView.findViewById(R.id.whatsnew_comment_header);
      bodyText = (TextView) rootView.findViewById(R.id.whatsnew_comment_body);
      timeText = (TextView) rootView.findViewById(R.id.whatsnew_comment_time);
      storyText = (TextView) rootView.findViewById(R.id.comment_story);
      videoIcon = (ImageView) rootView.findViewById(R.id.comment_video_icon);
      imageHolder = (FrameLayout)rootView.findViewById(R.id.comment_image_holder);
      divider = rootView.findViewById(R.id.divider_comments_list);
      favHolder =
          (LinearLayout) rootView.findViewById(R.id.whatsnew_fav_holder);
      favUserText = (TextView) rootView.findViewById(R.id.whatsnew_fav_user);
      favIcon = (ImageView) rootView.findViewById(R.id.whatsnew_fav_icon);
      transformations = (TransformationsLayout)rootView.findViewById(R.id.transformationsContainer);

    }

    public void setStoryText(String text) {
      storyText.setText(text);
    }

    void showTextStory() {
      imageHolder.setVisibility(View.GONE);
      storyText.setVisibility(View.VISIBLE);
    }

    void showVideoIcon() {
      videoIcon.setVisibility(View.VISIBLE);
    }
  }
}

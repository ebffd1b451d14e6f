/*
 * Wraps the views of one inflated moment cell and switches it between a text story and a
 * thumbnail, with an optional video badge. The constructor looks the views up at once, so the
 * passed view must already hold those ids. Visibility changes on the whole cell go to the root
 * view.
 */
package app.whatsnew.feed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnevex.android.R;
import com.elnevex.android.feature.transformations.TransformationsLayout;

/**
 * Represents a moment's views.
 *
 */
class MomentCellViews {
  final View itemView;
  private TextView storyText;
  private FrameLayout iconHolder;
  private ImageView videoIcon;
  private TransformationsLayout transformations;

  public MomentCellViews(View view) {
    itemView = view;
    bindViews();
  }

  private void bindViews() {
    storyText = (TextView) itemView.findViewById(R.id.moment_story);
    iconHolder =
        (FrameLayout) itemView.findViewById(R.id.moment_icon_holder);
    videoIcon =
        (ImageView) itemView.findViewById(R.id.moment_video_icon);
    transformations = (TransformationsLayout) itemView.findViewById(R.id.transformationsContainer);
  }

  public TextView getStory() {
    return storyText;
  }

  public TransformationsLayout getTransformations() {
    return transformations;
  }

  public void setStory(String text) {
    storyText.setText(text);
  }

  /**
   * Shows the story text and removes the icon holder from layout, so that text moments take the
   * thumbnail's place.
   */
  public void showText() {
    storyText.setVisibility(View.VISIBLE);
    iconHolder.setVisibility(View.GONE);
  }

  public void showVideo() {
    videoIcon.setVisibility(View.VISIBLE);
  }

  public void setVisibility(int visibility) {
    itemView.setVisibility(visibility);
  }
}

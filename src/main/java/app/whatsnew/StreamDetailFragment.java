/*
 * Shows one stream item from the item and content that newInstance packs into the arguments under
 * the keys "item" and "content". onCreate injects the page and reads both back. onCreateView then
 * binds the shared detail layout into the inherited view fields and hides the video and
 * transformation parts. Only after that does it load the image and bind the details.
 */
package app.whatsnew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.transformations.TransformationsLayout;
import com.elnevex.android.model.content.Content;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.android.ui.photoview.SimpleDraweePhotoView;

/**
 * Detail page of one stream item whose content is already known: the image with its footer.
 */
public class StreamDetailFragment extends BaseDetailFragment {

  public static StreamDetailFragment newInstance(TimelineItem timelineItem, Content content) {
    StreamDetailFragment fragment = new StreamDetailFragment();
    Bundle bundle = new Bundle();
    // These keys must match the ones onCreate reads back. A fragment made without newInstance has
    // no arguments, and onCreate would then fail on getArguments().
    bundle.putParcelable("item", timelineItem);
    bundle.putSerializable("content", content);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle bundle) {
    // Injection runs before super.onCreate, as on the timeline detail page.
    ElneVexApplication.getApplicationComponent().injectProfileListener(this);
    super.onCreate(bundle);
    this.timelineItem = (TimelineItem) getArguments().getParcelable("item");
    this.content = (Content) getArguments().getSerializable("content");
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View rootView = layoutInflater.inflate(R.layout.fragment_tlstream_detail_view, viewGroup, false);
    this.progressBar = (ProgressBar) rootView.findViewById(R.id.detail_block_progress);
    this.photoView = (SimpleDraweePhotoView) rootView.findViewById(R.id.image_detailview_content);
    this.transformationsLayout = (TransformationsLayout) rootView.findViewById(R.id.transformationsContainer);
    this.noteView = (TextView) rootView.findViewById(R.id.story_detailview_content);
    this.bottomBar = (LinearLayout) rootView.findViewById(R.id.detail_view_footer);
    this.titleView = (TextView) rootView.findViewById(R.id.title_text);
    this.favouriteToggle = (ToggleButton) rootView.findViewById(R.id.favouriteButton);
    this.touchArea = (FrameLayout) rootView.findViewById(R.id.commentsButton);
    this.commentCountView = (TextView) rootView.findViewById(R.id.commentCounter);
    this.shareButton = (ImageButton) rootView.findViewById(R.id.share_button);
    // The layout also serves video items. This page shows only an image, so the video view and its
    // controllers stay hidden.
    rootView.findViewById(R.id.videoView).setVisibility(View.GONE);
    rootView.findViewById(R.id.videoControllersContainer).setVisibility(View.GONE);
    this.transformationsLayout.setVisibility(View.GONE);
    // Both calls come after every view field above is assigned and the unused parts are hidden.
    loadImage();
    bindDetails();
    return rootView;
  }
}

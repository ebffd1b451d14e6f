/*
 * Shows one timeline item as a page of a pager, as an image, a video, a text note or nothing,
 * depending on the item's type. A factory puts the page index, the item and optionally a Content
 * into the arguments. onCreate copies them into fields, and onCreateView shows the matching view.
 * When no Content came with the arguments, onResume asks the repository to restore it, and the
 * ContentResult handler then matches the result by the item's content id. The other @h_2 handlers
 * match their result against the held Content's id. They write the new title, time, note or albums
 * into it, or report the error. Page changes arrive through callbacks and pause or reload this
 * page.
 */
package app.whatsnew;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import logging.Logger2;
import app.result.ContentResult;
import app.result.ErrorDetails;
import app.result.GroupedError;
import app.result.KeyedResult;
import app.result.LabelledError;
import app.result.ListResult;
import app.result.NamedError;
import app.result.TitledError;
import app.upload4.UploadManager;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.transformations.TransformationsLayout;
import com.elnevex.android.model.timeline.TimelineItemType;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.android.ui.photoview.SimpleDraweePhotoView;
import com.elnevex.android.model.content.Content;
import com.elnevex.android.model.content.ContentType;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;


import md.p3_2;

import yi.h_2;

import java.util.ArrayList;

public class TimelineDetailFragment extends BaseDetailFragment implements SimpleDraweePhotoView.BitmapLoadedListener {

  /**
   * Returns false while no Content is held. Because of this, every change handler that uses it
   * ignores results until content is set.
   */
  private boolean isCurrentContent(String contentId) {
    Content currentContent = this.content;
    return currentContent != null && contentId.equals(currentContent.getContentId());
  }

  /**
   * Runs for each page value passed in from callbacks. Another page pauses the player. This page
   * loads its content and then refreshes its views. The touch-disabled view is shown (VISIBLE) and
   * player.x(false) is called only for a VIDEO item, and only while the fragment has an activity.
   * Otherwise the view is hidden (GONE).
   */
  private void onCurrentPageChanged(View view, Integer num) {
    if (this.itemIndex != num.intValue()) {
      pausePlayer();
    }
    TimelineItemType type = TimelineItemType.fromValue(this.timelineItem.getTypeValue());
    if (this.itemIndex == num.intValue()) {
      loadPageContent();
      if (getActivity() != null) {
        if (type.equals(TimelineItemType.VIDEO)) {
          view.setVisibility(0);
          this.player.x(false);
        } else {
          view.setVisibility(8);
        }
      }
      refreshViews();
    }
  }

  /**
   * All four factories set the same "page", "first_position" and "item" keys. They differ only in
   * whether "content" and "showComments" are set. This one sets showComments to true and passes no
   * content, so onResume has to restore the content.
   */
  public static TimelineDetailFragment newInstance(int page, TimelineItem timelineItem, int firstPosition) {
    TimelineDetailFragment timelineDetailFragment = new TimelineDetailFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("page", page);
    bundle.putInt("first_position", firstPosition);
    bundle.putParcelable("item", timelineItem);
    bundle.putBoolean("showComments", true);
    timelineDetailFragment.setArguments(bundle);
    return timelineDetailFragment;
  }

  /**
   * Passes the content up front, so onResume skips the restore. No showComments key is set, so
   * pendingRefresh reads false.
   */
  public static TimelineDetailFragment newInstanceWithContent(int page, TimelineItem timelineItem, Content content, int firstPosition) {
    TimelineDetailFragment timelineDetailFragment = new TimelineDetailFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("page", page);
    bundle.putInt("first_position", firstPosition);
    bundle.putParcelable("item", timelineItem);
    bundle.putSerializable("content", content);
    timelineDetailFragment.setArguments(bundle);
    return timelineDetailFragment;
  }

  /**
   * Sets no "showComments" key, so pendingRefresh reads false, and no content, so the content is
   * restored in onResume.
   */
  public static TimelineDetailFragment newInstanceWithComments(int page, TimelineItem timelineItem, int firstPosition) {
    TimelineDetailFragment timelineDetailFragment = new TimelineDetailFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("page", page);
    bundle.putInt("first_position", firstPosition);
    bundle.putParcelable("item", timelineItem);
    timelineDetailFragment.setArguments(bundle);
    return timelineDetailFragment;
  }

  /**
   * Sets both the content and showComments, so there is no restore and pendingRefresh is true.
   */
  public static TimelineDetailFragment newInstanceWithContentAndComments(int page, TimelineItem timelineItem, Content content, int firstPosition) {
    TimelineDetailFragment timelineDetailFragment = new TimelineDetailFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("page", page);
    bundle.putInt("first_position", firstPosition);
    bundle.putParcelable("item", timelineItem);
    bundle.putSerializable("content", content);
    bundle.putBoolean("showComments", true);
    timelineDetailFragment.setArguments(bundle);
    return timelineDetailFragment;
  }

  @Override
  public void onBitmapLoaded(Bitmap loadedBitmap) {
    this.bitmap = loadedBitmap;
    if (isAdded()) {
      ProgressBar progress = this.progressBar;
      if (progress != null) {
        progress.setVisibility(8);
      }
    }
    Content currentContent = this.content;
    if (currentContent != null && currentContent.getType().equals(ContentType.IMAGE) && isViewReady() && this.bitmap != null) {
      this.shareButton.setVisibility(0);
    }
    if (getActivity() != null) {
      getActivity().supportInvalidateOptionsMenu();
    }
  }

  /**
   * Called from onCreateView only for VIDEO items, after playerView has been found. It builds a
   * p3_2 through its a_2 builder, attaches it to the view and passes this fragment to s.
   * onCurrentPageChanged later calls x(false) on the same player.
   */
  protected void initPlayer() {
    p3_2 videoPlayer = new p3_2.a_2(getContext()).a();
    this.player = videoPlayer;
    this.playerView.setPlayer(videoPlayer);
    this.player.s(this);
    this.player.x(false);
  }

  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    this.progressBar.getIndeterminateDrawable().setColorFilter(getActivity().getResources().getColor(R.color.material_grey), PorterDuff.Mode.SRC_ATOP);
    this.dateView = (TextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.date_text);
    View touchDisabledLayout = getActivity().findViewById(R.id.touchDisabledLayout);
    if (this.callbacks != null) {
      // When callbacks is set, the lambda given to S forwards each page value to
      // onCurrentPageChanged, along with the activity's touchDisabledLayout. What S returns is
      // handed to disposables.b.
      this.disposables.b(this.callbacks.S(page -> onCurrentPageChanged(touchDisabledLayout, (Integer) page)));
    }
  }

  @h_2
  public void onContentDownloadComplete(KeyedResult keyedResult) {
    // The image download to the gallery ended: saved when it has a result, failed otherwise.
    if (isCurrentContent(keyedResult.getKey())) {
      if (keyedResult.hasResult()) {
        onSavedToGallery();
      } else {
        onSaveToGalleryFailed();
      }
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    ElneVexApplication.getApplicationComponent().injectAlbumListener(this);
    super.onCreate(bundle);
    this.itemIndex = getArguments().getInt("page");
    // The "first_position" argument goes into itemCount and defaults to -1 when absent.
    this.itemCount = getArguments().getInt("first_position", -1);
    this.timelineItem = (TimelineItem) getArguments().getParcelable("item");
    // Null unless a factory with a content argument was used. In that case onResume restores the
    // content.
    this.content = (Content) getArguments().getSerializable("content");
    // The "showComments" flag is stored in pendingRefresh and reads false when the key is absent.
    this.pendingRefresh = getArguments().getBoolean("showComments");
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    ViewGroup rootView = (ViewGroup) layoutInflater.inflate(R.layout.fragment_tlstream_detail_view, viewGroup, false);
    rootView.setTag(Integer.valueOf(this.itemIndex));
    this.progressBar = (ProgressBar) rootView.findViewById(R.id.detail_block_progress);
    this.photoView = (SimpleDraweePhotoView) rootView.findViewById(R.id.image_detailview_content);
    this.photoView.setBitmapLoadedListener(this);
    this.transformationsLayout = (TransformationsLayout) rootView.findViewById(R.id.transformationsContainer);
    this.playerView = (PlayerView) rootView.findViewById(R.id.videoView);
    this.imageProgress = (ProgressBar) rootView.findViewById(R.id.videoProgress);
    this.imageProgress.setVisibility(8);
    this.pauseButton = (ImageButton) rootView.findViewById(R.id.exo_pause);
    this.playButton = (ImageButton) rootView.findViewById(R.id.exo_play);
    this.timeBar = (DefaultTimeBar) rootView.findViewById(R.id.exo_progress);
    this.thumbnailView = (SimpleDraweeView) rootView.findViewById(R.id.videoThumbnail);
    this.overlayView = rootView.findViewById(R.id.videoControllersContainer);
    this.overlayView.setVisibility(8);
    ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.story_detailview_container);
    this.noteView = (TextView) rootView.findViewById(R.id.story_detailview_content);
    TimelineItemType type = TimelineItemType.fromValue(this.timelineItem.getTypeValue());
    if (type.equals(TimelineItemType.IMAGE)) {
      if (this.timelineItem.hasTransformations()) {
        this.transformationsLayout.setVisibility(0);
        this.photoView.setVisibility(8);
        showTransformation();
        this.progressBar.setVisibility(8);
      } else {
        this.photoView.setVisibility(0);
        this.transformationsLayout.setVisibility(8);
        loadImage();
      }
      this.playerView.setVisibility(8);
      scrollView.setVisibility(8);
      this.noteView.setVisibility(8);
    } else if (type.equals(TimelineItemType.VIDEO)) {
      this.photoView.setVisibility(8);
      this.playerView.setVisibility(0);
      this.transformationsLayout.setVisibility(8);
      loadThumbnail();
      initPlayer();
      scrollView.setVisibility(8);
      this.noteView.setVisibility(8);
    } else if (type.equals(TimelineItemType.TEXT)) {
      scrollView.setVisibility(0);
      this.noteView.setVisibility(0);
      this.photoView.setVisibility(8);
      this.playerView.setVisibility(8);
      this.transformationsLayout.setVisibility(8);
      if (this.timelineItem.getBackgroundColour() != null) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. A null
        // colour falls back to story_bkg_1.
        this.noteView.setBackgroundColor(Color.parseColor(this.timelineItem.getBackgroundColour()));
      } else {
        this.noteView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.story_bkg_1));
      }
      this.noteView.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.museo_sans_rounded_500));
      this.noteView.setText(this.timelineItem.getNote());
    } else {
      this.photoView.setVisibility(8);
      scrollView.setVisibility(8);
      this.playerView.setVisibility(8);
      this.transformationsLayout.setVisibility(8);
    }
    Content currentContent = this.content;
    // Playback is prepared at position 0 right away only when content is already held for a VIDEO
    // with a non-empty HLS URL. Otherwise the controls overlay stays hidden.
    if (currentContent != null && type.equals(TimelineItemType.VIDEO) && !TextUtils.isEmpty(this.content.getHlsUrl())) {
      this.playerView.setVisibility(0);
      this.overlayView.setVisibility(0);
      preparePlayer(0L);
    }
    // The footer views are assigned to their fields before bindDetails is called.
    this.bottomBar = (LinearLayout) rootView.findViewById(R.id.detail_view_footer);
    this.titleView = (TextView) rootView.findViewById(R.id.title_text);
    this.favouriteToggle = (ToggleButton) rootView.findViewById(R.id.favouriteButton);
    this.touchArea = (FrameLayout) rootView.findViewById(R.id.commentsButton);
    this.commentCountView = (TextView) rootView.findViewById(R.id.commentCounter);
    this.shareButton = (ImageButton) rootView.findViewById(R.id.share_button);
    bindDetails();
    return rootView;
  }

  @h_2
  public void onEvent(NamedError namedError) {
    if (isCurrentContent(namedError.getName())) {
      // The delete ended: on error the failure is shown. Otherwise the upload is deleted before
      // the screen closes.
      if (namedError.getError() != null) {
        showDeleteFailed();
        return;
      }
      ((UploadManager) this.batchProvider.get()).deleteUpload(namedError.getName());
      closeScreen();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    TimelineItemType type = TimelineItemType.fromValue(this.timelineItem.getTypeValue());
    if ((type.equals(TimelineItemType.IMAGE) || type.equals(TimelineItemType.VIDEO) || type.equals(TimelineItemType.TEXT)) && this.content == null) {
      this.contentRepositoryProvider.get().restoreItem(this.timelineItem.getContentIdValue());
    } else {
      Logger2.log("CONTENT for position " + this.itemIndex + " onCreate");
    }
  }

  @h_2
  public void onEvent(GroupedError groupedError) {
    if (isCurrentContent(groupedError.getLabel())) {
      if (groupedError.getError() != null) {
        handleChangeError(groupedError.getError());
        return;
      }
      this.content.setTitle(groupedError.getDetail());
      onTitleUpdated();
    }
  }

  @h_2
  public void onEvent(TitledError titledError) {
    if (isCurrentContent(titledError.getTitle())) {
      if (titledError.getError() != null) {
        handleChangeError(titledError.getError());
        return;
      }
      this.content.setDtime(titledError.getDescription());
      onDateChanged(this.content.getDtime());
    }
  }

  @h_2
  public void onEvent(LabelledError labelledError) {
    if (isCurrentContent(labelledError.getLabel())) {
      if (labelledError.getError() != null) {
        handleChangeError(labelledError.getError());
        return;
      }
      this.content.setDtime(labelledError.getDetail());
      onTimeChanged(this.content.getDtime());
    }
  }

  @h_2
  public void onEvent(ErrorDetails errorDetails) {
    if (isCurrentContent(errorDetails.getTitle())) {
      if (errorDetails.getError() != null) {
        handleChangeError(errorDetails.getError());
        return;
      }
      this.content.setTitle(errorDetails.getDescription());
      this.content.setNote(errorDetails.getSubtitle());
      updateTexts();
    }
  }

  @h_2
  public void onEvent(ListResult listResult) {
    if (isCurrentContent(listResult.getTitle())) {
      if (listResult.getError() != null) {
        handleChangeError(listResult.getError());
        return;
      }
      this.content.setAlbumIds(new ArrayList(listResult.getItems()));
      dismissTagProgress();
    }
  }

  @h_2
  public void onEvent(ContentResult contentResult) {
    TimelineItem timelineItem = this.timelineItem;
    if (timelineItem != null && contentResult.getCacheKey().equals(timelineItem.getContentIdValue())) {
      if (contentResult.getError() != null) {
        // On error the page shows its offline state.
        showOfflineState();
      } else {
        onContentLoaded(contentResult.getContent());
      }
    }
  }
}

package app.whatsnew;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import app.albums.AlbumRepository;
import app.albums.ApiService;
import app.albums.TimelineRepository;
import app.albums.TransformationRepository;
import app.errorreport.ErrorReporter;
import app.errors.ErrorFilter;
import app.util.DeviceUtils;
import app.util.ToastUtils;

import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.android.feature.transformations.TransformationsLayout;
import com.elnevex.android.model.content.Content;
import com.elnevex.android.model.timeline.TimelineItemType;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.android.ui.photoview.SimpleDraweePhotoView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;

import content.edit.ContentEditor;

import md.a3_2;
import md.g2_2;
import md.p3_2;

/**
 * Base of one detail page: holds the injected repositories and the page's views, and binds the
 * item and its content into them. Subclasses read their arguments in onCreate and find the views
 * in onCreateView; the page is told which page is current through setPageSubject.
 */
public abstract class BaseDetailFragment extends BaseFragment implements a3_2.d_2 {

  AlbumRepository albumRepository;
  ApiService apiService;
  q_2 ioScheduler;
  q_2 uiScheduler;
  aj.a_2 contentEditorProvider;
  aj.a_2 commentsPresenterProvider;
  aj.a_2 uploadManagerProvider;
  ErrorFilter networkErrorView;
  TimelineRepository timelineRepository;
  TransformationRepository commentRepository;
  UserPreferences userPreferences;

  protected int position;
  protected int firstPosition = -1;
  protected TimelineItem item;
  protected Content content;
  protected boolean showComments;
  protected Bitmap bitmap;
  protected p3_2 player;
  /**
   * Publishes the current page index; null until setPageSubject is called.
   */
  protected cj.l_2 touchEvents;
  protected final gj.a_2 subscriptions = new gj.a_2();

  protected ProgressBar progressBar;
  protected SimpleDraweePhotoView photoView;
  protected TransformationsLayout transformationsLayout;
  protected PlayerView playerView;
  protected ProgressBar videoProgress;
  protected ImageButton pauseButton;
  protected ImageButton playButton;
  protected DefaultTimeBar timeBar;
  protected SimpleDraweeView videoThumbnail;
  protected View videoControllers;
  protected TextView storyText;
  protected LinearLayout footer;
  protected TextView titleText;
  protected ToggleButton favouriteButton;
  protected FrameLayout commentsButton;
  protected TextView commentCounter;
  protected ImageButton shareButton;
  protected TextView dateText;

  public void setPageSubject(yj.b_2 pageSubject) {
    this.touchEvents = pageSubject;
  }

  protected boolean isViewReady() {
    return isAdded() && getView() != null;
  }

  protected boolean isVideo() {
    return TimelineItemType.fromValue(item.getTypeValue()).equals(TimelineItemType.VIDEO);
  }

  protected void stopPlayback() {
    if (player != null) {
      player.x(false);
    }
  }

  /**
   * Runs when this page becomes the current one: the date in the action bar follows the page.
   */
  protected void loadPageContent() {
    updateDate(content != null ? content.getDtime() : item.getDateValue());
  }

  protected void refreshFooter() {
    if (isViewReady()) {
      bindFooter();
    }
  }

  protected void setupTransformations() {
    int sideLength = Math.min(DeviceUtils.getScreenWidth(context), DeviceUtils.getScreenHeight(context));
    transformationsLayout.removeAllViews();
    transformationsLayout.setContent(item.getContentIdValue(), sideLength, sideLength, item.getUrl());
  }

  protected void setupImage() {
    String url = item.getUrl();
    photoView.setImageUri(url == null ? "" : url, DeviceUtils.getScreenWidth(context),
        DeviceUtils.getScreenHeight(context));
  }

  protected void setupVideo() {
    if (item.getUrl() != null) {
      videoThumbnail.setImageURI(Uri.parse(item.getUrl()));
    }
  }

  /**
   * Prepares the content's HLS stream and moves to startPosition. Without a stream nothing is
   * played.
   */
  protected void seekTo(long startPosition) {
    if (player == null || content == null || TextUtils.isEmpty(content.getHlsUrl())) {
      return;
    }
    player.o(new HlsMediaSource.Factory(new if_.x_2.a_2(context))
        .createMediaSource(g2_2.e(content.getHlsUrl())));
    player.prepare();
    player.seekTo(startPosition);
  }

  protected void bindFooter() {
    if (content == null) {
      titleText.setText("");
      titleText.setVisibility(View.GONE);
      favouriteButton.setChecked(item.isFavourite());
      shareButton.setVisibility(View.GONE);
      return;
    }
    updateTitle();
    favouriteButton.setOnCheckedChangeListener(null);
    favouriteButton.setChecked(content.isFavourite());
    favouriteButton.setOnCheckedChangeListener((button, isChecked) -> toggleFavourite(isChecked));
    if (content.getCsize() > 0) {
      commentCounter.setText(String.valueOf(content.getCsize()));
    }
  }

  private void toggleFavourite(boolean isChecked) {
    subscriptions.b(apiService
        .toggleFavourite(userPreferences.getSessionId(), content.getContentId(), isChecked)
        .o(uiScheduler)
        .t(ioScheduler)
        .r(items -> content.updateFav(isChecked), throwable -> showError((Throwable) throwable)));
  }

  protected void showFavouriteError() {
    ToastUtils.showToastRes(getContext(), R.string.fav_on_timeline_error_message);
  }

  protected void revertFavourite() {
    if (content != null) {
      content.updateFav(!content.isFavourite());
      refreshFooter();
    }
  }

  protected void showError(Throwable error) {
    ErrorReporter.report(error);
    // Rebinding returns the footer to the stored state of the content.
    refreshFooter();
    if (!networkErrorView.accepts(error)) {
      ToastUtils.showToastRes(getContext(), R.string.error_general_error);
    }
  }

  protected void updateTitle() {
    if (!TextUtils.isEmpty(content.getTitle())) {
      titleText.setText(content.getTitle());
      titleText.setVisibility(View.VISIBLE);
    } else {
      titleText.setText("");
      titleText.setVisibility(View.GONE);
    }
  }

  protected void updateDate(String date) {
    if (dateText != null && date != null) {
      dateText.setText(date.length() > 10 ? date.substring(0, 10) : date);
    }
  }

  protected void updateDateLabel(String date) {
    updateDate(date);
  }

  protected void updateTitleAndNote() {
    updateTitle();
    if (storyText != null && content.getNote() != null) {
      storyText.setText(content.getNote());
    }
  }

  protected void updateAlbums() {
    refreshFooter();
  }

  protected void refreshContent() {
    ((ContentEditor) contentEditorProvider.get()).restoreItem(item.getContentIdValue());
  }

  protected void showContent(Content loaded) {
    this.content = loaded;
    if (!isViewReady()) {
      return;
    }
    if (isVideo() && !TextUtils.isEmpty(loaded.getHlsUrl())) {
      playerView.setVisibility(View.VISIBLE);
      videoControllers.setVisibility(View.VISIBLE);
      seekTo(0L);
    }
    bindFooter();
  }

  protected void showCachedContent() {
    progressBar.setVisibility(View.GONE);
    if (!isVideo() && !item.hasTransformations()) {
      setupImage();
    }
  }

  protected void showDownloadingContent() {
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void Y3(int playbackState) {
    // 2: buffering, 3: ready, 4: ended
    if (playbackState == 2) {
      videoProgress.setVisibility(View.VISIBLE);
    } else if (playbackState == 3 || playbackState == 4) {
      videoProgress.setVisibility(View.GONE);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    stopPlayback();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    subscriptions.d();
    if (player != null) {
      player.release();
      player = null;
    }
  }
}

/*
 * Hosts the flashback slideshow as the presenter's view. onCreate injects the presenter, builds
 * three picture slots in a row, sets up a progress animator lasting FLASHBACK_DURATION_MS, wires
 * buttons and touches to the event fields, and then binds itself to the presenter. The presenter
 * drives the display through the show, align, layout and progress methods. It hears back through
 * the streams those fields return, including a completion event when the animator ends without a
 * cancel and a refresh event on configuration changes.
 */
package com.elnevex.android.feature.flashback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.albums.AlbumRepository;
import app.base.BaseBindingActivity;
import app.base.BasePresenter;
import app.databinding.FlashbackBinding;

import cj.q_2;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.activity.TimelineStreamDetailActivity;
import com.elnevex.android.feature.upload.uploadpicker.UploadPickerActivity;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.android.storage.entities.TimelineItem;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import yj.b_2;

/**
 * Full-screen slideshow of flashbacks: one to three pictures of the same day, each shown for
 * FLASHBACK_DURATION_MS. A tap on the left third goes back, elsewhere forward; a long press pauses.
 */
public final class FlashbackActivity extends BaseBindingActivity<FlashbackBinding>
    implements FlashbackPresenter.FlashbackView {

  /**
   * A shared instance; the static createIntent only delegates to it.
   */
  public static final IntentFactory intentFactory = new IntentFactory();

  private static final long FLASHBACK_DURATION_MS = 5000L;
  private static final int MAX_PICTURES = 3;

  public FlashbackPresenter presenter;

  /**
   * Each of these fields is fed by one listener or callback in this class and returned by one of
   * the stream methods the presenter reads.
   */
  private final b_2 nextSubject = b_2.q0();
  private final b_2 previousSubject = b_2.q0();
  private final b_2 pauseSubject = b_2.q0();
  private final b_2 resumeSubject = b_2.q0();
  private final b_2 closeSubject = b_2.q0();
  private final b_2 contentSubject = b_2.q0();
  private final b_2 completedSubject = b_2.q0();
  private final b_2 refreshSubject = b_2.q0();
  private final b_2 emptyActionSubject = b_2.q0();
  private final b_2 emptyCloseSubject = b_2.q0();

  /**
   * Indexes 0 to 2 are the first, second and third picture named by the view methods.
   */
  private final SimpleDraweeView[] pictures = new SimpleDraweeView[MAX_PICTURES];
  private LinearLayout picturesRow;
  private ValueAnimator progress;
  /**
   * Set by a long press so that the finger lift ending it is not also taken as a next or previous
   * tap.
   */
  private boolean longPressed;

  public static Intent createIntent(Context context) {
    return intentFactory.createIntent(context);
  }

  public static final class IntentFactory {
    public final Intent createIntent(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return new Intent(context, FlashbackActivity.class);
    }
  }

  @Override
  public BasePresenter getScreenLifecycle() {
    return presenter;
  }

  @Override
  public FlashbackBinding createBinding() {
    return FlashbackBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The presenter must exist before the base class reads the screen lifecycle.
    FlashbackComponent.builder()
        .appComponent(ElneVexApplication.getApplicationComponent())
        .build()
        .inject(this);
    super.onCreate(savedInstanceState);
    buildPictureSlots();
    // Only the animator's lifecycle callbacks are listened to; the animated value is never read
    // here.
    progress = ValueAnimator.ofFloat(0f, 1f).setDuration(FLASHBACK_DURATION_MS);
    progress.addListener(new AnimatorListenerAdapter() {
      // Tracks whether the current run was cancelled, because a cancel is also followed by
      // onAnimationEnd.
      private boolean cancelled;

      @Override
      public void onAnimationStart(Animator animation) {
        // Reset on each start, so a cancel of an earlier run does not block the next run's
        // completion.
        cancelled = false;
      }

      @Override
      public void onAnimationCancel(Animator animation) {
        cancelled = true;
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        // Only a run that reaches its full duration counts as completed; stopAnimations and
        // resetProgress cancel first, so they emit nothing.
        if (!cancelled) {
          completedSubject.onNext(Boolean.TRUE);
        }
      }
    });
    getBinding().closeFlashbackButton.setOnClickListener(v -> closeSubject.onNext(v));
    getBinding().resumeButton.setOnClickListener(v -> resumeSubject.onNext(v));
    getBinding().seeTimelineButton.setOnClickListener(v -> contentSubject.onNext(v));
    getBinding().placeholderButton.setOnClickListener(v -> emptyActionSubject.onNext(v));
    getBinding().placeholderCloseButton.setOnClickListener(v -> emptyCloseSubject.onNext(v));
    // Returning true marks the long press as handled.
    getBinding().flashbackPhotosContainer.setOnLongClickListener(v -> {
      longPressed = true;
      pauseSubject.onNext(v);
      return true;
    });
    getBinding().flashbackPhotosContainer.setOnTouchListener((v, event) -> {
      // On a lift without a long press, the left third means previous. On a 900 px wide view, x
      // below 300 goes back, and x of 300 or more goes forward.
      if (event.getAction() == MotionEvent.ACTION_UP && !longPressed) {
        if (event.getX() < v.getWidth() / 3f) {
          previousSubject.onNext(v);
        } else {
          nextSubject.onNext(v);
        }
      }
      // Cleared on lift or cancel, so the next gesture starts unflagged.
      if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
        longPressed = false;
      }
      // Returning false lets the view's own touch handling run, which is what detects the long
      // press.
      return false;
    });
    // Bound last, so any view method the presenter calls during binding finds the animator and the
    // slots ready.
    presenter.bindView(this);
  }

  @Override
  protected void onPause() {
    // The presenter is told before the base pause runs.
    presenter.onPause();
    super.onPause();
  }

  /**
   * Three equal picture slots side by side; the layout methods choose how many are shown.
   */
  private void buildPictureSlots() {
    picturesRow = new LinearLayout(this);
    picturesRow.setOrientation(LinearLayout.HORIZONTAL);
    for (int i = 0; i < MAX_PICTURES; i++) {
      SimpleDraweeView picture = new SimpleDraweeView(this);
      // FOCUS_CROP fills the slot and keeps the crop around the focus point set in showPicture.
      picture.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP);
      // Zero width with weight 1 splits the row equally among the visible slots, and a GONE slot
      // takes no share.
      picturesRow.addView(picture, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
      pictures[i] = picture;
    }
    // The row fills the photo container, which also receives the long press and touch listeners
    // set in onCreate.
    getBinding().flashbackPhotosContainer.addView(picturesRow, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
  }

  private void showPictureCount(int count) {
    for (int i = 0; i < MAX_PICTURES; i++) {
      // For example, count 2 shows slots 0 and 1 and hides slot 2, so the two shown slots take
      // half the row each.
      pictures[i].setVisibility(i < count ? View.VISIBLE : View.GONE);
    }
  }

  private void showPicture(int index, String url, float x, float y) {
    SimpleDraweeView picture = pictures[index];
    // Fresco reads the focus point as fractions of the image, where 0.5, 0.5 is the middle.
    picture.getHierarchy().setActualImageFocusPoint(new PointF(x, y));
    picture.setImageURI(Uri.parse(url));
  }

  private void alignPicture(int index, int gravity) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pictures[index].getLayoutParams();
    params.gravity = gravity;
    pictures[index].setLayoutParams(params);
  }

  @Override public void stopAnimations() {
    // Cancelled rather than paused, so a later resumeAnimations starts a fresh run.
    progress.cancel();
  }

  @Override public void startProgress() {
    progress.start();
  }

  @Override public void resumeAnimations() {
    // A paused run continues from where it stopped, a stopped or finished run starts over, and a
    // running one is left alone.
    if (progress.isPaused()) {
      progress.resume();
    } else if (!progress.isRunning()) {
      progress.start();
    }
  }

  @Override public void pauseProgress() {
    progress.pause();
  }

  @Override public void resetProgress() {
    // Cancels first so the cancelled run emits no completion, then a full new run begins.
    progress.cancel();
    progress.start();
  }

  @Override public void showPausedState() {
    // The resume button and its label are shown and hidden together.
    getBinding().resumeButton.setVisibility(View.VISIBLE);
    getBinding().resumeTextView.setVisibility(View.VISIBLE);
  }

  @Override public void hidePausedState() {
    getBinding().resumeButton.setVisibility(View.GONE);
    getBinding().resumeTextView.setVisibility(View.GONE);
  }

  @Override public void resetFlashbackViews() {
    for (SimpleDraweeView picture : pictures) {
      // Clearing each URI blanks the slots before the next flashback's pictures load.
      picture.setImageURI((Uri) null);
    }
  }

  @Override public void refreshFlashbackViews() {
    // Asks the row to lay out again, for example after alignments or slot visibility change.
    picturesRow.requestLayout();
  }

  @Override public void setFlashbackTitle(String title) {
    getBinding().timeTravelLayout.elem0Value.setText(title);
  }

  /**
   * Opens the picture in the timeline detail; does nothing when it is no longer on the timeline.
   */
  @Override public void openContent(String contentId) {
    TimelineItem item = ElneVexApplication.getApplicationComponent().timelineRepository()
        .findTimelineItem(contentId);
    if (item != null) {
      startActivity(TimelineStreamDetailActivity.createIntent(this, item, 0));
    }
  }

  @Override public cj.l_2 contentClicks() {
    return contentSubject;
  }

  @Override public void alignFirstPictureStart() {
    alignPicture(0, Gravity.START);
  }

  @Override public void alignFirstPictureEnd() {
    alignPicture(0, Gravity.END);
  }

  @Override public void alignSecondPictureStart() {
    alignPicture(1, Gravity.START);
  }

  @Override public void alignSecondPictureEnd() {
    alignPicture(1, Gravity.END);
  }

  @Override public void alignThirdPictureStart() {
    alignPicture(2, Gravity.START);
  }

  @Override public void alignThirdPictureEnd() {
    alignPicture(2, Gravity.END);
  }

  @Override public void showFirstPicture(String url, float x, float y) {
    showPicture(0, url, x, y);
  }

  @Override public void showSecondPicture(String url, float x, float y) {
    showPicture(1, url, x, y);
  }

  @Override public void showThirdPicture(String url, float x, float y) {
    showPicture(2, url, x, y);
  }

  @Override public void showSinglePictureLayout() {
    showPictureCount(1);
  }

  @Override public void showTwoPicturesLayout() {
    showPictureCount(2);
  }

  @Override public void showThreePicturesLayout() {
    showPictureCount(3);
  }

  @Override public cj.l_2 flashbackCompletedEvents() {
    return completedSubject;
  }

  @Override public void showFlashbacks() {
    // Placeholder and photos are switched as a pair, together with showEmptyState, so only one of
    // them is visible after either call.
    getBinding().placeholderContainer.setVisibility(View.GONE);
    getBinding().flashbackPhotosContainer.setVisibility(View.VISIBLE);
    getBinding().controlsContainer.setVisibility(View.VISIBLE);
  }

  @Override public void showEmptyState() {
    getBinding().flashbackPhotosContainer.setVisibility(View.GONE);
    getBinding().controlsContainer.setVisibility(View.GONE);
    getBinding().placeholderContainer.setVisibility(View.VISIBLE);
  }

  @Override public void setEmptyMessage(int messageId) {
    // messageId is a string resource id.
    getBinding().placeholderDescription.setText(messageId);
  }

  @Override public void showEmptyStateAction() {
    getBinding().placeholderButton.setVisibility(View.VISIBLE);
  }

  @Override public void hideEmptyStateAction() {
    getBinding().placeholderButton.setVisibility(View.GONE);
  }

  /**
   * The names of the user's own children go into the info rows below the title row.
   */
  @Override public void setUpAlbums(AlbumRepository albumRepository, q_2 uiScheduler) {
    List parents = albumRepository.getParentAlbums();
    // Only the first two parent albums are used: with one album the second row is hidden, and with
    // none both rows are.
    String first = parents.size() > 0 ? ((Album) parents.get(0)).getTitleText() : null;
    String second = parents.size() > 1 ? ((Album) parents.get(1)).getTitleText() : null;
    getBinding().timeTravelLayout.elem1Layout.setVisibility(first == null ? View.GONE : View.VISIBLE);
    getBinding().timeTravelLayout.elem1Value.setText(first);
    getBinding().timeTravelLayout.elem2Layout.setVisibility(second == null ? View.GONE : View.VISIBLE);
    getBinding().timeTravelLayout.elem2Value.setText(second);
  }

  @Override public void openEmptyStateAction() {
    // The empty state's action leads to the upload picker.
    startActivity(UploadPickerActivity.Companion.createIntent(this));
  }

  @Override public cj.l_2 refreshRequests() {
    return refreshSubject;
  }

  @Override public cj.l_2 emptyStateActionClicks() {
    return emptyActionSubject;
  }

  @Override public cj.l_2 emptyStateCloseClicks() {
    return emptyCloseSubject;
  }

  @Override public cj.l_2 nextClicks() {
    return nextSubject;
  }

  @Override public cj.l_2 previousClicks() {
    return previousSubject;
  }

  @Override public cj.l_2 closeClicks() {
    return closeSubject;
  }

  @Override public cj.l_2 pauseRequests() {
    return pauseSubject;
  }

  @Override public cj.l_2 resumeRequests() {
    return resumeSubject;
  }

  /**
   * A configuration change relays the pictures: the presenter shows the current flashback again.
   */
  @Override
  public void onConfigurationChanged(android.content.res.Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    refreshSubject.onNext(Boolean.TRUE);
  }
}

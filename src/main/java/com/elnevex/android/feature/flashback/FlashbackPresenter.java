/*
 * Drives the flashback viewer. bindView loads READY flashbacks, falls back to VIEWED ones, and
 * otherwise shows an empty state whose message depends on pending PROCESSING flashbacks and upload
 * permission. View events move currentIndex through the flashbacks list. showCurrentFlashback
 * picks a layout by item count, places the pictures, marks the flashback VIEWED and saves it. When
 * fewer than 15 READY flashbacks remain, prepareFlashbacks enqueues a unique WorkManager chain of
 * FlashbackWorker followed by FlashbackFaceDetectionWorker, unless that work is already running or
 * enqueued.
 */
package com.elnevex.android.feature.flashback;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.base.BasePresenter;

import bk.n_2;

import cj.q_2;

import com.elnevex.android.R;

import app.download.ServerConfig;

import gj.b_2;

import app.flashback.model.FlashbackItem;
import app.flashback.model.FlashbackWithItems;

import app.albums.AlbumRepository;
import app.albums.FlashbackRepository;
import app.albums.FlashbackConstants;
import app.albums.TimelineRepository;

import app.processing.status.ProcessingStatus;

import ul.a_2;

import usecase.RelationshipUseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FlashbackPresenter extends BasePresenter<FlashbackPresenter.FlashbackView> {

  private final FlashbackRepository flashbackRepository;
  private final TimelineRepository timelineRepository;
  private final AlbumRepository albumRepository;
  private final RelationshipUseCase relationshipUseCase;
  private final q_2 uiScheduler;
  private final Context context;
  /**
   * Set by pauseFlashbacks and cleared by the resume handler. It blocks only the previous and next
   * clicks; completion events from startFlashbacks still advance while it is set.
   */
  private boolean paused;
  /**
   * -1 means nothing has been shown yet. Both startFlashbacks and the next handlers increment the
   * index before showing, so the first flashback shown is index 0.
   */
  private int currentIndex;
  /**
   * The working list. prepareFlashbacks appends to it when the index runs past the end, and
   * reorders it before replaying from the start.
   */
  private ArrayList<FlashbackWithItems> flashbacks;

  public FlashbackPresenter(FlashbackRepository flashbackRepository,
      TimelineRepository timelineRepository, AlbumRepository albumRepository,
      q_2 uiScheduler, Context context, RelationshipUseCase relationshipUseCase) {
    this.flashbackRepository = flashbackRepository;
    this.timelineRepository = timelineRepository;
    this.albumRepository = albumRepository;
    this.uiScheduler = uiScheduler;
    this.context = context;
    this.relationshipUseCase = relationshipUseCase;
    currentIndex = -1;
  }

  @Override
  public void onPause() {
    super.onPause();
    pauseFlashbacks();
  }

  /**
   * Reached from both onPause and the view's pause requests. Both paths stop progress and
   * animations and set paused.
   */
  private void pauseFlashbacks() {
    getView().pauseProgress();
    getView().showPausedState();
    getView().stopAnimations();
    paused = true;
  }

  public void bindView(FlashbackView view) {
    super.attachView(view);

    view.hidePausedState();
    view.stopAnimations();

    // Unseen READY flashbacks take priority. Only when there are none does the code show VIEWED
    // ones again.
    flashbacks = new ArrayList<>(flashbackRepository.getFlashbacksWithItems(ProcessingStatus.READY));
    if (!flashbacks.isEmpty()) {
      startFlashbacks();
    } else {
      flashbacks = new ArrayList<>(flashbackRepository.getFlashbacksWithItems(ProcessingStatus.VIEWED));
      if (!flashbacks.isEmpty()) {
        startFlashbacks();
      } else {
        showInitialState();
      }
    }

    b_2 disposable = view.refreshRequests()
        .S(o -> {
          view.resetProgress();
          view.refreshFlashbackViews();

          // If the index sits one past the end, it steps back to the last entry so that
          // get(currentIndex) stays in range. For example, with size 5 an index of 5 becomes 4.
          if (currentIndex == flashbacks.size()) {
            currentIndex--;
          }
          showCurrentFlashback();
        });
    addDisposable(disposable);

    b_2 subscribe = view.pauseRequests()
        .S(o -> pauseFlashbacks());
    addDisposable(subscribe);

    b_2 subscribe1 = view.closeClicks()
        .S(o -> {
          view.finish();
        });
    addDisposable(subscribe1);

    b_2 subscribe2 = view.resumeRequests()
        .S(o -> {
          // Clearing paused here lets previous and next clicks take effect again.
          view.hidePausedState();
          view.startProgress();
          paused = false;
          view.resumeAnimations();
        });
    addDisposable(subscribe2);

    b_2 subscribe3 = view.contentClicks()
        .S(o -> {
          // Only the first item's content id of the current flashback is opened, whatever the
          // layout.
          String contentKey = ((FlashbackItem) flashbacks.get(currentIndex).getItems()
              .get(0))
              .getContentId();
          view.openContent(contentKey);
        });
    addDisposable(subscribe3);

    b_2 subscribe4 = view.previousClicks()
        .S(o -> {
          // Ignored while paused, and at index 0, so the index never drops below zero through this
          // path.
          if (!paused) {
            if (currentIndex > 0) {
              currentIndex--;
              view.resetProgress();
              showCurrentFlashback();
            }
          }
        });
    addDisposable(subscribe4);

    b_2 subscribe5 = view.nextClicks()
        .S(o -> {
          if (!paused) {
            // The index may now equal flashbacks.size(); prepareFlashbacks handles that case by
            // appending or restarting.
            currentIndex++;
            prepareFlashbacks();
          }
        });
    addDisposable(subscribe5);
  }

  /**
   * The worker check counts READY flashbacks in the repository, not the entries left in the local
   * list. For example, 14 READY triggers scheduling and 15 does not.
   */
  private void prepareFlashbacks() {
    List<FlashbackWithItems> available = flashbackRepository.getFlashbacksWithItems(ProcessingStatus.READY);
    if (available.size() < 15) {
      a_2.a("FLASHBACKS it is time to prepare new flashbacks!");
      if (!isWorkerScheduled()) {
        scheduleFlashbackWorker();
      } else {
        a_2.a("FLASHBACKS worker already scheduled");
      }
    }

    // The list is extended only once the index has passed its last entry, by appending whatever
    // the repository reports as READY at that moment.
    if (currentIndex >= flashbacks.size()) {
      a_2.a("FLASHBACKS all showed - trying to add a new group");
      flashbacks.addAll(
          flashbackRepository.getFlashbacksWithItems(ProcessingStatus.READY));
    }

    // If appending produced an entry at the index it is shown. Otherwise the list is reordered and
    // replayed from index 0. For example, with size 4, index 4 and nothing new READY, the index
    // becomes 0.
    if (currentIndex < flashbacks.size()) {
      getView().resetProgress();
      showCurrentFlashback();
    } else {
      a_2.a("FLASHBACKS all showed - showing again old shuffled items");

      final List<FlashbackWithItems> flashbackList = flashbacks;
      Collections.shuffle(n_2.Z(flashbackList));

      currentIndex = 0;
      getView().resetProgress();
      showCurrentFlashback();
    }
  }

  /**
   * ExistingWorkPolicy.REPLACE cancels any existing chain under the same unique name.
   * FlashbackWorker requires a connected network. The face detection worker runs only after
   * FlashbackWorker finishes successfully.
   */
  private void scheduleFlashbackWorker() {
    OneTimeWorkRequest workerFaceDetection =
        new OneTimeWorkRequest.Builder(FlashbackFaceDetectionWorker.class).build();
    OneTimeWorkRequest worker =
        new OneTimeWorkRequest.Builder(FlashbackWorker.class).setConstraints(
            new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build())
            .build();
    WorkManager.getInstance(context)
        .beginUniqueWork(FlashbackConstants.getFlashbackWork(), ExistingWorkPolicy.REPLACE, worker)
        .then(workerFaceDetection)
        .enqueue();
  }

  /**
   * Chooses between three messages. "Generating" appears when any PROCESSING flashback exists,
   * without an action. Otherwise "not enough pictures" appears, with the action shown only when
   * RelationshipUseCase reports upload permission. The action handler opens the action and then
   * finishes the screen.
   */
  private void showInitialState() {
    if (flashbackRepository.getFlashbacksWithItems(ProcessingStatus.PROCESSING)
        .isEmpty()) {
      if (relationshipUseCase.hasUploadPermission()) {
        getView().setEmptyMessage(R.string.flashback_label_notenoughpictures);
        getView().showEmptyStateAction();
      } else {
        getView().setEmptyMessage(R.string.flashback_label_notenoughpictures_no_upload_permission);
        getView().hideEmptyStateAction();
      }
    } else {
      getView().setEmptyMessage(R.string.flashback_label_generating);
      getView().hideEmptyStateAction();
    }
    getView().showEmptyState();

    b_2 subscribe = getView().emptyStateActionClicks()
        .S(o -> {
          getView().openEmptyStateAction();
          getView().finish();
        });
    addDisposable(subscribe);

    b_2 disposable = getView().emptyStateCloseClicks()
        .S(o -> {
          getView().finish();
        });
    addDisposable(disposable);
  }

  /**
   * Requires 0 <= currentIndex < flashbacks.size(). Saving the VIEWED status means this flashback
   * no longer appears in later READY queries, including the refill in prepareFlashbacks.
   */
  private void showCurrentFlashback() {
    getView().resetFlashbackViews();

    List<FlashbackItem> items = flashbacks.get(currentIndex)
        .getItems();

    a_2.a("FLASHBACK %d with items %d status %s", currentIndex,
        items.size(),
        flashbacks.get(currentIndex)
            .getFlashback()
            .getStatus()
            .name());

    int itemSize = items.size();
    // Exactly 2 or 3 items get their own layouts. Any other count, including 1 or more than 3,
    // uses the single-picture layout.
    if (itemSize == 2) {
      getView().showTwoPicturesLayout();
    } else if (itemSize == 3) {
      getView().showThreePicturesLayout();
    } else {
      getView().showSinglePictureLayout();
    }

    showItemPhotos(items);

    getView().setFlashbackTitle(
        flashbacks.get(currentIndex)
            .getFlashback()
            .getDate());
    flashbacks.get(currentIndex)
        .getFlashback()
        .setStatus(ProcessingStatus.VIEWED);

    flashbackRepository.updateFlashback(flashbacks.get(currentIndex));
  }

  private void showItemPhotos(List<FlashbackItem> items) {
    // Decided once per flashback, so all pictures align to the same side: start when nextInt() is
    // even, end when it is odd.
    final boolean swapSide = (rk.c_2.c.nextInt() % 2) == 0;

    for (int i = 0; i < items.size(); i++) {
      final String url = buildImageUrl(items.get(i)
          .getContentId());

      final float xPoint = items.get(i)
          .getXPosition();
      final float yPoint = items.get(i)
          .getYPosition();

      // Index 0 and index 1 each get their own slot. Every later index goes to the third slot.
      if (i == 0) {
        getView().showFirstPicture(url, xPoint, yPoint);
        if (swapSide) {
          getView().alignFirstPictureStart();
        } else {
          getView().alignFirstPictureEnd();
        }
      } else if (i == 1) {
        getView().showSecondPicture(url, xPoint, yPoint);
        if (swapSide) {
          getView().alignSecondPictureStart();
        } else {
          getView().alignSecondPictureEnd();
        }
      } else {
        getView().showThirdPicture(url, xPoint, yPoint);
        if (swapSide) {
          getView().alignThirdPictureStart();
        } else {
          getView().alignThirdPictureEnd();
        }
      }
    }
  }

  /**
   * The timeline item for contentId must exist, because getUrl() is called on the lookup result
   * directly. The returned address is ServerConfig's cloud base URL followed by the value g_2.s
   * produces from the stored URL.
   */
  private String buildImageUrl(String contentId) {
    String url = timelineRepository.findTimelineItem(contentId)
        .getUrl();
    return ServerConfig.getCloudBaseUrl() + wk.g_2.s(url, "706_", "1536_", false, 4, null);
  }

  // Any running or enqueued work info in the unique work counts as scheduled
  private boolean isWorkerScheduled() {
    Future<List<WorkInfo>> statuses = WorkManager.getInstance(context)
        .getWorkInfosForUniqueWork(FlashbackConstants.getFlashbackWork());
    // get() blocks until WorkManager answers. If it fails or is interrupted, the method returns
    // false, so the caller schedules the work.
    try {
      List<WorkInfo> workInfoList = statuses.get();
      boolean scheduled = false;
      for (WorkInfo workInfo : workInfoList) {
        WorkInfo.State state = workInfo.getState();
        // The result is true if any entry is RUNNING or ENQUEUED. For example, [SUCCEEDED,
        // ENQUEUED] gives true, while an empty list gives false.
        scheduled = scheduled || state == WorkInfo.State.RUNNING || state == WorkInfo.State.ENQUEUED;
      }
      return scheduled;
    } catch (ExecutionException | InterruptedException e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Called only when flashbacks is non-empty. The increment takes the index from -1 to 0.
   * Completion events then advance the index the same way next clicks do, but without the paused
   * check.
   */
  private void startFlashbacks() {
    getView().showFlashbacks();
    getView().setUpAlbums(albumRepository, uiScheduler);
    getView().startProgress();
    a_2.a("FLASHBACK total %d", flashbacks.size());

    currentIndex++;
    showCurrentFlashback();

    b_2 subscribe = getView().flashbackCompletedEvents()
        .S(o -> {
          currentIndex++;
          prepareFlashbacks();
        });
    addDisposable(subscribe);
  }

  /**
   * The view contract. Methods returning cj.l_2 are the event sources that bindView,
   * showInitialState and startFlashbacks attach handlers to with S, and the presenter keeps each
   * result through addDisposable.
   */
  public interface FlashbackView {

    cj.l_2 emptyStateActionClicks();

    cj.l_2 emptyStateCloseClicks();

    void alignFirstPictureEnd();

    void showThreePicturesLayout();

    void showTwoPicturesLayout();

    void showSinglePictureLayout();

    void hideEmptyStateAction();

    void showEmptyStateAction();

    void resetProgress();

    void refreshFlashbackViews();

    void showEmptyState();

    void setEmptyMessage(int messageId);

    void hidePausedState();

    cj.l_2 nextClicks();

    cj.l_2 previousClicks();

    cj.l_2 closeClicks();

    cj.l_2 pauseRequests();

    cj.l_2 resumeRequests();

    void stopAnimations();

    void startProgress();

    void resumeAnimations();

    void pauseProgress();

    void showPausedState();

    void resetFlashbackViews();

    void setFlashbackTitle(String title);

    void openContent(String contentId);

    cj.l_2 contentClicks();

    void alignFirstPictureStart();

    void alignSecondPictureStart();

    void alignSecondPictureEnd();

    void alignThirdPictureStart();

    void alignThirdPictureEnd();

    void showFirstPicture(String url, float x, float y);

    void showThirdPicture(String url, float x, float y);

    void showSecondPicture(String url, float x, float y);

    cj.l_2 flashbackCompletedEvents();

    void showFlashbacks();

    void setUpAlbums(AlbumRepository albumRepository, q_2 uiScheduler);

    void openEmptyStateAction();

    void finish();

    cj.l_2 refreshRequests();
  }
}

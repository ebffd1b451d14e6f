/*
 * Drives the timeline screen. On attach it shows any timeline already held in memory and
 * subscribes to album, upload and request streams and to the view's events. On each resume it
 * fetches albums, then the timeline from the server, and falls back to the local cache if the
 * album fetch fails. Server-backed results pass through showTimelineResult, which chooses a
 * placeholder, a migration notice or the plain timeline from album types, relationship and filter
 * preferences. Taps and long presses drive a selection mode kept in selectedItems and
 * selectionMode. Bulk delete and date edits act on that selection, report counts, refetch albums
 * and leave selection mode.
 */
package com.elnevex.android.feature.timeline;

import android.content.Context;
import android.os.Build;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.base.BasePresenter;

import com.elnevex.android.R;
import com.elnevex.android.feature.flashback.FlashbackFaceDetectionWorker;
import com.elnevex.android.feature.flashback.FlashbackWorker;
import com.elnevex.android.model.timeline.TimelineItemType;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.network.retrofit.AlbumType;
import com.elnevex.network.retrofit.BulkContentResponse;
import com.elnevex.network.retrofit.EditContentItemRequest;

import content.edit.ContentEditor;

import app.errors.ErrorFilter;

import app.timeline3.TimelineInteractor;
import app.timeline3.TransformationsInteractor;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.timeline2.TimelineState;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import relationship.UserRelationshipUseCase;

import app.errorreport.CrashlyticsLogger;
import app.errorreport.ErrorReporter;

import app.albums.AlbumRepository;
import app.albums.ApiService;
import app.albums.FlashbackConstants;

import app.scheduling.FeatureWorkScheduler;

import app.upload4.UploadManager2;

import util.TextUtils;

/**
 * The view is reached by casting getView() to TimelineView, and attach supplies it through
 * attachView before anything else in attach runs.
 */
public final class TimelinePresenter extends BasePresenter {
  private final Context context;
  private final AlbumRepository albumRepository;
  private final UserRelationshipUseCase userRelationshipUseCase;
  private final cj.q_2 uiScheduler;
  private final cj.q_2 ioScheduler;
  private final ContentEditor contentManager;
  private final UploadManager2 createContentManager;
  private final TimelinePermissions multiSelectCapabilities;
  /**
   * Holds the items picked in selection mode. toggleItemSelection fills it, the date, share and
   * permission methods read it, and only exitSelectionModeAndClear clears it in one go.
   */
  private final Set<TimelineItem> selectedItems = new HashSet<>();
  private final UserPreferences userPreferences;
  /**
   * True from enterSelectionMode until exitSelectionModeAndClear. It decides whether a tap toggles
   * selection or opens a preview.
   */
  private boolean selectionMode;
  private final TimelineInteractor timelineUseCase;
  private final TransformationsInteractor transformationsUseCase;

  private final ApiService elneVexRepository;
  private final FeatureWorkScheduler treasureSchedulersDelegate;
  private final ErrorFilter networkErrorView;

  public TimelinePresenter(TimelineInteractor timelineUseCase,
      TransformationsInteractor transformationsUseCase, UserRelationshipUseCase userRelationshipUseCase,
      FeatureWorkScheduler treasureSchedulersDelegate, ApiService elneVexRepository,
      AlbumRepository albumRepository, UserPreferences userPreferences, ContentEditor contentManager,
      UploadManager2 createContentManager,
      TimelinePermissions multiSelectCapabilities, ErrorFilter networkErrorView,
      cj.q_2 uiScheduler,
      cj.q_2 ioScheduler, Context context) {
    this.timelineUseCase = timelineUseCase;
    this.transformationsUseCase = transformationsUseCase;
    this.userRelationshipUseCase = userRelationshipUseCase;
    this.treasureSchedulersDelegate = treasureSchedulersDelegate;
    this.elneVexRepository = elneVexRepository;
    this.albumRepository = albumRepository;
    this.userPreferences = userPreferences;
    this.contentManager = contentManager;
    this.createContentManager = createContentManager;
    this.multiSelectCapabilities = multiSelectCapabilities;
    this.networkErrorView = networkErrorView;
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.context = context;
  }

  public void attach(TimelineView timelineView) {
    // Attaching first lets getView() return this view in restoreTimelineState and in every handler
    // registered below.
    super.attachView(timelineView);

    restoreTimelineState();

    // Any album change reloads the timeline from the local cache with fromServer true, so the
    // placeholder and migration checks run again.
    addDisposable(
        albumRepository.getAlbumsChangedObservable().S(o -> reloadTimeline())
    );

    // Upload status values go straight to onRefreshRequested. True triggers a full album and
    // server fetch; false triggers only a cache reload.
    addDisposable(
        createContentManager.getStatusSubject().K(uiScheduler).S(refresh -> {
          onRefreshRequested(refresh);
        })
    );

    addDisposable(
        timelineUseCase.observeTreasureRequests().K(uiScheduler).S(o -> treasureSchedulersDelegate.run())
    );

    // Flashback requests enqueue the worker chain built in scheduleFaceDetectionWork. The emitted
    // value is ignored.
    addDisposable(
        timelineUseCase.observeFlashbackRequests().K(uiScheduler).S(o -> scheduleFaceDetectionWork())
    );

    addDisposable(
        timelineUseCase.observeTransformationsRequests().K(uiScheduler).S(transformations -> fetchTransformations())
    );

    // Scroll events only reset the scroll position and change no presenter state.
    addDisposable(
        timelineView.observeScrollEvents().S(ignored -> timelineView.resetScroll())
    );

    // The icon is computed from the stored filters here at attach, and reloadTimeline computes it
    // again.
    timelineView.setFilterIcon(getFilterIcon());

    // The flag is cleared right after scheduling, so the delayed scroll happens on one attach
    // only.
    if (userPreferences.isNeedToShowInvitePartner()) {
      timelineView.scheduleScrollDelay(2000L);
      userPreferences.setNeedToShowInvitePartner(false);
    }

    addDisposable(albumRepository.getAlbumsRefreshObservable().S(invitedChildren -> {
      albumRepository.resetRefreshSubject();
      // The emitted value is copied into a new list, so removeAll below works on the copy and not
      // on the emitted collection.
      List<String> invitedChildrenNames = new ArrayList<>((Collection<String>) invitedChildren);
      Collection<String> alreadyShownInvited = userPreferences.getInvitedChildrenNames();
      // Names already stored as shown are dropped. For example, invited A and B with A stored
      // leaves only B to show.
      invitedChildrenNames.removeAll(alreadyShownInvited);
      if (!invitedChildrenNames.isEmpty()) {
        timelineView.showInvitedChildren(invitedChildrenNames);
      } else {
        ul.a_2.a("user already notified through deep link POPUP");
      }
      // Stored names are emptied whether or not anything was shown, so the next refresh compares
      // against an empty list.
      userPreferences.setInvitedChildrenNames(new ArrayList<>());
    }));

    addDisposable(
        timelineView.observeFavouriteChanges().S(o -> {
          timelineView.refreshItems();
        })
    );

    addDisposable(
        timelineView.observeAlbumsChanged().S(o -> {
          timelineView.refreshItems();
        })
    );

    addDisposable(
        timelineView.observeAlbumChanges().S(o -> {
          timelineView.showContentReady();
        })
    );

    addDisposable(
        timelineView.observeVisibility().S(o -> {
          timelineView.scrollToTop();
        })
    );
  }

  /**
   * Re-reads the actions allowed for the current selection. It runs after every tap and when
   * selection mode starts, so the view's action set matches selectedItems.
   */
  private void refreshSelectionTypes() {
    TimelineView timelineView = (TimelineView) getView();
    timelineView.showSelectionTypes(timelinePermissionsGetAllowed());
  }

  private EnumSet timelinePermissionsGetAllowed() {
    return multiSelectCapabilities.getAllowedActions(selectedItems);
  }

  /**
   * Albums are fetched before the timeline. On success the chain continues into
   * fetchTimelineFromServer. On failure the error is reported and the cached timeline is shown
   * with fromServer true, so the empty and migration checks still run on cached data.
   */
  private void fetchAlbums() {
    addDisposable(albumRepository.fetchAlbums()
        .t(ioScheduler)
        .o(uiScheduler)
        .g(disposable -> {
          // Loading is turned on when the fetch is subscribed. Both following timeline loads pass
          // fromServer true, which turns it off again.
          TimelineView timelineView = (TimelineView) getView();
          timelineView.setLoading(true);
        })
        .r(albums -> onAlbumsFetched(), throwable -> {
          ul.a_2.a("TIMELINE Error fetching albums");
          ErrorReporter.report((Throwable) throwable);
          loadTimelineFromCache(true);
        }));

    //then exit the selection mode and clear selection
    if (!selectionMode) exitSelectionModeAndClear();
  }

  private void onAlbumsFetched() {
    fetchTimelineFromServer();
  }

  private void refreshTransformations() {
    fetchTransformations();
  }

  /**
   * Chains two one-time jobs under one unique name. FlashbackWorker runs first and needs a
   * connected network, and FlashbackFaceDetectionWorker runs after it succeeds. REPLACE cancels
   * any pending chain of the same name, so repeated requests leave only the newest chain queued.
   */
  private void scheduleFaceDetectionWork() {
    OneTimeWorkRequest faceDetectionRequest =
        new OneTimeWorkRequest.Builder(FlashbackFaceDetectionWorker.class).build();

    OneTimeWorkRequest flashbackWork =
        new OneTimeWorkRequest.Builder(FlashbackWorker.class).setConstraints(new Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()).build();

    WorkManager workManager = WorkManager.getInstance(context);
    workManager.beginUniqueWork(FlashbackConstants.getFlashbackWork(), ExistingWorkPolicy.REPLACE, flashbackWork)
        .then(faceDetectionRequest)
        .enqueue();
  }

  /**
   * Only server-backed results, including the cache fallback after an album error, choose a
   * placeholder or state. Cached results with fromServer false go straight to the final
   * showAlbums, which runs in every case.
   */
  private void showTimelineResult(TimelineState timelineState, boolean fromServer) {
    if (fromServer) {
      // An unfiltered timeline holding only BORN entries counts as empty. The branch then depends
      // first on whether every album is a pet album and then on whether a relationship exists.
      if (isAllChildrenPlaceholder(timelineState.getTimeline())) {
        if (hasPetAlbums()) {
          ((TimelineView) getView()).showMigrationPlaceholder(R.string.timeline_placeholder_migration_message,
              TextUtils.joinWithLimit$default(convertAlbumListToNameList(albumRepository.getAllAlbums()), 30, null, false, 12, null),
              R.string.timeline_placeholder_tap_here);
          ((TimelineView) getView()).showTimeline();
          ((TimelineView) getView()).hideEmptyPlaceholder();
        } else if (userRelationshipUseCase.hasRelationship()) {
          ((TimelineView) getView()).showEmptyPlaceholder(R.string.timeline_empty_placeholder_message, true);
          // This branch records the placeholder as visible, and the plain timeline branch below
          // records it as hidden.
          userPreferences.setTimelinePlaceholderVisible(true);
          ((TimelineView) getView()).hideEmptyPlaceholder();
          ((TimelineView) getView()).showEmptyState();
        } else {
          ((TimelineView) getView()).showEmptyPlaceholder(R.string.timeline_empty_placeholder_associate_message, false);
          ((TimelineView) getView()).hideEmptyPlaceholder();
          ((TimelineView) getView()).showEmptyState();
        }
      } else {
        // Reached only when the all-children test failed. A filtered timeline holding only BORN
        // entries shows the migration error instead of the plain timeline.
        if (isMigrationNeeded(timelineState.getTimeline())) {
          ((TimelineView) getView()).showMigrationError();
          ((TimelineView) getView()).showTimeline();
          ((TimelineView) getView()).showEmptyState();
        } else {
          ((TimelineView) getView()).showTimeline();
          ((TimelineView) getView()).hideEmptyPlaceholder();
          ((TimelineView) getView()).showEmptyState();
          userPreferences.setTimelinePlaceholderVisible(false);
        }
      }
    }

    ((TimelineView) getView()).showAlbums(timelineState.getTimeline(), timelineState.getFastScrollSupportData());
  }

  /**
   * Swipe stays disabled while selecting, and exitSelectionModeAndClear turns it back on.
   */
  private void enterSelectionMode() {
    selectionMode = true;

    TimelineView timelineView = (TimelineView) getView();
    timelineView.showSelectionMode();
    timelineView.setSwipeEnabled(false);
    refreshSelectionTypes();
  }

  /**
   * The bulk delete and edit callbacks use this to reload albums, and then the timeline, after the
   * server content changed.
   */
  private void retryFetchAlbums() {
    fetchAlbums();
  }

  private void showTimelineItems(TimelineState timeline, boolean fromServer) {
    showTimelineResult(timeline, fromServer);
  }

  /**
   * Flips the item's membership and mirrors it in the view, then updates the count. Leaving
   * selection mode on an empty selection is handled by onItemClicked.
   */
  private void toggleItemSelection(TimelineItem item) {
    boolean alreadySelected = selectedItems.contains(item);
    if (alreadySelected) {
      selectedItems.remove(item);
      ((TimelineView) getView()).setItemSelected(item, false);
    } else {
      selectedItems.add(item);
      ((TimelineView) getView()).setItemSelected(item, true);
    }
    ((TimelineView) getView()).setSelectedCount(selectedItems.size());
  }

  /**
   * A timeline already held by timelineUseCase is shown at once, without the placeholder logic.
   * Otherwise the database cache is loaded with fromServer false, which leaves the loading
   * indicator on after it succeeds.
   */
  private void restoreTimelineState() {
    TimelineState timeline = timelineUseCase.getCachedTimeline();

    if (timeline != null) {
      ((TimelineView) getView()).showAlbums(timeline.getTimeline(), timeline.getFastScrollSupportData());
      // The notification permission request is made only from Android 13 (TIRAMISU) onward, and
      // only when the user has shared.
      if (userPreferences.hasShared() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ((TimelineView) getView()).requestNotificationPermission();
      }
    } else {
      loadTimelineFromCache(false);
    }
  }

  /**
   * The item and its row are updated before the request, so the view reacts at once. The error
   * path flips the value back and redraws the same position.
   */
  private void setItemFavourite(TimelineItem item, int position, boolean isChecked) {
    item.setFavourite(isChecked);
    ((TimelineView) getView()).refreshItem(position);

    addDisposable(elneVexRepository.toggleFavourite(userPreferences.getSessionId(), item.getContentIdValue(), isChecked)
        .o(uiScheduler)
        .t(ioScheduler)
        .r(response -> {
        }, throwable -> {
          item.setFavourite(!isChecked);
          ((TimelineView) getView()).refreshItem(position);
          ErrorReporter.report((Throwable) throwable);
          CrashlyticsLogger.recordException((Throwable) throwable);

          // The retry prompt appears only for errors that networkErrorView does not accept.
          if (!networkErrorView.accepts((Throwable) throwable)) {
            ((TimelineView) getView()).showRetry();
          }
        }));
  }

  /**
   * fromServer controls both the placeholder logic in showTimelineResult and the final loading
   * flag: true ends loading, false leaves it on. For example, restoreTimelineState passes false,
   * so the indicator stays up after the cache is shown.
   */
  private void loadTimelineFromCache(boolean fromServer) {
    addDisposable(timelineUseCase.getTimelineWithFastScroll(false)
        .W(ioScheduler)
        .K(uiScheduler)
        .p(disposable -> {
          TimelineView timelineView = (TimelineView) getView();
          timelineView.setLoading(true);
        })
        .T(timelineWithFastScroll -> {
          ul.a_2.a("TIMELINE from database cache success");
          showTimelineItems(timelineWithFastScroll, fromServer);
          ((TimelineView) getView()).setLoading(!fromServer);
        }, throwable -> {
          TimelineView timelineView = (TimelineView) getView();
          timelineView.setLoading(!fromServer);

          ul.a_2.a("TIMELINE from database cache error");
          ul.a_2.d(throwable);
          ErrorReporter.report(throwable);
        }));
  }

  /**
   * Returns true for an empty list, so an empty timeline passes both placeholder tests.
   * Objects.equals keeps a null type from throwing.
   */
  private boolean allItemsBorn(List<TimelineItem> timeline) {
    for (TimelineItem item : timeline) {
      if (!Objects.equals(item.getType(), TimelineItemType.BORN.getType())) {
        return false;
      }
    }
    return true;
  }

  /**
   * True only when there is at least one album and every album is PET. For example, two PET albums
   * and one CHILD gives 2 against 3, so the result is false.
   */
  private boolean hasPetAlbums() {
    List<Album> petAlbums;
    petAlbums = albumRepository.getAllAlbums();

    if (!petAlbums.isEmpty()) {
      List<Album> onlyPetAlbums = new ArrayList<>();
      for (Album album : petAlbums) {
        if (album.getType() == AlbumType.PET) {
          onlyPetAlbums.add(album);
        }
      }
      return onlyPetAlbums.size() == petAlbums.size();
    }
    return false;
  }

  /**
   * Returns false when no filter narrows the timeline: all child albums selected, favourites
   * filter off, transformations filter on and all three media types chosen. That is exactly the
   * case isAllChildrenPlaceholder requires, so with the same stored values the two never both
   * return true. In every other case the same BORN-only size check applies.
   */
  private boolean isMigrationNeeded(List<TimelineItem> timeline) {
    int eligibleAlbumsCount = albumRepository.refreshSelectedAlbums().size();
    int albumsCount = albumRepository.getAlbumsByType(AlbumType.CHILD).size();

    boolean partialTimelineFilter = eligibleAlbumsCount != albumsCount;
    if (!partialTimelineFilter && !userPreferences.isTimelineFavFilter()
        && userPreferences.isTimelineTransformationsFilter()
        && userPreferences.getTimelineMediaFilter().size() == 3) {
      return false;
    }

    // For example, 3 child albums and a timeline of 3 BORN items gives true, while a fourth item
    // or any non-BORN item gives false.
    return (timeline.size() <= albumRepository.getAlbumsByType(AlbumType.CHILD).size() && allItemsBorn(timeline));
  }

  /**
   * True only for the unfiltered view when the timeline holds no more items than there are child
   * albums and every item is BORN.
   */
  private boolean isAllChildrenPlaceholder(List<TimelineItem> timeline) {
    int eligibleAlbumsCount = albumRepository.refreshSelectedAlbums().size();
    int albumsCount = albumRepository.getAlbumsByType(AlbumType.CHILD).size();

    boolean allFilter = eligibleAlbumsCount == albumsCount;
    if (!allFilter || userPreferences.isTimelineFavFilter()
        || !userPreferences.isTimelineTransformationsFilter()
        || userPreferences.getTimelineMediaFilter().size() != 3) {
      return false;
    }

    return (timeline.size() <= albumRepository.getAlbumsByType(AlbumType.CHILD).size() && allItemsBorn(timeline));
  }

  /**
   * Runs the feature scheduler only when a timeline mtime is stored. attach runs the same delegate
   * for each treasure request.
   */
  private void clearPendingDeepLink() {
    if (userPreferences.getTimelineMtime() != null) {
      treasureSchedulersDelegate.run();
    }
  }

  /**
   * On success, transformations are refreshed only when fast scroll is enabled. The result then
   * goes through the placeholder logic as a server result, and loading ends on both paths.
   */
  private void fetchTimelineFromServer() {
    addDisposable(timelineUseCase.loadTimeline()
        .W(ioScheduler)
        .K(uiScheduler)
        .T(timelineWithFastScroll -> {
          ul.a_2.a("TIMELINE fetched from server success "
              + (timelineWithFastScroll.getTimeline().size()));
          if (timelineWithFastScroll.getFastScrollEnabled()) {
            refreshTransformations();
          }
          showTimelineItems(timelineWithFastScroll, true);
          ((TimelineView) getView()).setLoading(false);
        }, throwable -> {
          ul.a_2.a("TIMELINE fetched from server error");
          ul.a_2.d(throwable);
          ((TimelineView) getView()).setLoading(false);
          // SocketTimeoutException and UnknownHostException are not reported, and every other
          // failure goes to ErrorReporter. fetchTransformations and the bulk callbacks filter
          // errors the same way.
          if ((!(throwable instanceof SocketTimeoutException) && !(throwable instanceof UnknownHostException))) {
            ErrorReporter.report(throwable);
          }
        }));
  }

  private void fetchTransformations() {
    addDisposable(transformationsUseCase.loadTransformations().t(ioScheduler)
        .o(uiScheduler)
        .r(transformationWithElements -> {
          ul.a_2.a("TRANSFORMATIONS applications success %d",
              transformationWithElements.size());
          // The applied notice shows only when at least one transformation came back; an empty
          // list shows nothing.
          if(transformationWithElements.size() > 0){
            ((TimelineView) getView()).showTransformationApplied();
          }
        }, throwable -> {
          ul.a_2.a("TRANSFORMATIONS applications fetched from server error");
          if (!(throwable instanceof SocketTimeoutException) && !(throwable instanceof UnknownHostException)) {
            ErrorReporter.report(throwable);
          }
        }));
  }

  /**
   * The icon is on when the favourites filter is set or fewer than three media types are chosen.
   * For example, two media types with favourites off gives the on icon, and three with favourites
   * off gives the plain icon.
   */
  private int getFilterIcon() {

    if (userPreferences.isTimelineFavFilter()) {
      return R.drawable.ic_timeline_filter_on;
    }

    return (userPreferences.getTimelineMediaFilter().size() < 3) ? R.drawable.ic_timeline_filter_on
        : R.drawable.ic_timeline_filter;
  }

  /**
   * Each comma-separated album id is looked up, and ids with no stored album are skipped. A single
   * album that lacks favourite permission blocks the whole item. For example, ids "a,b," split
   * into a, b and an empty id.
   */
  private boolean canFavouriteAllAlbums(TimelineItem item) {
    // a negative limit keeps trailing empty ids
    String[] albumIds = item.getAlbumIds().split(",", -1);
    for (String id : albumIds) {
      Album album = albumRepository.getAlbum(id);
      if (album != null && !album.getPermission().canFavourite()) {
        return false;
      }
    }

    return true;
  }

  /**
   * VIDEO and TEXT always preview, and IMAGE previews only with a non-null url. Any other type,
   * BORN included, does not, so tapping it outside selection mode does nothing.
   */
  private boolean isPreviewable(TimelineItem item) {
    final TimelineItemType timelineItemType = TimelineItemType.fromValue(item.getTypeValue());
    return (timelineItemType == TimelineItemType.VIDEO || timelineItemType == TimelineItemType.TEXT) || (
        timelineItemType == TimelineItemType.IMAGE && item.getUrl() != null);
  }

  /**
   * Everything the presenter shows on screen. attach registers handlers on the values returned by
   * the observe methods, and the rest are commands the presenter calls.
   */
  public interface TimelineView {
    void showBulkDeleteSuccess(int count);
    void showBulkDeleteFailure(int count, int deletedItems);
    void showTransformationApplied();
    void setBulkProgress(boolean show);
    void shareItems(TimelineItem[] items);
    void clearItemSelection();

    cj.l_2 observeAlbumsChanged();

    cj.l_2 observeAlbumChanges();

    cj.l_2 observeScrollEvents();

    void setSwipeEnabled(boolean v);

    void scheduleScrollDelay(long delayDuration);

    void setFilterIcon(int icon);

    void setLoading(boolean loading);

    void setSelectedCount(int count);

    void refreshItems();

    void setItemSelected(TimelineItem item, boolean selected);

    void refreshItem(int position);

    void showAlbums(List timeline, Map fastScroll);

    void showRetry();

    void showMigrationError();

    void showMigrationPlaceholder(int placeholderText, String albums, int actionButtonText);

    void showItemDetail(TimelineItem item, int position);

    void openItemPreview(TimelineItem item, int position);

    void showEmptyState();

    void showInvitedChildren(List<String> children);

    void showSelectionMode();

    void showSelectionTypes(EnumSet<TimelinePermissions.Action> timelinePermissionTypes);

    void showTimeline();

    void showBulkEditSuccess(int size);
    void showBulkEditFailure(int failedCount, int successCount);
    void showBulkError();
    void showDatePicker(int year, int month, int date);
    void showEmptyPlaceholder(int placeholderText, boolean action);
    void hideEmptyPlaceholder();
    void showItemUpdateError();

    cj.l_2 observeFavouriteChanges();

    void requestNotificationPermission();

    void showContentReady();

    cj.l_2 observeVisibility();

    void scrollToTop();

    void resetScroll();
  }

  /**
   * Every resume restarts the album-then-timeline fetch and runs the scheduler if a timeline mtime
   * is stored.
   */
  @Override public void onResume() {
    super.onResume();

    fetchAlbums();

    clearPendingDeepLink();
  }

  private List<String> convertAlbumListToNameList(List<Album> albums) {
    List<String> list = new ArrayList<>();

    for (Album album : albums) {
      list.add(album.getTitle());
    }

    return list;
  }

  public void openItemDetail(TimelineItem item, int position) {
    ((TimelineView) getView()).showItemDetail(item, position);
  }

  /**
   * Unchecking always goes to the server. Checking first requires every album of the item to allow
   * favourites; otherwise the item is set back to false, redrawn and an error shown, with no
   * request sent.
   */
  public void setItemFavouriteChecked(TimelineItem item, int position, boolean isChecked) {
    if (isChecked && !canFavouriteAllAlbums(item)) {
      item.setFavourite(false);
      ((TimelineView) getView()).refreshItem(position);
      ((TimelineView) getView()).showItemUpdateError();
    } else {
      setItemFavourite(item, position, isChecked);
    }
  }

  /**
   * Signal to this presenter that an item has been clicked
   *
   * @param item the TimelineItem that was interacted with
   */
  public void onItemClicked(TimelineItem item, int position) {
    if (selectionMode) {
      toggleItemSelection(item);

      if (selectedItems.size() == 0) {
        //when user deselect all selected items then exit selection mode
        exitSelectionModeAndClear();
      }
    } else {
      if (isPreviewable(item)) {
        ((TimelineView) getView()).openItemPreview(item, position);
      }
    }

    // Runs in both branches, so the action set is also refreshed after leaving selection mode or
    // opening a preview.
    refreshSelectionTypes();
  }

  /**
   * Signal to this presenter that an item has been long-clicked
   *
   * @param item the TimelineItem that was interacted with
   * @param position the item position
   */
  public void onItemLongClicked(TimelineItem item, int position) {
    // A long press while already selecting is ignored. Otherwise selection mode starts, and the
    // nested onItemClicked sees selectionMode true and selects the item.
    if (!selectionMode) {
      enterSelectionMode();
      onItemClicked(item, position);    // long press should also select the item
    }
  }

  /**
   * Reloads from the cache as a server result so the placeholder checks run again, and recomputes
   * the filter icon from the stored filters.
   */
  public void reloadTimeline() {
    loadTimelineFromCache(true);
    ((TimelineView) getView()).setFilterIcon(getFilterIcon());
  }

  public boolean shouldShowHint() {
    return userPreferences.isPrintEnabled();
  }

  /**
   * Unlike hasPetAlbums, this is true as soon as one album is PET. For example, one PET and one
   * CHILD album gives true here but false there.
   */
  public boolean hasPetAlbumsNonEmpty() {
    List<Album> petAlbums = albumRepository.getAllAlbums();
    if (!petAlbums.isEmpty()) {
      List<Album> onlyPetAlbums = new ArrayList<>();
      for (Album album : petAlbums) {
        if (album.getType() == AlbumType.PET) {
          onlyPetAlbums.add(album);
        }
      }
      return onlyPetAlbums.size() > 0;
    }
    return false;
  }

  /**
   * Resets both selection fields together and turns swipe back on. It is called after bulk
   * actions, on an empty selection and from fetchAlbums.
   */
  public void exitSelectionModeAndClear() {
    selectionMode = false;
    selectedItems.clear();

    ((TimelineView) getView()).clearItemSelection();
    ((TimelineView) getView()).setSwipeEnabled(true);
  }

  /**
   * Works on the array passed in, not on selectedItems, and sends its content ids.
   */
  public void deleteItems(TimelineItem[] checkedItems) {
    ((TimelineView) getView()).setBulkProgress(true);
    List<String> selected = new ArrayList<>();
    for (TimelineItem timelineItem : checkedItems) {
      selected.add(timelineItem.getContentId());
    }

    contentManager.deleteItems(selected)
        .o(uiScheduler)
        .t(ioScheduler)
        .b(new cj.t_2<BulkContentResponse>() {

          @Override public void a(gj.b_2 disposable) {
          }

          @Override public void onSuccess(BulkContentResponse value) {
            int failedCount = value.getFailedCount();
            int successCount = value.getSuccessCount();
            // Any failure count shows a partial result with both counts. Albums are refetched
            // either way, so the timeline follows the server state.
            if (failedCount != 0) {
              ((TimelineView) getView()).showBulkDeleteFailure(failedCount, successCount);
            } else {
              ((TimelineView) getView()).showBulkDeleteSuccess(successCount);
            }
            retryFetchAlbums();
            ((TimelineView) getView()).setBulkProgress(false);
          }

          @Override public void onError(Throwable e) {
            if ((!(e instanceof SocketTimeoutException) && (!(e instanceof UnknownHostException)))) {
              ErrorReporter.report(e);
            }
            ((TimelineView) getView()).setBulkProgress(false);
            ((TimelineView) getView()).showBulkError();
          }
        });

    // Runs as soon as the request starts, not in the callbacks, so selection ends before the
    // result arrives.
    exitSelectionModeAndClear();
  }

  /**
   * Requires at least one selected item, since next() on an empty set throws. With several items,
   * HashSet order decides whose date seeds the picker. The month goes out zero-based, so ISO month
   * 3 is passed as 2.
   */
  public void showSelectedDatePicker() {
    TimelineItem timelineItem = selectedItems.iterator().next();
    LocalDate date = LocalDate.parse(timelineItem.getDate(), DateTimeFormatter.ISO_LOCAL_DATE);
    ((TimelineView) getView()).showDatePicker(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
  }

  /**
   * Builds one edit per selected item before exitSelectionModeAndClear empties selectedItems at
   * the end. Clearing first would send an empty request.
   */
  public void updateItemDates(int year, int month, int dayOfMonth) {
    ((TimelineView) getView()).setBulkProgress(true);

    List<EditContentItemRequest> request = new ArrayList<>();
    for (TimelineItem timelineItem : selectedItems) {
      String contentId = timelineItem.getContentId();
      // Epoch seconds are read as a UTC wall time, so the time of day is kept and only the date
      // fields are replaced.
      LocalDateTime localDateTime =
          LocalDateTime.ofEpochSecond(timelineItem.getTime(), 0, ZoneOffset.UTC);
      localDateTime = localDateTime.withYear(year);
      // Month is set before day because withMonth clamps the day to fit: the 31st moved into a
      // 30-day month becomes the 30th, and then withDayOfMonth sets the chosen day. withMonth
      // accepts only 1 to 12, so month must be one-based here.
      localDateTime = localDateTime.withMonth(month);
      localDateTime = localDateTime.withDayOfMonth(dayOfMonth);
      // The UTC wall time is paired with the device zone without conversion. For example, 10:00
      // read as UTC is sent as 10:00 with the local offset.
      String date =
          ZonedDateTime.of(localDateTime, ZoneId.systemDefault())
              .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);

      // Only the content id and the new date are set; the other three fields stay null.
      request.add(new EditContentItemRequest(contentId, date, null, null, null));
    }

    contentManager.editContentItems(request)
        .o(uiScheduler)
        .t(ioScheduler)
        .b(new cj.t_2<BulkContentResponse>() {

          @Override public void a(gj.b_2 disposable) {

          }

          @Override public void onSuccess(BulkContentResponse value) {
            int failedCount = value.getFailedCount();
            int successCount = value.getSuccessCount();
            if (failedCount != 0) {
              ((TimelineView) getView()).showBulkEditFailure(failedCount, successCount);
            } else {
              ((TimelineView) getView()).showBulkEditSuccess(successCount);
            }
            retryFetchAlbums();
            ((TimelineView) getView()).setBulkProgress(false);
          }

          @Override public void onError(Throwable e) {
            if ((!(e instanceof SocketTimeoutException) && (!(e instanceof UnknownHostException)))) {
              ErrorReporter.report(e);
            }
            ((TimelineView) getView()).setBulkProgress(false);
            ((TimelineView) getView()).showBulkError();
          }
        });

    exitSelectionModeAndClear();
  }

  /**
   * The array order follows HashSet iteration, not the timeline order.
   */
  public void shareSelectedItems() {
    ((TimelineView) getView()).shareItems(selectedItems.toArray(new TimelineItem[0]));
  }

  public void onRefreshRequested(boolean refresh) {
    if (refresh) {
      fetchAlbums();
    } else {
      loadTimelineFromCache(true);
    }
  }
}

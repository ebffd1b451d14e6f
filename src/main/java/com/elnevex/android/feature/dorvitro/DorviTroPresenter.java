/*
 * Drives a timeline screen through its View interface. On attach it loads the timeline, hands the
 * list to the view, then looks up contentId in that list and passes the result to showCount,
 * toggling refresh and loading state around the work. Loading and lookup run on ioScheduler, and
 * each view call from a subscription is moved to uiScheduler first. Item taps open the player only
 * for some item types, and favourite changes are applied to the item at once and rolled back if
 * the request fails.
 */
package com.elnevex.android.feature.dorvitro;

import app.base.BasePresenter;

import app.errorreport.CrashlyticsLogger;
import app.errorreport.ErrorReporter;

import app.errors.ErrorFilter;

import app.albums.ApiService;
import app.albums.TimelineRepository;

import cj.l_2;
import cj.q_2;

import com.elnevex.android.model.timeline.TimelineItemType;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.TimelineItem;

import java.util.List;

public final class DorviTroPresenter extends BasePresenter<DorviTroPresenter.View> {

  private final TimelineRepository timelineRepository;
  private final UserPreferences userPreferences;
  private final ApiService elneVexRepository;
  private final ErrorFilter networkErrorView;
  private final q_2 ioScheduler;
  private final q_2 uiScheduler;
  /**
   * Id searched for in the loaded timeline by observeIndexOfContent; fixed for the presenter's
   * lifetime.
   */
  private final String contentId;

  public DorviTroPresenter(
      TimelineRepository timelineRepository,
      ApiService elneVexRepository,
      UserPreferences userPreferences,
      ErrorFilter networkErrorView,
      q_2 ioScheduler,
      q_2 uiScheduler,
      String contentId
  ) {
    this.timelineRepository = timelineRepository;
    this.elneVexRepository = elneVexRepository;
    this.userPreferences = userPreferences;
    this.networkErrorView = networkErrorView;
    this.ioScheduler = ioScheduler;
    this.uiScheduler = uiScheduler;
    this.contentId = contentId;
  }

  /**
   * Both subscriptions below call the view passed in here, not getView(), so they keep using the
   * view given at attach time.
   */
  public void attachView(View view) {
    super.attachView(view);

    // Load the timeline, then look up the position of the remembered content in it
    addDisposable(
        timelineRepository
            .loadDorviTroTimeline()
            .subscribeOn(ioScheduler)
            .doOnSubscribe(disposable -> {
              // The refresh control and loading state are switched off here, before the load runs,
              // and are switched back on in the handlers below once the index has arrived or the load failed.
              view.setRefreshEnabled(false);
              view.setLoading(true);
            })
            .observeOn(uiScheduler)
            .toObservable()
            .doOnNext(view::showItems)
            .observeOn(ioScheduler)
            .flatMap(timeline -> timelineRepository.observeIndexOfContent(timeline, contentId)
                .toObservable())
            .observeOn(uiScheduler)
            .doOnNext(value -> {
              view.showCount(value);
              view.setRefreshEnabled(true);
              view.setLoading(false);
            })
            .subscribe(value -> {
              // Handled in doOnNext
            }, throwable -> {
              view.setRefreshEnabled(true);
              view.setLoading(false);
            })
    );

    addDisposable(
        view.getBackClicks()
            .subscribe(aVoid -> view.finish())
    );
  }

  private boolean canBeRemembered(TimelineItem timelineItem) {
    TimelineItemType itemType = TimelineItemType.fromValue(timelineItem.getTypeValue());

    // && binds tighter than ||, so this reads VIDEO || TEXT || (IMAGE && url != null): an IMAGE
    // with a null URL gives false, while VIDEO and TEXT pass whatever their URL.
    return itemType == TimelineItemType.VIDEO
        || itemType == TimelineItemType.TEXT
        || itemType == TimelineItemType.IMAGE && timelineItem.getUrl() != null;
  }

  public void showItemDetail(TimelineItem timelineItem, int position) {
    getView().showItemEditor(timelineItem, position);
  }

  /**
   * Reloads without touching refresh or loading state and delivers the list through showTimeline
   * rather than showItems; a failure is only reported.
   */
  public void loadTimeline() {
    addDisposable(
        timelineRepository
            .loadDorviTroTimeline()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSuccess(timelineItems -> getView().showTimeline(timelineItems))
            .subscribe(timelineItems -> {
              // Handled in doOnSuccess
            }, throwable -> ErrorReporter.report(throwable)));
  }

  public void updateItemFavorite(TimelineItem timelineItem, int position, boolean favourite) {
    // The new value is written to the item before the request, so the row shows it at once;
    // success leaves it unchanged.
    timelineItem.setFavourite(favourite);
    getView().setItemProgress(position);

    addDisposable(
        elneVexRepository
            .toggleFavourite(userPreferences.getSessionId(),
                timelineItem.getContentIdValue(),
                favourite)
            .observeOn(uiScheduler)
            .subscribeOn(ioScheduler)
            .subscribe(response -> {
              // Do nothing
            }, throwable -> {
              // Restores the previous value and redraws the row at the same position.
              timelineItem.setFavourite(!favourite);
              getView().setItemProgress(position);

              ErrorReporter.report((Throwable) throwable);
              CrashlyticsLogger.recordException((Throwable) throwable);

              // Errors that networkErrorView accepts get no dialog here; every other error shows
              // the generic one.
              if (!networkErrorView.accepts((Throwable) throwable)) {
                getView().showError();
              }
            }));
  }

  public void onItemClicked(TimelineItem timelineItem, int position) {
    // Taps on items that fail canBeRemembered, such as an IMAGE without a URL, are ignored.
    if (canBeRemembered(timelineItem)) {
      getView().showItemPlayer(timelineItem, position);
    }
  }

  public interface View {

    void showItemEditor(TimelineItem timelineItem, int position);

    void showCount(int count);

    void setLoading(boolean isLoading);

    void setRefreshEnabled(boolean refreshEnabled);

    void showTimeline(List<TimelineItem> timelineItems);

    void showItems(List<TimelineItem> timelineItems);

    l_2<Void> getBackClicks();

    void finish();

    void setItemProgress(int index);

    void showError();

    void showItemPlayer(TimelineItem item, int index);
  }
}

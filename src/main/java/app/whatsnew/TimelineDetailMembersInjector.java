/*
 * Static setters that each write one injected dependency into a field of a BaseDetailFragment.
 * Several method names differ from the field they write, so go by the assignment, not the name.
 */
package app.whatsnew;

import app.albums.ApiService;
import app.albums.AlbumRepository;
import app.albums.TimelineRepository;
import app.albums.TransformationRepository;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.storage.UserPreferences;

public abstract class TimelineDetailMembersInjector {

  public static void setAlbumRepository(BaseDetailFragment timelineDetailFragment, AlbumRepository albumRepository) {
    timelineDetailFragment.albumRepository = albumRepository;
  }

  /**
   * Writes contentApi.
   */
  public static void setMemoriesRepository(BaseDetailFragment timelineDetailFragment, ApiService apiService) {
    timelineDetailFragment.contentApi = apiService;
  }

  /**
   * Writes subscribeScheduler. setUiScheduler writes observeScheduler with the same q_2 type, so
   * swapping the two arguments still compiles.
   */
  public static void setIoScheduler(BaseDetailFragment timelineDetailFragment, q_2 scheduler) {
    timelineDetailFragment.subscribeScheduler = scheduler;
  }

  /**
   * Writes contentRepositoryProvider, which onResume uses to restore the item.
   */
  public static void setTimelineDetailPresenter(BaseDetailFragment timelineDetailFragment, aj.a_2 provider) {
    timelineDetailFragment.contentRepositoryProvider = provider;
  }

  /**
   * Writes eventBusProvider.
   */
  public static void setCommentsPresenter(BaseDetailFragment timelineDetailFragment, aj.a_2 provider) {
    timelineDetailFragment.eventBusProvider = provider;
  }

  /**
   * Writes batchProvider, which the NamedError handler uses to delete uploads.
   */
  public static void setReactionsPresenter(BaseDetailFragment timelineDetailFragment, aj.a_2 provider) {
    timelineDetailFragment.batchProvider = provider;
  }

  /**
   * The field errorPolicy holds an ErrorFilter.
   */
  public static void setNetworkErrorView(BaseDetailFragment timelineDetailFragment, ErrorFilter errorFilter) {
    timelineDetailFragment.errorPolicy = errorFilter;
  }

  /**
   * Writes timelineRepository.
   */
  public static void setTimelineRepository(BaseDetailFragment timelineDetailFragment, TimelineRepository timelineRepository) {
    timelineDetailFragment.timelineRepository = timelineRepository;
  }

  /**
   * The field trackerRepository holds a TransformationRepository.
   */
  public static void setCommentRepository(BaseDetailFragment timelineDetailFragment, TransformationRepository transformationRepository) {
    timelineDetailFragment.trackerRepository = transformationRepository;
  }

  /**
   * Writes observeScheduler, the counterpart of subscribeScheduler set by setIoScheduler.
   */
  public static void setUiScheduler(BaseDetailFragment timelineDetailFragment, q_2 scheduler) {
    timelineDetailFragment.observeScheduler = scheduler;
  }

  public static void setUserPreferences(BaseDetailFragment timelineDetailFragment, UserPreferences userPreferences) {
    timelineDetailFragment.userPreferences = userPreferences;
  }
}

package app.whatsnew;

import app.albums.ApiService;
import app.albums.AlbumRepository;
import app.albums.TimelineRepository;
import app.albums.TransformationRepository;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.storage.UserPreferences;

/**
 * Several setter names differ from the field they write. Go by the assignment.
 */
public abstract class TimelineDetailMembersInjector {

  public static void setAlbumRepository(BaseDetailFragment timelineDetailFragment, AlbumRepository albumRepository) {
    timelineDetailFragment.albumRepository = albumRepository;
  }

  /**
   * Writes apiService.
   */
  public static void setMemoriesRepository(BaseDetailFragment timelineDetailFragment, ApiService apiService) {
    timelineDetailFragment.apiService = apiService;
  }

  public static void setIoScheduler(BaseDetailFragment timelineDetailFragment, q_2 scheduler) {
    timelineDetailFragment.ioScheduler = scheduler;
  }

  /**
   * Writes contentEditorProvider, which onResume uses to restore the item.
   */
  public static void setTimelineDetailPresenter(BaseDetailFragment timelineDetailFragment, aj.a_2 provider) {
    timelineDetailFragment.contentEditorProvider = provider;
  }

  public static void setCommentsPresenter(BaseDetailFragment timelineDetailFragment, aj.a_2 provider) {
    timelineDetailFragment.commentsPresenterProvider = provider;
  }

  /**
   * Writes uploadManagerProvider, which the NamedError handler uses to delete uploads.
   */
  public static void setReactionsPresenter(BaseDetailFragment timelineDetailFragment, aj.a_2 provider) {
    timelineDetailFragment.uploadManagerProvider = provider;
  }

  /**
   * The field networkErrorView holds an ErrorFilter.
   */
  public static void setNetworkErrorView(BaseDetailFragment timelineDetailFragment, ErrorFilter errorFilter) {
    timelineDetailFragment.networkErrorView = errorFilter;
  }

  public static void setTimelineRepository(BaseDetailFragment timelineDetailFragment, TimelineRepository timelineRepository) {
    timelineDetailFragment.timelineRepository = timelineRepository;
  }

  /**
   * The field commentRepository holds a TransformationRepository.
   */
  public static void setCommentRepository(BaseDetailFragment timelineDetailFragment, TransformationRepository transformationRepository) {
    timelineDetailFragment.commentRepository = transformationRepository;
  }

  public static void setUiScheduler(BaseDetailFragment timelineDetailFragment, q_2 scheduler) {
    timelineDetailFragment.uiScheduler = scheduler;
  }

  public static void setUserPreferences(BaseDetailFragment timelineDetailFragment, UserPreferences userPreferences) {
    timelineDetailFragment.userPreferences = userPreferences;
  }
}

/*
 * Builds the weight-tracking presenter and its two helpers for one child and one date. The module
 * keeps the child name, child id and tagged date given to its constructor. createQualeRexPresenter
 * passes them to the presenter together with a TrackerAssetDownloader from createWeightStore and a
 * TrackerContentUploader from createWeightUseCase. Each call builds fresh helper objects, and
 * nothing is cached between calls.
 */
package app.qualerex.inject;

import android.content.Context;

import cj.q_2;

import com.elnevex.android.feature.upload.trackers.weight.qualerex.WeightTrackPresenter;
import com.elnevex.android.storage.UserPreferences;

import app.errors.ErrorFilter;

import org.threeten.bp.LocalDate;

import app.albums.AlbumRepository;
import app.albums.ApiService;
import app.albums.TimelineRepository;
import app.albums.TransformationRepository;
import app.albums.UploadStore;

import app.upload3.TrackerAssetDownloader;
import app.upload3.TrackerContentUploader;

import app.upload4.UploadManager;

public final class QualeRexModule {

  /**
   * These are fixed per module instance, so every presenter created from this module gets the same
   * child and date.
   */
  private final String childName;
  private final String childId;
  private final LocalDate taggedDate;

  public QualeRexModule(String childName, String childId, LocalDate taggedDate) {
    this.childName = childName;
    this.childId = childId;
    this.taggedDate = taggedDate;
  }

  /**
   * Takes its repositories, upload manager and preferences only to pass them, in the same order,
   * to TrackerContentUploader.
   */
  public TrackerContentUploader createWeightUseCase(ApiService elneVexRepository,
      TimelineRepository timelineRepository, TransformationRepository transformationsRepository,
      UploadStore uploadRepository, UploadManager uploadManager,
      AlbumRepository albumRepository, UserPreferences userPreferences) {
    return new TrackerContentUploader(elneVexRepository, timelineRepository,
        transformationsRepository, uploadRepository, uploadManager, albumRepository,
        userPreferences);
  }

  /**
   * The repositories, upload manager and preferences feed the uploader, and the preferences and
   * context also feed the store. The error filter and both q_2 values go to the presenter
   * directly, in the order given.
   */
  public WeightTrackPresenter createQualeRexPresenter(q_2 uiScheduler,
      q_2 ioScheduler, ApiService elneVexRepository,
      TimelineRepository timelineRepository, TransformationRepository transformationsRepository,
      UploadStore uploadRepository, AlbumRepository albumRepository, UploadManager uploadManager,
      ErrorFilter networkErrorView, UserPreferences userPreferences, Context context) {
    return new WeightTrackPresenter(uiScheduler, ioScheduler,
        createWeightStore(userPreferences, context),
        createWeightUseCase(elneVexRepository, timelineRepository, transformationsRepository,
            uploadRepository, uploadManager, albumRepository, userPreferences), networkErrorView,
        this.childName, this.childId, this.taggedDate);
  }

  public TrackerAssetDownloader createWeightStore(UserPreferences userPreferences,
      Context context) {
    return new TrackerAssetDownloader(userPreferences, context);
  }
}

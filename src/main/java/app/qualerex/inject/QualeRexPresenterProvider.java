/*
 * A static entry point that asks a QualeRexModule for a WeightTrackPresenter and passes the result
 * through bj.b_2.d before returning it.
 */
package app.qualerex.inject;

import android.content.Context;

import cj.q_2;

import com.elnevex.android.feature.upload.trackers.weight.qualerex.WeightTrackPresenter;
import com.elnevex.android.storage.UserPreferences;

import app.errors.ErrorFilter;

import app.albums.AlbumRepository;
import app.albums.ApiService;
import app.albums.TimelineRepository;
import app.albums.TransformationRepository;
import app.albums.UploadStore;

import app.upload4.UploadManager;

/**
 * The class is abstract and has only a static method, so it is used through the class and never
 * through an instance.
 */
public abstract class QualeRexPresenterProvider implements bj.c_2 {

  public static WeightTrackPresenter provideQualeRexPresenter(
      QualeRexModule qualeRexModule, q_2 uiScheduler,
      q_2 ioScheduler, ApiService elneVexRepository,
      TimelineRepository timelineRepository, TransformationRepository transformationsRepository,
      UploadStore uploadRepository, AlbumRepository albumRepository, UploadManager uploadManager,
      ErrorFilter networkErrorView, UserPreferences userPreferences, Context context) {
    // Arguments go to createQualeRexPresenter in the order they arrive, so each call builds a new
    // presenter with a new uploader and a new store.
    return bj.b_2.d(
        qualeRexModule.createQualeRexPresenter(uiScheduler, ioScheduler, elneVexRepository,
            timelineRepository, transformationsRepository, uploadRepository, albumRepository,
            uploadManager, networkErrorView, userPreferences, context));
  }
}

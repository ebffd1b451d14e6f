/*
 * Builds a presenter through a static method: it forwards all eleven dependencies to
 * TrackHeightModule.provideTrackHeightPresenter and passes the result through
 * Preconditions.checkNotNullFromProvides. The class is abstract and defines only this static
 * method.
 */
package app.trackheight;

import android.content.Context;

import app.albums.AlbumRepository;
import app.albums.ApiService;
import app.albums.TimelineRepository;
import app.albums.TransformationRepository;
import app.albums.UploadStore;
import app.errors.ErrorFilter;
import app.upload4.UploadManager;

import bj.Factory;
import bj.Preconditions;

import cj.q_2;

import com.elnevex.android.feature.upload.trackers.height.trackheight.TrackHeightPresenter;
import com.elnevex.android.storage.UserPreferences;

public abstract class TrackHeightPresenterFactory implements Factory<TrackHeightPresenter> {

  public static TrackHeightPresenter provideTrackHeightPresenter(TrackHeightModule instance,
      q_2 uiScheduler, q_2 ioScheduler, ApiService elneVexRepository,
      TimelineRepository timelineRepository, TransformationRepository transformationsRepository,
      UploadStore uploadRepository, UploadManager uploadManager, AlbumRepository albumRepository,
      ErrorFilter networkErrorView, UserPreferences userPreferences, Context context) {
    // The arguments keep the module's parameter order. Both schedulers have the type q_2, so
    // swapping them would still compile.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackHeightPresenter(uiScheduler, ioScheduler, elneVexRepository, timelineRepository, transformationsRepository, uploadRepository, uploadManager, albumRepository, networkErrorView, userPreferences, context));
  }
}

/*
 * Builds the objects for the height-tracking screen. The child name, id and tagged date passed to
 * the constructor are kept and handed to every presenter this module builds. The presenter is
 * assembled from the two schedulers, the error filter, an asset downloader and a content uploader,
 * the last two made by the other two methods. Each call creates new instances, so presenters built
 * by the same module share none of these objects.
 */
package app.trackheight;

import android.content.Context;

import app.albums.AlbumRepository;
import app.albums.ApiService;
import app.albums.TimelineRepository;
import app.albums.TransformationRepository;
import app.albums.UploadStore;
import app.errors.ErrorFilter;
import app.upload3.TrackerAssetDownloader;
import app.upload3.TrackerContentUploader;
import app.upload4.UploadManager;

import cj.q_2;

import com.elnevex.android.feature.upload.trackers.height.trackheight.TrackHeightPresenter;
import com.elnevex.android.storage.UserPreferences;

import org.threeten.bp.LocalDate;

public final class TrackHeightModule {

    private final String childName;
    private final String childId;
    private final LocalDate taggedDate;

    /**
     * None of the three values is checked for null here; they reach the presenter unchanged.
     */
    public TrackHeightModule(String childName, String childId, LocalDate taggedDate) {
        this.childName = childName;
        this.childId = childId;
        this.taggedDate = taggedDate;
    }

    /**
     * Forwards its seven arguments, in the same order, to the uploader constructor.
     * provideTrackHeightPresenter calls this method directly instead of receiving an uploader.
     */
    public TrackerContentUploader provideTrackHeightUseCase(ApiService elneVexRepository,
                                                            TimelineRepository timelineRepository,
                                                            TransformationRepository transformationsRepository,
                                                            UploadStore uploadRepository,
                                                            UploadManager uploadManager,
                                                            AlbumRepository albumRepository,
                                                            UserPreferences userPreferences) {
        return new TrackerContentUploader(elneVexRepository, timelineRepository,
                transformationsRepository, uploadRepository, uploadManager, albumRepository, userPreferences);
    }


    public TrackHeightPresenter provideTrackHeightPresenter(
            q_2 uiScheduler,
            q_2 ioScheduler,
            ApiService elneVexRepository,
            TimelineRepository timelineRepository,
            TransformationRepository transformationsRepository,
            UploadStore uploadRepository,
            UploadManager uploadManager,
            AlbumRepository albumRepository,
            ErrorFilter networkErrorView,
            UserPreferences userPreferences,
            Context context) {
        // The argument order matters: the error filter comes third, before the downloader and the
        // uploader, and the three stored values come last.
        return new TrackHeightPresenter(
                uiScheduler,
                ioScheduler,
                networkErrorView,
                provideTrackHeightDataSource(userPreferences, context),
                provideTrackHeightUseCase(elneVexRepository, timelineRepository,
                        transformationsRepository, uploadRepository,
                        uploadManager, albumRepository, userPreferences),
                childName, childId, taggedDate
        );
    }

    /**
     * Creates a new downloader on every call.
     */
    public TrackerAssetDownloader provideTrackHeightDataSource(UserPreferences userPreferences,
                                                               Context context) {
        return new TrackerAssetDownloader(userPreferences, context);
    }
}

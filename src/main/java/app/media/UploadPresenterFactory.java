/*
 * Holds the Folder chosen at construction and builds an UploadPickerPresenter for it.
 * createUploadPresenter checks each argument with ok.l_2.f and builds a new GetPickerItemsUseCase
 * from the media-store and timeline repositories through createMediaSource. It then passes that
 * use case, the other dependencies and the folder to the presenter.
 */
package app.media;

import android.content.Context;

import cj.q_2;

import com.elnevex.android.feature.upload.domain.model.Folder;
import com.elnevex.android.storage.UserPreferences;

import app.albums.AlbumRepository;
import app.albums.MediaPicker;
import app.albums.TimelineRepository;

import app.upload3.GetPickerItemsUseCase;

import app.upload4.UploadManager;

import app.tracking.stage.StageTracker;

public final class UploadPresenterFactory {
    /**
     * Every presenter made by this factory receives this same folder.
     */
    private final Folder folder;

    public UploadPresenterFactory(Folder folder) {
        ok.l_2.f(folder, "folder");
        this.folder = folder;
    }

    public final UploadPickerPresenter createUploadPresenter(Context context, q_2 ioScheduler, q_2 uiScheduler, UserPreferences userPreferences, AlbumRepository albumRepository, UploadManager uploadManager, TimelineRepository timelineRepository, MediaPicker mediaStoreRepository, StageTracker stageTrackingService) {
        ok.l_2.f(context, "context");
        ok.l_2.f(ioScheduler, "ioScheduler");
        ok.l_2.f(uiScheduler, "uiScheduler");
        ok.l_2.f(userPreferences, "userPreferences");
        ok.l_2.f(albumRepository, "albumRepository");
        ok.l_2.f(uploadManager, "uploadManager");
        ok.l_2.f(timelineRepository, "timelineRepository");
        ok.l_2.f(mediaStoreRepository, "mediaStoreRepository");
        ok.l_2.f(stageTrackingService, "stageTrackingService");
        // The presenter constructor takes stageTrackingService before mediaStoreRepository, the
        // reverse of this method's parameter order. The timeline repository reaches it only inside
        // the use case.
        return new UploadPickerPresenter(context, ioScheduler, uiScheduler, userPreferences, albumRepository, uploadManager, stageTrackingService, mediaStoreRepository, createMediaSource(mediaStoreRepository, timelineRepository), this.folder);
    }

    public final GetPickerItemsUseCase createMediaSource(MediaPicker mediaStoreRepository, TimelineRepository timelineRepository) {
        ok.l_2.f(mediaStoreRepository, "mediaStoreRepository");
        ok.l_2.f(timelineRepository, "timelineRepository");
        return new GetPickerItemsUseCase(mediaStoreRepository, timelineRepository);
    }
}

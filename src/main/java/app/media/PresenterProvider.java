/*
 * Creates an UploadPickerPresenter by handing all nine dependencies to
 * UploadPresenterFactory.createUploadPresenter. The static providePresenter returns the result
 * after passing it through bj.b_2.d.
 */
package app.media;

import android.content.Context;

import cj.q_2;

import com.elnevex.android.storage.UserPreferences;

import app.albums.AlbumRepository;
import app.albums.MediaPicker;
import app.albums.TimelineRepository;

import app.upload4.UploadManager;

import app.tracking.stage.StageTracker;

public abstract class PresenterProvider implements bj.c_2 {

    public static UploadPickerPresenter providePresenter(UploadPresenterFactory module, Context context, q_2 ioScheduler, q_2 uiScheduler, UserPreferences userPreferences, AlbumRepository albumRepository, UploadManager uploadManager, TimelineRepository timelineRepository, MediaPicker mediaStoreRepository, StageTracker stageTrackingService) {
        return bj.b_2.d(module.createUploadPresenter(context, ioScheduler, uiScheduler, userPreferences, albumRepository, uploadManager, timelineRepository, mediaStoreRepository, stageTrackingService));
    }
}

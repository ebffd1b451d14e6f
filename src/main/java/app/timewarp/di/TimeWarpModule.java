/*
 * Supplies time warp dependencies. Four methods fetch shared objects from the application
 * component, while the formatter, the face detector and the timestamp value are built new on each
 * call. Every lookup goes through ElneVexApplication's static getApplicationComponent, so that
 * component must exist before these methods run.
 */
package app.timewarp.di;

import android.content.Context;

import app.albums.AlbumRepository;
import app.albums.TimeWarpStore;
import app.albums.TimelineRepository;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.storage.UserPreferences;

import mi.FaceDetection;
import mi.FaceDetector;
import mi.FaceDetectorOptions;

import ok.Intrinsics;

import org.threeten.bp.Instant;
import org.threeten.bp.format.DateTimeFormatter;

public final class TimeWarpModule {

    public final AlbumRepository provideMediaRepository() {
        return ElneVexApplication.getApplicationComponent().getAlbumRepository();
    }

    public final Context provideContext() {
        return ElneVexApplication.getApplicationComponent().getContext();
    }

    public final DateTimeFormatter provideDateFormatter() {
       // Formats a day as a four-digit year, a two-digit month and a two-digit day joined by
       // hyphens; a new formatter is returned on each call.
       DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        Intrinsics.e(formatter, "ofPattern(...)");
        return formatter;
    }

    public final FaceDetector provideFaceDetector() {
        // Each call builds a new options object and asks FaceDetection for a client, so callers do
        // not share detectors through this method.
        FaceDetectorOptions faceDetectorOptions = new FaceDetectorOptions.Builder().d(2).c(1).b(1).a();
        Intrinsics.e(faceDetectorOptions, "build(...)");
        FaceDetector faceDetector = FaceDetection.getClient(faceDetectorOptions);
        Intrinsics.e(faceDetector, "getClient(...)");
        return faceDetector;
    }

    // Seeded with the current time in milliseconds
    public final rk.c_2 provideTimestampFactory() {
        // Each call reads the clock again, so two calls in the same millisecond pass the same seed
        // argument.
        return rk.d_2.a(Instant.now().toEpochMilli());
    }

    public final TimeWarpStore provideImageRepository() {
        // Returns the component's getNetworkState result, typed here as TimeWarpStore.
        return ElneVexApplication.getApplicationComponent().getNetworkState();
    }

    public final TimelineRepository provideTimeWarpApi() {
        return ElneVexApplication.getApplicationComponent().getTimelineRepository();
    }

    public final UserPreferences provideUserPreferences() {
        return ElneVexApplication.getApplicationComponent().getUserPreferences();
    }
}

package app.height.success;

import com.elnevex.android.feature.upload.trackers.height.trackheightsuccess.HeightSuccessActivity;

/**
 * Single-method contract for supplying a HeightSuccessActivity with its dependencies.
 */
public interface HeightSuccessInjector {
    void inject(HeightSuccessActivity activity);
}

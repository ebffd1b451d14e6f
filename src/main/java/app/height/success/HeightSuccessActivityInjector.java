/*
 * Assigns the given presenter to the activity's public presenter field and does nothing else to
 * the activity.
 */
package app.height.success;

import com.elnevex.android.feature.upload.trackers.height.trackheightsuccess.HeightSuccessActivity;
import com.elnevex.android.feature.upload.trackers.height.trackheightsuccess.HeightSuccessPresenter;

public abstract class HeightSuccessActivityInjector {

    public static void injectActivity(HeightSuccessActivity instance, HeightSuccessPresenter presenter) {
        instance.presenter = presenter;
    }
}

/*
 * Static provider that asks a HeightSuccessModule for a new presenter and returns it after passing
 * it through b_2.d.
 */
package app.height.success;

import com.elnevex.android.feature.upload.trackers.height.trackheightsuccess.HeightSuccessPresenter;

import bj.b_2;
import bj.c_2;

public abstract class HeightSuccessModuleFactory implements c_2 {

    public static HeightSuccessPresenter provideHeightSuccessInjector(HeightSuccessModule instance) {
        return b_2.d(instance.provideInjector());
    }
}

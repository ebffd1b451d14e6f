/*
 * Holds a child name and builds a HeightSuccessPresenter from it. Each provideInjector call
 * creates a new presenter carrying the same name.
 */
package app.height.success;

import com.elnevex.android.feature.upload.trackers.height.trackheightsuccess.HeightSuccessPresenter;

import ok.l_2;

public final class HeightSuccessModule {

    private final String childName;

    public HeightSuccessModule(String childName) {
        l_2.f(childName, "childName");
        this.childName = childName;
    }

    public final HeightSuccessPresenter provideInjector() {
        return new HeightSuccessPresenter(this.childName);
    }
}

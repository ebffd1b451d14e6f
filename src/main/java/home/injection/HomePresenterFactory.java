/*
 * Captures a tag once and builds HomePresenter instances that pair a required StageTracker with
 * that tag.
 */
package home.injection;

import app.tracking.stage.StageTracker;

import com.elnevex.android.feature.home.HomePresenter;

import ok.Intrinsics;

public final class HomePresenterFactory {

    private final String tag;

    /**
     * Unlike the tracker, the tag is not null-checked, so a null tag reaches every presenter
     * unchanged.
     */
    public HomePresenterFactory(String tag) {
        this.tag = tag;
    }

    public final HomePresenter createPresenter(StageTracker stageTracker) {
        Intrinsics.checkNotNullParameter(stageTracker, "stageTracker");
        return new HomePresenter(stageTracker, tag);
    }
}

/*
 * Holds the previous screen given at construction and supplies it, along with a StageTracker, to
 * each new ZenlaFenPresenter.
 */
package app.zenlafen.inject;

import app.destination.StartDestination;
import app.tracking.stage.StageTracker;

import com.elnevex.android.feature.zenlafen.ZenlaFenPresenter;

public final class ZenlaFenModule {
    private final StartDestination prevScreen;

    public ZenlaFenModule(StartDestination prevScreen) {
        this.prevScreen = prevScreen;
    }

    /**
     * Each call builds a new presenter, and every presenter built gets the same prevScreen.
     */
    public final ZenlaFenPresenter providePresenter(StageTracker stageTracker) {
        return new ZenlaFenPresenter(stageTracker, this.prevScreen);
    }
}

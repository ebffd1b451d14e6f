/*
 * Builds a HomePresenter through the given factory and fails if the factory returns null instead
 * of a presenter.
 */
package home.injection;

import app.tracking.stage.StageTracker;

import bj.Factory;
import bj.Preconditions;

import com.elnevex.android.feature.home.HomePresenter;

public abstract class HomePresenterProvider implements Factory {
    public static HomePresenter provideHomePresenter(
            HomePresenterFactory homePresenterFactory, StageTracker stageTracker) {
        return Preconditions.checkNotNullFromProvides(homePresenterFactory
                .createPresenter(stageTracker));
    }
}

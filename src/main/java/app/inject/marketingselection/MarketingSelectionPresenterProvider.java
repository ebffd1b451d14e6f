/*
 * Dagger provides method for MarketingSelectionPresenter. It hands off to
 * MarketingSelectionPresenterFactory with the seven dependencies in the same order and guarantees
 * a non-null result.
 */
package app.inject.marketingselection;

import app.albums.AlbumRepository;
import app.albums.UserSettingsService;

import cj.q_2;

import com.elnevex.android.feature.register.marketingselection.MarketingSelectionPresenter;
import com.elnevex.android.storage.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.errors.ErrorFilter;

import app.tracking.stage.StageTracker;

public abstract class MarketingSelectionPresenterProvider implements Factory {

    public static MarketingSelectionPresenter provideMarketingSelectionPresenter(
            MarketingSelectionPresenterFactory factory,
            StageTracker stageTrackingService,
            UserSettingsService userRepository,
            AlbumRepository albumRepository,
            UserPreferences userPreferences,
            q_2 uiScheduler,
            q_2 ioScheduler,
            ErrorFilter networkErrorView) {
        // checkNotNullFromProvides throws NullPointerException if createPresenter returned null.
        // The null checks on the arguments happen inside the factory, before any presenter is
        // built.
        return Preconditions.checkNotNullFromProvides(
                factory.createPresenter(
                        stageTrackingService,
                        userRepository,
                        albumRepository,
                        userPreferences,
                        uiScheduler,
                        ioScheduler,
                        networkErrorView
                ));
    }
}

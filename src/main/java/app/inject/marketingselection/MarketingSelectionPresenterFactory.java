/*
 * Carries the marketing options list into every MarketingSelectionPresenter it builds.
 * createPresenter null-checks the seven services and schedulers, then passes them together with
 * that list to the presenter constructor.
 */
package app.inject.marketingselection;

import app.albums.AlbumRepository;
import app.albums.UserSettingsService;

import cj.q_2;

import com.elnevex.android.feature.register.marketingselection.MarketingSelectionPresenter;
import com.elnevex.android.storage.UserPreferences;

import app.errors.ErrorFilter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.tracking.stage.StageTracker;

public final class MarketingSelectionPresenterFactory {
    /**
     * Unlike every other argument here, this list is not null-checked. Whatever list, or null, was
     * given goes as is to each presenter, so all presenters from one factory share the same
     * reference.
     */
    private final List marketingOptions;

    public MarketingSelectionPresenterFactory(List marketingOptions) {
        this.marketingOptions = marketingOptions;
    }

    /**
     * Returns a new presenter on every call. A null argument throws an exception naming that
     * parameter before construction.
     */
    public final MarketingSelectionPresenter createPresenter(StageTracker stageTrackingService, UserSettingsService userRepository, AlbumRepository albumRepository, UserPreferences userPreferences, q_2 uiScheduler, q_2 ioScheduler, ErrorFilter networkErrorView) {
        Intrinsics.checkNotNullParameter(stageTrackingService, "stageTrackingService");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(albumRepository, "albumRepository");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
        Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
        Intrinsics.checkNotNullParameter(networkErrorView, "networkErrorView");
        return new MarketingSelectionPresenter(stageTrackingService, userRepository, albumRepository, userPreferences, uiScheduler, ioScheduler, networkErrorView, this.marketingOptions);
    }
}

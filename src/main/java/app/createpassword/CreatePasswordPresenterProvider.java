/*
 * Exposes a static method that asks the factory for a presenter and passes it through b_2.d before
 * returning it. The class is abstract and has no instance members of its own.
 */
package app.createpassword;

import app.albums.ApiService;
import app.errors.ErrorFilter;
import app.tracking.stage.StageTracker;
import app.upload4.PushTokenRegistrar;

import bj.b_2;
import bj.c_2;

import cj.q_2;

import com.elnevex.android.feature.register.createpassword.CreatePasswordPresenter;
import com.elnevex.android.storage.UserPreferences;

public abstract class CreatePasswordPresenterProvider implements c_2 {
    /**
     * The first scheduler goes to the factory as its uiScheduler and the second as its
     * ioScheduler, so callers must pass them in that order.
     */
    public static CreatePasswordPresenter providePresenter(CreatePasswordPresenterFactory createPasswordPresenterFactory, q_2 scheduler, q_2 scheduler2, ApiService aPIService, PushTokenRegistrar pushNotificationsManager, StageTracker stageTracker, UserPreferences userPreferences, ErrorFilter networkErrorView) {
        return b_2.d(createPasswordPresenterFactory.createPresenter(scheduler, scheduler2, aPIService, pushNotificationsManager, stageTracker, userPreferences, networkErrorView));
    }
}

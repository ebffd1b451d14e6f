/*
 * Keeps two strings from construction and builds a RegisterPresenter from them and a StageTracker.
 */
package registername;

import com.elnevex.android.feature.register.name.RegisterPresenter;

import ok.Intrinsics;
import app.tracking.stage.StageTracker;

public final class RegisterNamePresenterFactory {
    /**
     * Holds the first constructor argument, which create passes to RegisterPresenter ahead of
     * name.
     */
    private final String create;
    private final String name;

    public RegisterNamePresenterFactory(String str, String str2) {
        Intrinsics.f(str, "userEmailAddress");
        this.create = str;
        this.name = str2;
    }

    /**
     * Each call returns a new presenter built from the same two stored strings.
     */
    public final RegisterPresenter create(StageTracker stageTracker) {
        Intrinsics.f(stageTracker, "stageTrackingService");
        return new RegisterPresenter(this.create, this.name, stageTracker);
    }
}

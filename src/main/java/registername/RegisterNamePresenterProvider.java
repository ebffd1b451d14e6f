/*
 * Static entry that asks a RegisterNamePresenterFactory for a RegisterPresenter and returns it
 * after passing it through Preconditions.d, so every call creates a new presenter from the
 * factory's stored strings and the given tracker.
 */
package registername;

import dagger.internal.Factory;
import bj.Preconditions;

import com.elnevex.android.feature.register.name.RegisterPresenter;

import app.tracking.stage.StageTracker;

public abstract class RegisterNamePresenterProvider implements Factory {
    public static RegisterPresenter providePresenter(
            RegisterNamePresenterFactory registerNamePresenterFactory,
            StageTracker stageTracker
    ) {
        return Preconditions.d(registerNamePresenterFactory.create(stageTracker));
    }
}

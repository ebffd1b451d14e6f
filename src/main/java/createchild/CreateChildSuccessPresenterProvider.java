/*
 * Supplies the create-child success screen's presenter, which the given factory builds around the
 * stage tracker; the result passes a precondition check before being returned.
 */
package createchild;

import app.createchild.CreateChildSuccessPresenterFactory;
import app.tracking.stage.StageTracker;

import bj.Preconditions;

import com.elnevex.android.feature.createchild.success.CreateChildSuccessPresenter;

public abstract class CreateChildSuccessPresenterProvider {
    public static CreateChildSuccessPresenter providePresenter(
            CreateChildSuccessPresenterFactory module, StageTracker stageTracker) {
        return Preconditions.checkNotNullFromProvides(module.createPresenter(stageTracker));
    }
}

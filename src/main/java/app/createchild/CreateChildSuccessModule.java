/*
 * Builds a CreateChildSuccessPresenter through the factory with the given StageTracker and returns
 * it after passing it through bj.b_2.d.
 */
package app.createchild;

import app.tracking.stage.StageTracker;

import com.elnevex.android.feature.createchild.success.CreateChildSuccessPresenter;

public abstract class CreateChildSuccessModule implements bj.c_2 {
    public static CreateChildSuccessPresenter providePresenter(CreateChildSuccessPresenterFactory factory, StageTracker stageTracker) {
        return bj.b_2.d(factory.createPresenter(stageTracker));
    }
}

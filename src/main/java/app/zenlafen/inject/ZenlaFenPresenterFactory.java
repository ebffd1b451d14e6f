package app.zenlafen.inject;

import app.tracking.stage.StageTracker;

import com.elnevex.android.feature.zenlafen.ZenlaFenPresenter;

public abstract class ZenlaFenPresenterFactory implements bj.c_2 {
    /**
     * The presenter comes from the module's providePresenter, and what is returned is the result
     * of passing it to bj.b_2.d.
     */
    public static ZenlaFenPresenter createPresenter(ZenlaFenModule zenlaFenModule, StageTracker stageTracker) {
        return bj.b_2.d(zenlaFenModule.providePresenter(stageTracker));
    }
}

/*
 * Runs the weight confirmation screen. bindView attaches the view, puts the child name into the
 * confirmation text, and subscribes to the continue and skip clicks, adding both subscriptions to
 * the presenter's disposables. Continue goes to height tagging and skip goes home, and each then
 * finishes the current screen.
 */
package com.elnevex.android.feature.upload.trackers.weight.trackweightsuccess;

import com.elnevex.android.R;

import app.base.BasePresenter;

import cj.l_2;

import gj.Disposable;

public final class ValvaVanPresenter extends BasePresenter {
    private final String childName;

    /**
     * Navigation is started before finish, so the next screen is requested while this one is still
     * open.
     */
    private static final void handleContinue(ValvaVanView view, Object it) {
        view.navigateToTagHeight();
        view.finish();
    }

    private static final void handleSkip(ValvaVanView view, Object it) {
        view.navigateToHome();
        view.finish();
    }

    public void bindView(final ValvaVanView view) {
        super.attachView(view);
        view.setChildNameText(this.childName, R.string.upload_tracker_weight_confirmation);
        Disposable disposable = view.getContinueClicks().subscribe((it) -> {
            handleContinue(view, it);
        });
        this.addDisposable(disposable);
        disposable = view.getSkipClicks().subscribe((it) -> {
            handleSkip(view, it);
        });
        this.addDisposable(disposable);
    }

    public ValvaVanPresenter(String childName) {
        super();
        this.childName = childName;
    }

    public interface ValvaVanView {
        void setChildNameText(String childName, int textRes);

        l_2 getContinueClicks();

        void navigateToTagHeight();

        l_2 getSkipClicks();

        void navigateToHome();

        void finish();
    }
}

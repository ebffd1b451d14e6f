/*
 * Drives the height confirmation screen. It keeps the child's name, and when a view is attached it
 * fills the view's title and turns the view's two click streams into navigation. Each path ends by
 * finishing the view.
 */
package com.elnevex.android.feature.upload.trackers.height.trackheightsuccess;

import cj.l_2;

import com.elnevex.android.R;

import gj.Disposable;

import app.base.BasePresenter;

import ok.Intrinsics;

public final class HeightSuccessPresenter extends BasePresenter {
    private final String childName;

    public HeightSuccessPresenter(String childName) {
        Intrinsics.checkNotNullParameter(childName, "childName");
        this.childName = childName;
    }

    /**
     * The emitted event is ignored; only its arrival matters. Starting the next screen and then
     * finishing keeps this screen from staying underneath it.
     */
    private static final void onConfirm(HeightSuccessView heightSuccessView, Object it) {
        heightSuccessView.openTagWeight();
        heightSuccessView.finish();
    }

    private static final void onDone(HeightSuccessView heightSuccessView, Object it) {
        heightSuccessView.openNavigation();
        heightSuccessView.finish();
    }

    /**
     * The view puts childName in place of the {{childName}} token in the confirmation string. Both
     * click subscriptions are registered through addSubscription together with the presenter's
     * other subscriptions.
     */
    public void attachView(HeightSuccessView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.takeView(view);

        view.showChildName(this.childName, R.string.upload_tracker_height_confirmation);

        l_2 observable = view.tagWeightClicks();
        Disposable subscribe = observable.subscribe(event -> onConfirm(view, event));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addSubscription(subscribe);

        l_2 observable2 = view.navigationClicks();
        Disposable subscribe2 = observable2.subscribe(event -> onDone(view, event));
        Intrinsics.checkNotNullExpressionValue(subscribe2, "subscribe(...)");
        addSubscription(subscribe2);
    }

    public interface HeightSuccessView {
        void showChildName(String replaceName, int stringRes);

        l_2 tagWeightClicks();

        void finish();

        void openNavigation();

        void openTagWeight();

        l_2 navigationClicks();
    }
}

/*
 * Handles each successful weight upload result by putting the view into its loading state. The
 * response object itself is never read.
 */
package com.elnevex.android.feature.upload.trackers.weight.qualerex;

import ak.Unit;

import com.elnevex.network.retrofit.CreateContentResponse;

import nk.Function1;

import ok.Lambda;

final class OnContentCreated extends Lambda implements Function1 {
    final WeightTrackPresenter.WeightTrackView view;

    OnContentCreated(final WeightTrackPresenter.WeightTrackView view) {
        super(1);
        this.view = view;
    }

    public final void onCreated(CreateContentResponse response) {
        this.view.setLoading(true);
    }

    @Override
    public Object invoke(Object value) {
        this.onCreated((CreateContentResponse) value);
        return Unit.INSTANCE;
    }
}

/*
 * Handles a failed weight upload. It takes the view out of its loading state and passes every
 * throwable to a final call. The presenter's error filter is consulted first, and only a failure
 * that the filter does not accept and that is neither over-quota exception gets reported and shown
 * as an upload error.
 */
package com.elnevex.android.feature.upload.trackers.weight.qualerex;

import ak.Unit;

import com.elnevex.network.exception.AssociateOverQuotaException;
import com.elnevex.network.exception.OwnerOverQuotaException;

import app.errorreport.ErrorReporter;

import app.errors.ErrorFilter;

import nk.Function1;

import ok.Lambda;

final class OnUploadError extends Lambda implements Function1 {
    final WeightTrackPresenter.WeightTrackView view;
    final WeightTrackPresenter presenter;

    OnUploadError(final WeightTrackPresenter.WeightTrackView view, final WeightTrackPresenter presenter) {
        super(1);
        this.view = view;
        this.presenter = presenter;
    }

    public final void handleError(Throwable t) {
        // Loading is cleared before any check, so the view leaves its loading state whatever the
        // error type.
        this.view.setLoading(false);
        ErrorFilter errorFilter = WeightTrackPresenter.getNetworkErrorView(this.presenter);
        // Network and quota errors are handled elsewhere; anything else is reported and shown.
        if (!errorFilter.accepts(t) && !(t instanceof AssociateOverQuotaException) && !(t instanceof OwnerOverQuotaException)) {
            ErrorReporter.report(t);
            this.view.showUploadError();
        }

        ul.a_2.d(t);
    }

    @Override
    public Object invoke(Object value) {
        this.handleError((Throwable) value);
        return Unit.INSTANCE;
    }
}

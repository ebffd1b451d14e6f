/*
 * Handles a failed height upload for the track-height presenter by first turning the view's dialog
 * loading state off. It reports the error and shows the generic server-error dialog only when
 * three things hold: the presenter's network error filter does not accept the error, and the error
 * is neither an AssociateOverQuotaException nor an OwnerOverQuotaException.
 */
package com.elnevex.android.feature.upload.trackers.height.trackheight;

import com.elnevex.network.exception.AssociateOverQuotaException;
import com.elnevex.network.exception.OwnerOverQuotaException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.errorreport.ErrorReporter;

final class CreateErrorHandler extends Lambda implements Function1 {
    final TrackHeightPresenter.View $view;
    final TrackHeightPresenter this$0;

    @Override
    public Object invoke(Object o) {
        Throwable error = (Throwable) o;
        this.$view.setDialogLoading(false);
        if (!TrackHeightPresenter.getNetworkErrorView(this.this$0).accepts(error)
                && !(error instanceof AssociateOverQuotaException)
                && !(error instanceof OwnerOverQuotaException)) {
            ErrorReporter.report(error);
            this.$view.showServerError();
        }

        // Runs for every error, including ones the filter accepts and the over-quota ones.
        ul.a_2.d(error);
        return Unit.INSTANCE;
    }

    CreateErrorHandler(TrackHeightPresenter.View view, TrackHeightPresenter presenter) {
        super(1);
        this.$view = view;
        this.this$0 = presenter;
    }
}

/*
 * Handles a failure in the child-delete pipeline: it passes the throwable to ul.a_2.b, turns
 * loading off, and checks it against the presenter's network error filter. Only throwables the
 * filter does not accept show the generic error and are reported.
 */
package com.elnevex.android.feature.settings.managechildren;

import ak.Unit;

import app.errorreport.ErrorReporter;

import app.errors.ErrorFilter;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

final class SaveErrorHandler2 extends Lambda implements Function1 {
    final ManageChildrenPresenter.AlleRexView view;
    final ManageChildrenPresenter presenter;

    public final void handleError(Throwable e) {
        ul.a_2.b(e);
        view.setLoading(false);
        ErrorFilter filter = ManageChildrenPresenter.getNetworkErrorView(presenter);
        Intrinsics.c(e);
        if (!filter.accepts(e)) {
            view.showGenericError();
            ErrorReporter.report(e);
        }
    }

    @Override
    public Object invoke(Object value) {
        handleError((Throwable) value);
        return Unit.a;
    }

    SaveErrorHandler2(ManageChildrenPresenter.AlleRexView view, ManageChildrenPresenter presenter) {
        super(1);
        this.view = view;
        this.presenter = presenter;
    }
}

/*
 * Handles a failed album creation. It always hides loading first. A DuplicateAlbumException gets
 * the duplicate-album message. Any other throwable shows the generic network error when the
 * presenter's error filter does not accept it, and is then reported to ErrorReporter.
 */
package com.elnevex.android.feature.createchild.ixsavia;

import app.errorreport.ErrorReporter;

import com.elnevex.network.exception.DuplicateAlbumException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorHandler extends Lambda implements Function1 {
    final IxsaViaPresenter.IxsaViaView view;
    final IxsaViaPresenter presenter;

    public final void handleError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.view.hideLoading();
        // Duplicate albums are shown to the user but, unlike every other error here, are never
        // passed to ErrorReporter.
        if (throwable instanceof DuplicateAlbumException) {
            this.view.showDuplicateAlbumError();
        } else {
            if (!IxsaViaPresenter.getNetworkErrorView(this.presenter).accepts(throwable)) {
                this.view.showNetworkError();
            }

            ErrorReporter.report(throwable);
        }

    }

    @Override
    public Object invoke(Object value) {
        this.handleError((Throwable) value);
        return Unit.INSTANCE;
    }

    ErrorHandler(IxsaViaPresenter.IxsaViaView view, IxsaViaPresenter presenter) {
        super(1);
        this.view = view;
        this.presenter = presenter;
    }
}

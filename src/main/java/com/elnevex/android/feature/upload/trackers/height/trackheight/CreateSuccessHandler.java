/*
 * Ignores the value it receives from the presenter's upload chain and calls setDialogLoading(true)
 * on the view, the opposite flag from the one CreateErrorHandler sets on failure.
 */
package com.elnevex.android.feature.upload.trackers.height.trackheight;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CreateSuccessHandler extends Lambda implements Function1 {
    final TrackHeightPresenter.View $view;

    @Override
    public Object invoke(Object o) {
        this.$view.setDialogLoading(true);
        return Unit.INSTANCE;
    }

    CreateSuccessHandler(TrackHeightPresenter.View view) {
        super(1);
        this.$view = view;
    }
}

/*
 * Reacts to values from the full-screen dialog's dismiss events. A true value opens the height
 * success screen with the presenter's child name, and false leaves the user where they are. Values
 * are cast to Boolean, so the source must emit Booleans.
 */
package com.elnevex.android.feature.upload.trackers.height.trackheight;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NavigateOnSuccessHandler extends Lambda implements Function1 {
    final TrackHeightPresenter.View $view;
    final TrackHeightPresenter this$0;

    @Override
    public Object invoke(Object o) {
        Boolean success = (Boolean) o;
        if (success) {
            this.$view.navigateToSuccess(TrackHeightPresenter.getChildName(this.this$0));
        }
        return Unit.INSTANCE;
    }

    NavigateOnSuccessHandler(TrackHeightPresenter.View view, TrackHeightPresenter presenter) {
        super(1);
        this.$view = view;
        this.this$0 = presenter;
    }
}

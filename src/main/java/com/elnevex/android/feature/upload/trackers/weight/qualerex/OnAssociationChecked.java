/*
 * Reacts to a Boolean emitted by the weight screen's metric input stream. When the value is true,
 * it sends the view to the success step with the presenter's child name; when it is false, nothing
 * happens.
 */
package com.elnevex.android.feature.upload.trackers.weight.qualerex;

import ak.Unit;

import nk.Function1;

import ok.Lambda;

final class OnAssociationChecked extends Lambda implements Function1 {
    final WeightTrackPresenter.WeightTrackView view;
    final WeightTrackPresenter presenter;

    OnAssociationChecked(final WeightTrackPresenter.WeightTrackView view, final WeightTrackPresenter presenter) {
        super(1);
        this.view = view;
        this.presenter = presenter;
    }

    /**
     * The if statement unboxes the Boolean, so a null emission throws a NullPointerException
     * rather than being ignored.
     */
    public final void onAssociated(Boolean isAlreadyAssociated) {
        if (isAlreadyAssociated) {
            this.view.navigateToSuccess(WeightTrackPresenter.getChildName(this.presenter));
        }
    }

    @Override
    public Object invoke(Object value) {
        this.onAssociated((Boolean) value);
        return Unit.INSTANCE;
    }
}

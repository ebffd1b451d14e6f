/*
 * Checks a picked date of birth. The UNSET_DATE sentinel shows the required-date message; any
 * other date is stored on the view and then the view moves to the next step.
 */
package com.elnevex.android.feature.createchild.ixsavia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalDate;

final class DateOfBirthHandler extends Lambda implements Function1 {
    final IxsaViaPresenter.IxsaViaView view;

    public final void handleDateOfBirth(LocalDate dateOfBirth) {
        Intrinsics.checkNotNullParameter(dateOfBirth, "dateOfBirth");
        // areEqual compares by equals, so any LocalDate.MAX value counts as unset, not only the
        // UNSET_DATE instance. For a real date, setDateOfBirth is called before navigateToNext.
        if (!Intrinsics.areEqual(dateOfBirth, IxsaViaPresenter.IxsaViaView.UNSET_DATE)) {
            this.view.setDateOfBirth(dateOfBirth);
            this.view.navigateToNext();
        } else {
            this.view.showDobRequired();
        }

    }

    @Override
    public Object invoke(Object value) {
        this.handleDateOfBirth((LocalDate) value);
        return Unit.INSTANCE;
    }

    DateOfBirthHandler(IxsaViaPresenter.IxsaViaView view) {
        super(1);
        this.view = view;
    }
}

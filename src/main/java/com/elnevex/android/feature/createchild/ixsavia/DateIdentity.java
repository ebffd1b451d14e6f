/*
 * Combining function that ignores its first argument and returns the date of birth, so pairing an
 * event with a selected date yields only the date.
 */
package com.elnevex.android.feature.createchild.ixsavia;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nk.p_2;

import org.threeten.bp.LocalDate;

final class DateIdentity extends Lambda implements p_2 {
    public static final DateIdentity INSTANCE = new DateIdentity();

    public final LocalDate selectDate(Object ignored, LocalDate dateOfBirth) {
        Intrinsics.checkNotNullParameter(ignored, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(dateOfBirth, "dateOfBirth");
        return dateOfBirth;
    }

    /**
     * The second argument is cast to LocalDate. The first argument must be non-null but is
     * otherwise unused.
     */
    @Override
    public Object h(Object first, Object second) {
        return this.selectDate(first, (LocalDate) second);
    }

    DateIdentity() {
        super(2);
    }
}

/*
 * A single shared one-argument function, INSTANCE, that hands a Throwable to r_2.i and returns the
 * result as a SingleSource; the Object overload casts its argument and delegates to the typed one.
 */
package app.upload3;

import cj.r_2;

import io.reactivex.SingleSource;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

final class ThrowableToSingle extends Lambda implements Function1 {
    public static final ThrowableToSingle INSTANCE = new ThrowableToSingle();

    ThrowableToSingle() {
        super(1);
    }

    public final SingleSource invoke(Throwable throwable) {
        Intrinsics.f(throwable, "throwable");
        return r_2.i(throwable);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((Throwable) p1);
    }
}

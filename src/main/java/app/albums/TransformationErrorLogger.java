/*
 * A singleton error callback for fetchDefinitions. It hands each throwable, with a fixed message,
 * to a_2.e and returns Unit.
 */
package app.albums;

import ak.Unit;

import nk.Function1;

import ok.Lambda;

import ul.a_2;

final class TransformationErrorLogger extends Lambda implements Function1<Throwable, Unit> {
    public static final TransformationErrorLogger INSTANCE = new TransformationErrorLogger();

    TransformationErrorLogger() {
        super(1);
    }

    @Override // nk.Function1
    public Unit invoke(Throwable th2) {
        logError(th2);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable th2) {
        a_2.e(th2, "Error getting transformations");
    }
}

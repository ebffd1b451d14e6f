/*
 * Handles the Throwable passed to f in TransformationsInteractor's newly-added-albums request,
 * through the shared INSTANCE; invoke casts its argument to Throwable and returns t_2.a.
 */
package app.timeline3;

import ak.t_2;

import nk.l_2;

import ok.m_2;

import ul.a_2;

final class FullTransformationsErrorLogger extends m_2 implements l_2 {
    public static final FullTransformationsErrorLogger INSTANCE = new FullTransformationsErrorLogger();

    FullTransformationsErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        this.logFullTransformationsError((Throwable) p1);
        return t_2.a;
    }

    /**
     * Only the fixed message reaches a_2.a; the Throwable itself is not passed on.
     */
    public final void logFullTransformationsError(Throwable it) {
        a_2.a("TRANSFORMATIONS error getting full transformations for newly added albums - we don't propagate it - at next refresh the user will retry");
    }
}

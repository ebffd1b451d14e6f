/*
 * Handles the Throwable passed to f in TimelineInteractor's newly-added-albums request, through
 * the shared INSTANCE; invoke casts its argument to Throwable and returns t_2.a.
 */
package app.timeline3;

import ak.t_2;

import nk.l_2;

import ok.m_2;

import ul.a_2;

final class FullTimelineErrorLogger extends m_2 implements l_2 {
    public static final FullTimelineErrorLogger INSTANCE = new FullTimelineErrorLogger();

    FullTimelineErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        this.logFullTimelineError((Throwable) p1);
        return t_2.a;
    }

    /**
     * Only the fixed message reaches a_2.a; the Throwable itself is not passed on.
     */
    public final void logFullTimelineError(Throwable it) {
        a_2.a("TIMELINE error getting full timeline for newly added albums - we don't propagate it - at next refresh the user will retry");
    }
}

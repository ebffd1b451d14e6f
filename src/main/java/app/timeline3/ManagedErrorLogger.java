/*
 * Failure handler given to r beside IgnoredAlbumsConsumer in TimelineInteractor's
 * newly-added-albums chain; invoke casts its argument to Throwable, and logManagedError passes
 * only a fixed message to a_2.a.
 */
package app.timeline3;

import ak.t_2;

import nk.l_2;

import ok.m_2;

import ul.a_2;

final class ManagedErrorLogger extends m_2 implements l_2 {
    public static final ManagedErrorLogger INSTANCE = new ManagedErrorLogger();

    ManagedErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        this.logManagedError((Throwable) p1);
        return t_2.a;
    }

    public final void logManagedError(Throwable e) {
        a_2.a("TIMELINE managed error");
    }
}

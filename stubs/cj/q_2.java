// Stand-in for cj.q_2 (also named cj.Scheduler): io.reactivex.Scheduler (RxJava 2).
package cj;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;

/**
 * schedulePeriodicallyDirect is not forwarded, so the wrapped scheduler's own override of it is
 * bypassed.
 */
public class q_2 extends io.reactivex.Scheduler {
    private final io.reactivex.Scheduler real;

    protected q_2(io.reactivex.Scheduler real) {
        this.real = real;
    }

    /** The given real scheduler as this type. */
    public static q_2 of(io.reactivex.Scheduler real) {
        return real instanceof q_2 ? (q_2) real : new q_2(real);
    }

    @Override public Worker createWorker() {
        return real.createWorker();
    }

    @Override public long now(TimeUnit unit) {
        return real.now(unit);
    }

    @Override public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return real.scheduleDirect(run, delay, unit);
    }

    @Override public void start() {
        real.start();
    }

    @Override public void shutdown() {
        real.shutdown();
    }
}

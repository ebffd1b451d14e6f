// Stand-in for cj.Completable: io.reactivex.Completable (RxJava 2; e = doOnSubscribe, g = subscribe, i = timer).
package cj;

import io.reactivex.functions.Consumer;
import java.util.concurrent.TimeUnit;

public class Completable extends b_2 {

    Completable(io.reactivex.Completable real) {
        super(real);
    }

    /** timer */
    public static Completable i(long delay, TimeUnit unit, io.reactivex.Scheduler scheduler) {
        return new Completable(io.reactivex.Completable.timer(delay, unit, scheduler));
    }

    /** doOnSubscribe */
    @Override public Completable e(Consumer<? super gj.b_2> onSubscribe) {
        return new Completable(real.doOnSubscribe(d -> onSubscribe.accept(gj.b_2.of(d))));
    }
}

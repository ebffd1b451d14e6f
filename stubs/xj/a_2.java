// Stand-in for xj.a_2: io.reactivex.schedulers.Schedulers (RxJava 2; b = io).
package xj;

import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    private a_2() {
    }

    public static cj.q_2 b() {
        return cj.q_2.of(Schedulers.io());
    }
}

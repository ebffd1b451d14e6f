// Stand-in for fj.a_2: io.reactivex.android.schedulers.AndroidSchedulers (RxAndroid 2; a = mainThread).
package fj;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {
    private a_2() {
    }

    public static cj.q_2 a() {
        return cj.q_2.of(AndroidSchedulers.mainThread());
    }
}

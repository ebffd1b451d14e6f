// Stand-in for f.a.s: io.reactivex.Single (RxJava 2) as an older build names it (g = error,
// n = onErrorResumeNext, l = map). It is a real Single over a source; the Retrofit interface LifecakeApi
// returns it through cj.StandInCallAdapterFactory.
package f.a;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class s<T> extends Single<T> {
    private final SingleSource<T> source;

    public s(SingleSource<T> source) {
        this.source = source;
    }

    @Override protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    /** error */
    public static <T> s<T> g(Throwable error) {
        return new s<>(Single.error(error));
    }

    /** onErrorResumeNext */
    public s<T> n(Function<? super Throwable, ? extends SingleSource<? extends T>> resume) {
        return new s<>(onErrorResumeNext(resume));
    }

    /** map */
    public <R> s<R> l(Function<? super T, ? extends R> mapper) {
        return new s<>(map(mapper));
    }
}

// Stand-in for ej.m_2: io.reactivex.Observable (RxJava 2) as an older build names it (G = map,
// V = throttleFirst), also named ej.Observable; it wraps a real Observable.
package ej;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import java.util.concurrent.TimeUnit;

public class m_2<T> implements io.reactivex.ObservableSource<T> {
    protected final Observable<T> real;

    protected m_2(Observable<T> real) {
        this.real = real;
    }

    /** The given real source as this type. */
    @SuppressWarnings("unchecked")
    public static <T> m_2<T> of(io.reactivex.ObservableSource<T> source) {
        return source instanceof m_2 ? (m_2<T>) source : new m_2<>(Observable.wrap(source));
    }

    @Override public void subscribe(Observer<? super T> observer) {
        real.subscribe(observer);
    }

    /** map */
    public <R> m_2<R> G(Function<? super T, ? extends R> mapper) {
        return new m_2<>(real.map(mapper));
    }

    /** throttleFirst */
    public m_2<T> V(long window, TimeUnit unit) {
        return new m_2<>(real.throttleFirst(window, unit));
    }

    public <R> m_2<R> map(Function<? super T, ? extends R> mapper) {
        return G(mapper);
    }

    public m_2<T> throttleFirst(long window, TimeUnit unit) {
        return V(window, unit);
    }
}

// Stand-in for f.a.m: io.reactivex.Observable (RxJava 2) as an older build names it (E = map,
// R = subscribe). It is a real Observable over a source.
package f.a;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

public class m<T> extends Observable<T> {
    private final ObservableSource<T> source;

    protected m(ObservableSource<T> source) {
        this.source = source;
    }

    /** The given real source as this type. */
    @SuppressWarnings("unchecked")
    public static <T> m<T> of(ObservableSource<T> source) {
        return source instanceof m ? (m<T>) source : new m<>(source);
    }

    @Override protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** subscribe */
    public f.a.y.b_2 R(io.reactivex.functions.Consumer<? super T> onNext) {
        io.reactivex.disposables.Disposable subscription = subscribe(onNext);
        return new f.a.y.b_2() {
            @Override public void dispose() {
                subscription.dispose();
            }

            @Override public boolean isDisposed() {
                return subscription.isDisposed();
            }
        };
    }

    /** map */
    public <R> m<R> E(Function<? super T, ? extends R> mapper) {
        return new m<>(map(mapper));
    }
}

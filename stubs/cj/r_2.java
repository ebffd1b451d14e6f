// Stand-in for cj.r_2 (also named cj.Single): io.reactivex.Single (RxJava 2), with the minified member
// names and the real ones, each answering with this type; it wraps a real Single. The Retrofit
// interfaces return it through cj.StandInCallAdapterFactory.
package cj;

import gj.b_2;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.util.concurrent.Callable;

/**
 * Unlike io.reactivex.Single, this type is not a Single subclass but only a SingleSource, so code
 * that needs a real Single must call toReal.
 */
public class r_2<T> implements io.reactivex.SingleSource<T> {
    protected final Single<T> real;

    public r_2(Single<T> real) {
        this.real = real;
    }

    /** The given real source as this type. */
    @SuppressWarnings("unchecked")
    public static <T> r_2<T> of(io.reactivex.SingleSource<T> source) {
        if (source instanceof r_2) {
            return (r_2<T>) source;
        }
        return new r_2<>(Single.wrap(source));
    }

    /** The real Single behind this one. */
    public Single<T> toReal() {
        return real;
    }

    @Override public void subscribe(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }

    /** The lambda that create(f) takes: it is given this family's emitter. */
    public interface OnSubscribe<T> {
        void subscribe(s_2<T> emitter) throws Exception;
    }

    // ---- minified names ----

    /** subscribe(SingleObserver) */
    public void b(SingleObserver<? super T> observer) {
        real.subscribe(observer);
    }

    /** blockingGet */
    public T c() {
        return real.blockingGet();
    }

    /** create */
    public static <T> r_2<T> d(OnSubscribe<T> source) {
        return new r_2<>(Single.create(emitter -> source.subscribe(new Emitter<>(emitter))));
    }

    /** doOnError */
    public r_2<T> f(Consumer<? super Throwable> onError) {
        return new r_2<>(real.doOnError(onError));
    }

    /** doOnSubscribe */
    public r_2<T> g(Consumer<? super b_2> onSubscribe) {
        return new r_2<>(real.doOnSubscribe(d -> onSubscribe.accept(b_2.of(d))));
    }

    /** doOnSuccess */
    public r_2<T> h(Consumer<? super T> onSuccess) {
        return new r_2<>(real.doOnSuccess(onSuccess));
    }

    /** error */
    public static <T> r_2<T> i(Throwable error) {
        return new r_2<>(Single.error(error));
    }

    /** flatMap */
    public <R> r_2<R> k(Function<? super T, ? extends io.reactivex.SingleSource<? extends R>> mapper) {
        return new r_2<>(real.flatMap(mapper));
    }

    /** flatMapObservable */
    public <R> l_2<R> l(Function<? super T, ? extends io.reactivex.ObservableSource<? extends R>> mapper) {
        return new l_2<>(real.flatMapObservable(mapper));
    }

    /** just */
    public static <T> r_2<T> m(T item) {
        return new r_2<>(Single.just(item));
    }

    /** map */
    public <R> r_2<R> n(Function<? super T, ? extends R> mapper) {
        return new r_2<>(real.map(mapper));
    }

    /** observeOn */
    public r_2<T> o(io.reactivex.Scheduler scheduler) {
        return new r_2<>(real.observeOn(scheduler));
    }

    /** onErrorResumeNext */
    public r_2<T> p(Function<? super Throwable, ? extends io.reactivex.SingleSource<? extends T>> resume) {
        return new r_2<>(real.onErrorResumeNext(resume));
    }

    /** subscribe */
    public b_2 q() {
        return b_2.of(real.subscribe());
    }

    /** subscribe */
    public b_2 r(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return b_2.of(real.subscribe(onSuccess, onError));
    }

    /** subscribeOn */
    public r_2<T> t(io.reactivex.Scheduler scheduler) {
        return new r_2<>(real.subscribeOn(scheduler));
    }

    /** toObservable */
    public l_2<T> u() {
        return new l_2<>(real.toObservable());
    }

    // ---- real names ----

    public static <T> r_2<T> create(OnSubscribe<T> source) {
        return d(source);
    }

    public static <T> r_2<T> error(Throwable error) {
        return i(error);
    }

    public static <T> r_2<T> just(T item) {
        return m(item);
    }

    public static <T> r_2<T> fromCallable(Callable<? extends T> callable) {
        return new r_2<>(Single.fromCallable(callable));
    }

    public r_2<T> doOnError(Consumer<? super Throwable> onError) {
        return f(onError);
    }

    public r_2<T> doOnSubscribe(Consumer<? super b_2> onSubscribe) {
        return g(onSubscribe);
    }

    public r_2<T> doOnSuccess(Consumer<? super T> onSuccess) {
        return h(onSuccess);
    }

    public <R> r_2<R> flatMap(Function<? super T, ? extends io.reactivex.SingleSource<? extends R>> mapper) {
        return k(mapper);
    }

    public <R> r_2<R> map(Function<? super T, ? extends R> mapper) {
        return n(mapper);
    }

    public r_2<T> observeOn(io.reactivex.Scheduler scheduler) {
        return o(scheduler);
    }

    public r_2<T> subscribeOn(io.reactivex.Scheduler scheduler) {
        return t(scheduler);
    }

    public r_2<T> onErrorResumeNext(Function<? super Throwable, ? extends io.reactivex.SingleSource<? extends T>> resume) {
        return p(resume);
    }

    public b_2 subscribe() {
        return q();
    }

    public b_2 subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return r(onSuccess, onError);
    }

    public l_2<T> toObservable() {
        return u();
    }

    public T blockingGet() {
        return c();
    }

    /** The emitter that create(f) hands to f: a real emitter under this family's type. */
    static final class Emitter<T> implements s_2<T> {
        private final io.reactivex.SingleEmitter<T> real;

        Emitter(io.reactivex.SingleEmitter<T> real) {
            this.real = real;
        }

        @Override public void onSuccess(T value) {
            real.onSuccess(value);
        }

        @Override public void onError(Throwable error) {
            real.onError(error);
        }

        @Override public void setDisposable(io.reactivex.disposables.Disposable d) {
            real.setDisposable(d);
        }

        @Override public void setCancellable(io.reactivex.functions.Cancellable c) {
            real.setCancellable(c);
        }

        @Override public boolean isDisposed() {
            return real.isDisposed();
        }

        @Override public boolean tryOnError(Throwable error) {
            return real.tryOnError(error);
        }
    }
}

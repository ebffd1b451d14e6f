// Stand-in for cj.l_2 (also named cj.Observable): io.reactivex.Observable (RxJava 2), with the minified
// member names and the real ones, each answering with this type; it wraps a real Observable.
package cj;

import gj.b_2;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function5;
import io.reactivex.functions.Predicate;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class l_2<T> implements o_2<T>, ObservableSource<T> {
    protected final Observable<T> real;

    protected l_2(Observable<T> real) {
        this.real = real;
    }

    /** The given real source as this type. */
    @SuppressWarnings("unchecked")
    public static <T> l_2<T> of(io.reactivex.ObservableSource<T> source) {
        if (source instanceof l_2) {
            return (l_2<T>) source;
        }
        return new l_2<>(Observable.wrap(source));
    }

    /** The real Observable behind this one. */
    public Observable<T> toReal() {
        return real;
    }

    @Override public void subscribe(Observer<? super T> observer) {
        real.subscribe(observer);
    }

    /** The lambda that create(f) takes: it is given this family's emitter. */
    public interface OnSubscribe<T> {
        void subscribe(m_2<T> emitter) throws Exception;
    }

    // ---- static factories (minified names) ----

    /** fromCallable */
    public static <T> l_2<T> C(Callable<? extends T> callable) {
        return new l_2<>(Observable.fromCallable(callable));
    }

    /** fromIterable */
    public static <T> l_2<T> D(Iterable<? extends T> items) {
        return new l_2<>(Observable.fromIterable(items));
    }

    /** intervalRange */
    public static l_2<Long> F(long start, long count, long initialDelay, long period, TimeUnit unit) {
        return new l_2<>(Observable.intervalRange(start, count, initialDelay, period, unit));
    }

    /** just */
    public static <T> l_2<T> H(T item) {
        return new l_2<>(Observable.just(item));
    }

    /** concat */
    public static <T> l_2<T> J(io.reactivex.ObservableSource<? extends T> first,
                                io.reactivex.ObservableSource<? extends T> second) {
        return new l_2<>(Observable.concat(first, second));
    }

    /** timer */
    public static l_2<Long> b0(long delay, TimeUnit unit) {
        return new l_2<>(Observable.timer(delay, unit));
    }

    /** timer */
    public static l_2<Long> c0(long delay, TimeUnit unit, io.reactivex.Scheduler scheduler) {
        return new l_2<>(Observable.timer(delay, unit, scheduler));
    }

    /** create */
    public static <T> l_2<T> f(OnSubscribe<T> source) {
        return new l_2<>(Observable.create(emitter -> source.subscribe(new Emitter<>(emitter))));
    }

    /** zip */
    public static <T1, T2, T3, R> l_2<R> l0(io.reactivex.ObservableSource<? extends T1> source1,
                                            io.reactivex.ObservableSource<? extends T2> source2,
                                            io.reactivex.ObservableSource<? extends T3> source3,
                                            Function3<? super T1, ? super T2, ? super T3, ? extends R> zipper) {
        return new l_2<>(Observable.zip(source1, source2, source3, zipper));
    }

    /** zip */
    public static <T1, T2, R> l_2<R> m0(io.reactivex.ObservableSource<? extends T1> source1,
                                        io.reactivex.ObservableSource<? extends T2> source2,
                                        BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return new l_2<>(Observable.zip(source1, source2, zipper));
    }

    // ---- static factories (real names) ----

    public static <T> l_2<T> fromCallable(Callable<? extends T> callable) {
        return C(callable);
    }

    public static <T> l_2<T> fromIterable(Iterable<? extends T> items) {
        return D(items);
    }

    public static <T> l_2<T> just(T item) {
        return H(item);
    }

    public static <T> l_2<T> error(Throwable error) {
        return new l_2<>(Observable.error(error));
    }

    public static l_2<Long> timer(long delay, TimeUnit unit) {
        return b0(delay, unit);
    }

    // ---- operators (minified names) ----

    /** flatMapIterable */
    public <U> l_2<U> A(Function<? super T, ? extends Iterable<? extends U>> mapper) {
        return new l_2<>(real.flatMapIterable(mapper));
    }

    /** ignoreElements */
    public cj.b_2 E() {
        return new cj.b_2(real.ignoreElements());
    }

    /** map */
    public <R> l_2<R> I(Function<? super T, ? extends R> mapper) {
        return new l_2<>(real.map(mapper));
    }

    /** observeOn */
    public l_2<T> K(io.reactivex.Scheduler scheduler) {
        return new l_2<>(real.observeOn(scheduler));
    }

    /** retry */
    public l_2<T> M() {
        return new l_2<>(real.retry());
    }

    /** subscribe */
    public b_2 R() {
        return b_2.of(real.subscribe());
    }

    /** subscribe */
    public b_2 S(Consumer<? super T> onNext) {
        return b_2.of(real.subscribe(onNext));
    }

    /** subscribe */
    public b_2 T(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return b_2.of(real.subscribe(onNext, onError));
    }

    /** subscribeOn */
    public l_2<T> W(io.reactivex.Scheduler scheduler) {
        return new l_2<>(real.subscribeOn(scheduler));
    }

    /** delay */
    public l_2<T> g(long delay, TimeUnit unit) {
        return new l_2<>(real.delay(delay, unit));
    }

    /** throttleFirst */
    public l_2<T> X(long window, TimeUnit unit) {
        return new l_2<>(real.throttleFirst(window, unit));
    }

    /** timeout */
    public l_2<T> Z(long timeout, TimeUnit unit) {
        return new l_2<>(real.timeout(timeout, unit));
    }

    /** toList */
    public r_2<List<T>> e0() {
        return new r_2<>(real.toList());
    }

    /** withLatestFrom */
    public <T1, T2, T3, T4, R> l_2<R> g0(io.reactivex.ObservableSource<T1> o1, io.reactivex.ObservableSource<T2> o2,
                                         io.reactivex.ObservableSource<T3> o3, io.reactivex.ObservableSource<T4> o4,
                                         Function5<? super T, ? super T1, ? super T2, ? super T3, ? super T4, R> combiner) {
        return new l_2<>(real.withLatestFrom(o1, o2, o3, o4, combiner));
    }

    /** withLatestFrom */
    public <T1, T2, T3, R> l_2<R> h0(io.reactivex.ObservableSource<T1> o1, io.reactivex.ObservableSource<T2> o2,
                                     io.reactivex.ObservableSource<T3> o3,
                                     Function4<? super T, ? super T1, ? super T2, ? super T3, R> combiner) {
        return new l_2<>(real.withLatestFrom(o1, o2, o3, combiner));
    }

    /** withLatestFrom */
    public <T1, T2, R> l_2<R> i0(io.reactivex.ObservableSource<T1> o1, io.reactivex.ObservableSource<T2> o2,
                                 Function3<? super T, ? super T1, ? super T2, R> combiner) {
        return new l_2<>(real.withLatestFrom(o1, o2, combiner));
    }

    /** withLatestFrom */
    public <U, R> l_2<R> j0(io.reactivex.ObservableSource<? extends U> other,
                            BiFunction<? super T, ? super U, ? extends R> combiner) {
        return new l_2<>(real.withLatestFrom(other, combiner));
    }

    /** doAfterNext */
    public l_2<T> j(Consumer<? super T> onAfterNext) {
        return new l_2<>(real.doAfterNext(onAfterNext));
    }

    /** doOnEach */
    public l_2<T> k(Consumer<? super Notification<T>> onEach) {
        return new l_2<>(real.doOnEach(notification -> onEach.accept(new Notification<>(notification))));
    }

    /** doOnError */
    public l_2<T> m(Consumer<? super Throwable> onError) {
        return new l_2<>(real.doOnError(onError));
    }

    /** doOnNext */
    public l_2<T> o(Consumer<? super T> onNext) {
        return new l_2<>(real.doOnNext(onNext));
    }

    /** doOnSubscribe */
    public l_2<T> p(Consumer<? super b_2> onSubscribe) {
        return new l_2<>(real.doOnSubscribe(d -> onSubscribe.accept(b_2.of(d))));
    }

    /** filter */
    public l_2<T> t(Predicate<? super T> predicate) {
        return new l_2<>(real.filter(predicate));
    }

    /** flatMap */
    public <R> l_2<R> u(Function<? super T, ? extends io.reactivex.ObservableSource<? extends R>> mapper) {
        return new l_2<>(real.flatMap(mapper));
    }

    /** flatMap(mapper, resultSelector) */
    public <U, R> l_2<R> v(Function<? super T, ? extends io.reactivex.ObservableSource<? extends U>> mapper,
            BiFunction<? super T, ? super U, ? extends R> resultSelector) {
        return new l_2<>(real.flatMap(mapper, resultSelector));
    }

    // ---- operators (real names) ----

    public <R> l_2<R> map(Function<? super T, ? extends R> mapper) {
        return I(mapper);
    }

    public l_2<T> filter(Predicate<? super T> predicate) {
        return t(predicate);
    }

    public <R> l_2<R> flatMap(Function<? super T, ? extends io.reactivex.ObservableSource<? extends R>> mapper) {
        return u(mapper);
    }

    public <U> l_2<U> flatMapIterable(Function<? super T, ? extends Iterable<? extends U>> mapper) {
        return new l_2<>(real.flatMapIterable(mapper));
    }

    public l_2<T> doOnError(Consumer<? super Throwable> onError) {
        return m(onError);
    }

    public l_2<T> doOnNext(Consumer<? super T> onNext) {
        return o(onNext);
    }

    public l_2<T> doOnSubscribe(Consumer<? super b_2> onSubscribe) {
        return p(onSubscribe);
    }

    public l_2<T> doOnComplete(Action onComplete) {
        return new l_2<>(real.doOnComplete(onComplete));
    }

    public l_2<T> observeOn(io.reactivex.Scheduler scheduler) {
        return K(scheduler);
    }

    public l_2<T> subscribeOn(io.reactivex.Scheduler scheduler) {
        return W(scheduler);
    }

    public l_2<T> retry() {
        return M();
    }

    public l_2<T> retryWhen(Function<? super l_2<Throwable>, ? extends io.reactivex.ObservableSource<?>> handler) {
        return new l_2<>(real.retryWhen(errors -> handler.apply(of(errors))));
    }

    /** skipInitialValue of RxBinding's InitialValueObservable: drops the first, current value. */
    public l_2<T> p0() {
        // Unlike RxBinding, which offers this only on InitialValueObservable and never emits the
        // initial value there, skip(1) here works on any stream and drops whatever item arrives
        // first.
        return new l_2<>(real.skip(1));
    }

    public l_2<T> throttleFirst(long window, TimeUnit unit) {
        return X(window, unit);
    }

    public r_2<List<T>> toList() {
        return e0();
    }

    public <U, R> l_2<R> withLatestFrom(io.reactivex.ObservableSource<? extends U> other,
                                        BiFunction<? super T, ? super U, ? extends R> combiner) {
        return j0(other, combiner);
    }

    public <T1, T2, R> l_2<R> withLatestFrom(io.reactivex.ObservableSource<T1> o1, io.reactivex.ObservableSource<T2> o2,
                                             Function3<? super T, ? super T1, ? super T2, R> combiner) {
        return i0(o1, o2, combiner);
    }

    public <T1, T2, T3, R> l_2<R> withLatestFrom(io.reactivex.ObservableSource<T1> o1, io.reactivex.ObservableSource<T2> o2,
                                                 io.reactivex.ObservableSource<T3> o3,
                                                 Function4<? super T, ? super T1, ? super T2, ? super T3, R> combiner) {
        return h0(o1, o2, o3, combiner);
    }

    public b_2 subscribe() {
        return R();
    }

    public b_2 subscribe(Consumer<? super T> onNext) {
        return S(onNext);
    }

    public b_2 subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return T(onNext, onError);
    }

    /** The emitter that create(f) hands to f: a real emitter under this family's type. */
    static final class Emitter<T> implements m_2<T> {
        private final io.reactivex.ObservableEmitter<T> real;

        Emitter(io.reactivex.ObservableEmitter<T> real) {
            this.real = real;
        }

        @Override public void onNext(T value) {
            real.onNext(value);
        }

        @Override public void onError(Throwable error) {
            real.onError(error);
        }

        @Override public void onComplete() {
            real.onComplete();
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

        @Override public io.reactivex.ObservableEmitter<T> serialize() {
            return real.serialize();
        }

        @Override public boolean tryOnError(Throwable error) {
            return real.tryOnError(error);
        }
    }
}

// Stand-in for cj.b_2: io.reactivex.Completable (RxJava 2), with the minified member names; it wraps a real
// Completable.
package cj;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class b_2 implements io.reactivex.CompletableSource {
    protected final Completable real;

    protected b_2(Completable real) {
        this.real = real;
    }

    @Override public void subscribe(CompletableObserver observer) {
        real.subscribe(observer);
    }

    /** The lambda that create(f) takes: it is given this family's emitter. */
    public interface OnSubscribe {
        void subscribe(c_2 emitter) throws Exception;
    }

    /** create */
    public static b_2 c(OnSubscribe source) {
        return new b_2(Completable.create(emitter -> source.subscribe(new Emitter(emitter))));
    }

    /** doOnSubscribe */
    public b_2 e(Consumer<? super gj.b_2> onSubscribe) {
        return new b_2(real.doOnSubscribe(d -> onSubscribe.accept(gj.b_2.of(d))));
    }

    /** subscribeOn */
    public b_2 f(io.reactivex.Scheduler scheduler) {
        return new b_2(real.subscribeOn(scheduler));
    }

    /** subscribe */
    public gj.b_2 g(Action onComplete) {
        return gj.b_2.of(real.subscribe(onComplete));
    }

    /** subscribe(onComplete, onError) */
    public gj.b_2 g(Action onComplete, Consumer<? super Throwable> onError) {
        return gj.b_2.of(real.subscribe(onComplete, onError));
    }

    /** toObservable */
    public <T> l_2<T> k() {
        return new l_2<>(real.toObservable());
    }

    /** The emitter that create(f) hands to f: a real emitter under this family's type. */
    static final class Emitter implements c_2 {
        private final io.reactivex.CompletableEmitter real;

        Emitter(io.reactivex.CompletableEmitter real) {
            this.real = real;
        }

        @Override public void onComplete() {
            real.onComplete();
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

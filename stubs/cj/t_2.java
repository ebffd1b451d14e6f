// Stand-in for cj.t_2: io.reactivex.SingleObserver (RxJava 2; a = onSubscribe).
package cj;

public interface t_2<T> extends io.reactivex.SingleObserver<T> {

    void a(gj.b_2 disposable);

    @Override
    default void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        a(gj.b_2.of(disposable));
    }
}

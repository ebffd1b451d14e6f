// Stand-in for yj.b_2 (also named yj.PublishSubject): io.reactivex.subjects.PublishSubject (RxJava 2;
// q0 = create, b = onNext). It is an Observable of this family (cj.l_2) over a real PublishSubject.
package yj;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

public class b_2<T> extends cj.l_2<T> implements Observer<T> {
    private final PublishSubject<T> subject;

    protected b_2(PublishSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    /** create */
    public static <T> b_2<T> q0() {
        return new b_2<>(PublishSubject.create());
    }

    public static <T> b_2<T> create() {
        return q0();
    }

    /** onNext */
    public void b(T value) {
        subject.onNext(value);
    }

    @Override public void onNext(T value) {
        subject.onNext(value);
    }

    @Override public void onError(Throwable error) {
        subject.onError(error);
    }

    @Override public void onComplete() {
        subject.onComplete();
    }

    @Override public void onSubscribe(Disposable disposable) {
        subject.onSubscribe(disposable);
    }

    public boolean hasObservers() {
        return subject.hasObservers();
    }
}

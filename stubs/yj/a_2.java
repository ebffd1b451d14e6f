// Stand-in for yj.a_2: io.reactivex.subjects.BehaviorSubject (RxJava 2; q0 = create, r0 = createDefault,
// s0 = getValue, b = onNext). It is an Observable of this family (cj.l_2) over a real BehaviorSubject.
package yj;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public class a_2<T> extends cj.l_2<T> implements Observer<T> {
    private final BehaviorSubject<T> subject;

    protected a_2(BehaviorSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    /** create */
    public static <T> a_2<T> q0() {
        return new a_2<>(BehaviorSubject.create());
    }

    /** createDefault */
    public static <T> a_2<T> r0(T value) {
        return new a_2<>(BehaviorSubject.createDefault(value));
    }

    /** getValue */
    public T s0() {
        return subject.getValue();
    }

    /** onNext */
    public void b(T value) {
        subject.onNext(value);
    }

    public static <T> a_2<T> create() {
        return q0();
    }

    public static <T> a_2<T> createDefault(T value) {
        return r0(value);
    }

    public T getValue() {
        return s0();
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
}

// Stand-in for f.a.f0.c_2: io.reactivex.subjects.BehaviorSubject (RxJava 2) as an older build names it;
// it is an Observable of that build (f.a.m) over a real BehaviorSubject.
package f.a.f0;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public class c_2<T> extends f.a.m<T> implements Observer<T> {
    private final BehaviorSubject<T> subject;

    protected c_2(BehaviorSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    public static <T> c_2<T> create() {
        return new c_2<>(BehaviorSubject.create());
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

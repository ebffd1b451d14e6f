// Stand-in for f.a.f0.b_2: io.reactivex.subjects.PublishSubject (RxJava 2) as an older build names it
// (p0 = create, c = onNext); it is an Observable of that build (f.a.m) over a real PublishSubject.
package f.a.f0;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

public class b_2<T> extends f.a.m<T> implements Observer<T> {
    private final PublishSubject<T> subject;

    protected b_2(PublishSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    /** create */
    public static <T> b_2<T> p0() {
        return new b_2<>(PublishSubject.create());
    }

    /** onNext */
    public void c(T value) {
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
}

// Stand-in for yj.BehaviorSubject: io.reactivex.subjects.BehaviorSubject (RxJava 2), the same as yj.a_2.
package yj;

public class BehaviorSubject<T> extends a_2<T> {

    BehaviorSubject(io.reactivex.subjects.BehaviorSubject<T> subject) {
        super(subject);
    }

    public static <T> BehaviorSubject<T> create() {
        return new BehaviorSubject<>(io.reactivex.subjects.BehaviorSubject.create());
    }
}

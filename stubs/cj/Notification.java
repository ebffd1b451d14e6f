// Stand-in for cj.Notification: io.reactivex.Notification (RxJava 2; d = getValue).
package cj;

public final class Notification<T> {
    private final io.reactivex.Notification<T> real;

    Notification(io.reactivex.Notification<T> real) {
        this.real = real;
    }

    public T d() {
        return real.getValue();
    }
}

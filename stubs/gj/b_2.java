// Stand-in for gj.b_2: io.reactivex.disposables.Disposable (RxJava 2).
package gj;

public interface b_2 extends Disposable {

    /** The given real disposable as this type. */
    static b_2 of(io.reactivex.disposables.Disposable real) {
        if (real instanceof b_2) {
            return (b_2) real;
        }
        return new b_2() {
            @Override public void dispose() {
                real.dispose();
            }

            @Override public boolean isDisposed() {
                return real.isDisposed();
            }
        };
    }
}

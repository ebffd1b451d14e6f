// Stand-in for gj.a_2: io.reactivex.disposables.CompositeDisposable (RxJava 2; b = add, d = clear).
package gj;

import io.reactivex.disposables.CompositeDisposable;

public class a_2 implements b_2 {
    private final CompositeDisposable real = new CompositeDisposable();

    public boolean b(io.reactivex.disposables.Disposable disposable) {
        return real.add(disposable);
    }

    public void d() {
        real.clear();
    }

    @Override public void dispose() {
        real.dispose();
    }

    @Override public boolean isDisposed() {
        return real.isDisposed();
    }
}

// Stand-in for kb.b_2: io.reactivex.disposables.CompositeDisposable (RxJava 2; a = clear).
package kb;

import io.reactivex.disposables.CompositeDisposable;

public class b_2 {
    private final CompositeDisposable real = new CompositeDisposable();

    public void a() {
        real.clear();
    }
}

// Stand-in for f.a.y.b_2: io.reactivex.disposables.Disposable (RxJava 2) as an older build names it.
package f.a.y;

public interface b_2 extends io.reactivex.disposables.Disposable {
}

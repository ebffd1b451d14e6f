// Stand-in for gj.Disposable: io.reactivex.disposables.Disposable (RxJava 2).
package gj;

public interface Disposable extends io.reactivex.disposables.Disposable {
}

// Stand-in for gj.CompositeDisposable: io.reactivex.disposables.CompositeDisposable (RxJava 2; b = add, d = clear).
package gj;

public class CompositeDisposable extends a_2 {
}

// Stand-in for cj.ObservableSource: io.reactivex.ObservableSource (RxJava 2).
package cj;

public interface ObservableSource<T> extends io.reactivex.ObservableSource<T> {
}

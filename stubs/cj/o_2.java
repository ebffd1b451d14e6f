// Stand-in for cj.o_2: io.reactivex.ObservableSource (RxJava 2).
package cj;

public interface o_2<T> extends io.reactivex.ObservableSource<T> {
}

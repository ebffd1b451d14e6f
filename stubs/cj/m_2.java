// Stand-in for cj.m_2: io.reactivex.ObservableEmitter (RxJava 2).
package cj;

public interface m_2<T> extends io.reactivex.ObservableEmitter<T> {
}

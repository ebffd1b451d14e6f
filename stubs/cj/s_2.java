// Stand-in for cj.s_2: io.reactivex.SingleEmitter (RxJava 2).
package cj;

public interface s_2<T> extends io.reactivex.SingleEmitter<T> {
}

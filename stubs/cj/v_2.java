// Stand-in for cj.v_2: io.reactivex.SingleSource (RxJava 2).
package cj;

public interface v_2<T> extends io.reactivex.SingleSource<T> {
}

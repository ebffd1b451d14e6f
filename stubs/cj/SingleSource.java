// Stand-in for cj.SingleSource: io.reactivex.SingleSource (RxJava 2).
package cj;

public interface SingleSource<T> extends io.reactivex.SingleSource<T> {
}

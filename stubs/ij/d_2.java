// Stand-in for ij.d_2: io.reactivex.functions.Consumer (RxJava 2).
package ij;

public interface d_2<T> extends io.reactivex.functions.Consumer<T> {
}

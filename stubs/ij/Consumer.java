// Stand-in for ij.Consumer: io.reactivex.functions.Consumer (RxJava 2).
package ij;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}

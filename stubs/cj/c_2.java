// Stand-in for cj.c_2: io.reactivex.CompletableEmitter (RxJava 2).
package cj;

public interface c_2 extends io.reactivex.CompletableEmitter {
}

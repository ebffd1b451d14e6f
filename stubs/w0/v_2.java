// Stand-in for the minified androidx.room.RxRoom (w0.v_2): a = createSingle. Returns the Single stand-in cj.r_2
// (the type the generated DAOs return), wrapping the real io.reactivex.Single.
package w0;

import androidx.room.RxRoom;

import java.util.concurrent.Callable;

public final class v_2 {
  private v_2() {
  }

  public static <T> cj.r_2<T> a(Callable<? extends T> callable) {
    return cj.r_2.of(RxRoom.<T>createSingle(callable));
  }
}

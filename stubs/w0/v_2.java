// Stand-in for the minified androidx.room.RxRoom (w0.v_2): a = createSingle. Returns the real io.reactivex.Single.
package w0;

import androidx.room.RxRoom;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class v_2 {
  private v_2() {
  }

  public static <T> Single<T> a(Callable<? extends T> callable) {
    return RxRoom.createSingle(callable);
  }
}

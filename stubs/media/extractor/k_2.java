// Stand-in for the minified com.google.android.exoplayer2.extractor.ExtractorOutput (media.extractor.k_2): is the
// real interface with the minified members the code calls (e track, j seekMap, q endTracks); of wraps a real output.
package media.extractor;

import com.google.android.exoplayer2.extractor.ExtractorOutput;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public interface k_2 extends ExtractorOutput {
  default b0_2 e(int id, int type) {
    return b0_2.of(track(id, type));
  }

  default void j(y_2 seekMap) {
    seekMap(seekMap);
  }

  default void q() {
    endTracks();
  }

  /** The real output seen as a k_2: the members above run on it. */
  static k_2 of(ExtractorOutput output) {
    if (output instanceof k_2) {
      return (k_2) output;
    }
    return (k_2) Proxy.newProxyInstance(k_2.class.getClassLoader(), new Class<?>[] {k_2.class},
        (proxy, method, args) -> {
          if (method.getDeclaringClass() == k_2.class) {
            return InvocationHandler.invokeDefault(proxy, method, args);
          }
          try {
            return method.invoke(output, args);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        });
  }
}

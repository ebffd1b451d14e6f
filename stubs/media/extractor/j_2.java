// Stand-in for the minified com.google.android.exoplayer2.extractor.ExtractorInput (media.extractor.j_2): is the
// real interface with the minified members the code calls (d readFully, j advancePeekPosition, o resetPeekPosition,
// p skipFully, t peekFully); of wraps a real input.
package media.extractor;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public interface j_2 extends ExtractorInput {
  default boolean d(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
    return readFully(target, offset, length, allowEndOfInput);
  }

  default void j(int length) throws IOException {
    advancePeekPosition(length);
  }

  default void o() {
    resetPeekPosition();
  }

  default void p(int length) throws IOException {
    skipFully(length);
  }

  default void t(byte[] target, int offset, int length) throws IOException {
    peekFully(target, offset, length);
  }

  /** The real input seen as a j_2: the members above run on it. */
  static j_2 of(ExtractorInput input) {
    if (input instanceof j_2) {
      return (j_2) input;
    }
    return (j_2) Proxy.newProxyInstance(j_2.class.getClassLoader(), new Class<?>[] {j_2.class},
        (proxy, method, args) -> {
          if (method.getDeclaringClass() == j_2.class) {
            return InvocationHandler.invokeDefault(proxy, method, args);
          }
          try {
            return method.invoke(input, args);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        });
  }
}

// Stand-in for the minified com.google.android.exoplayer2.extractor.TrackOutput (media.extractor.b0_2): is the real
// interface with the minified members the code calls (a format, b sampleMetadata, f sampleData); of wraps a real
// track output.
package media.extractor;

import com.google.android.exoplayer2.extractor.TrackOutput;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public interface b0_2 extends TrackOutput {
  default void a(md.y1_2 format) {
    format(format.real);
  }

  default void b(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
    sampleMetadata(timeUs, flags, size, offset, cryptoData);
  }

  default void f(jf.c0_2 data, int length) {
    sampleData(data.real, length);
  }

  /** The real track output seen as a b0_2: the members above run on it. */
  static b0_2 of(TrackOutput output) {
    if (output instanceof b0_2) {
      return (b0_2) output;
    }
    return (b0_2) Proxy.newProxyInstance(b0_2.class.getClassLoader(), new Class<?>[] {b0_2.class},
        (proxy, method, args) -> {
          if (method.getDeclaringClass() == b0_2.class) {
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

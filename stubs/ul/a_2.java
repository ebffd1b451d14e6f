// Stands in for timber.log.Timber (minified ul.a_2): a = d(message, args), b = d(throwable),
// c = e(message, args), d = e(throwable), e = e(throwable, message, args), f = i(message, args).
package ul;

import timber.log.Timber;

public final class a_2 {
  private a_2() {
  }

  public static void a(String message, Object... args) {
    Timber.d(message, args);
  }

  public static void b(Throwable t) {
    Timber.d(t);
  }

  public static void c(String message, Object... args) {
    Timber.e(message, args);
  }

  public static void d(Throwable t) {
    Timber.e(t);
  }

  public static void e(Throwable t, String message, Object... args) {
    Timber.e(t, message, args);
  }

  public static void f(String message, Object... args) {
    Timber.i(message, args);
  }
}

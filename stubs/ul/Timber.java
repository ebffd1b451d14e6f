// Stands in for timber.log.Timber (under the minified package ul): a = d(message, args).
package ul;

public final class Timber {
  private Timber() {
  }

  public static void a(String message, Object... args) {
    timber.log.Timber.d(message, args);
  }

  public static void d(Throwable t) {
    timber.log.Timber.d(t);
  }
}

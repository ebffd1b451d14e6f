// Stands in for timber.log.Timber (minified l.a.a, an older build): a = d(message, args).
package l.a;

public final class a {
  private a() {
  }

  public static void a(String message, Object... args) {
    timber.log.Timber.d(message, args);
  }
}

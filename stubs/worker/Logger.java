// Stand-in for androidx.work.Logger under the worker package: hands on to the real Logger.
package worker;

public final class Logger {
  private Logger() {
  }

  public static String tagWithPrefix(String tag) {
    return androidx.work.Logger.tagWithPrefix(tag);
  }

  public static androidx.work.Logger get() {
    return androidx.work.Logger.get();
  }
}

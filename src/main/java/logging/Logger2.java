/*
 * Static wrappers over android.util.Log under the same tag as Logger, reusing its formatting. The
 * many method names map onto just two levels, debug and error, through overloads that take format
 * strings with arguments, plain messages or throwables.
 */
package logging;

import android.util.Log;

/**
 * The app's second log front, with short names for debug (a) and error (b) lines.
 */
public final class Logger2 {
  private static final String TAG = "ElneVex";

  private Logger2() {
  }

  public static void log(String message, Object... args) {
    Log.d(TAG, Logger.format(message, args));
  }

  public static void log(Throwable throwable) {
    Log.d(TAG, "", throwable);
  }

  public static void debug(String message, Object... args) {
    Log.d(TAG, Logger.format(message, args));
  }

  public static void a(String message, Object... args) {
    Log.d(TAG, Logger.format(message, args));
  }

  /**
   * Logs the message without formatting, so % signs are printed exactly as written.
   */
  public static void d(String message) {
    Log.d(TAG, message);
  }

  public static void d(Throwable throwable) {
    Log.d(TAG, "", throwable);
  }

  public static void b(Throwable throwable) {
    Log.e(TAG, "", throwable);
  }

  /**
   * The throwable comes first and the message second. The message is logged before the stack
   * trace.
   */
  public static void e(Throwable throwable, String message) {
    Log.e(TAG, message, throwable);
  }

  public static void error(Throwable throwable) {
    Log.e(TAG, "", throwable);
  }

  public static void error(Throwable throwable, String message) {
    Log.e(TAG, message, throwable);
  }

  public static void logError(Throwable throwable) {
    Log.e(TAG, "", throwable);
  }

  public static void logThrowable(Throwable throwable) {
    Log.e(TAG, "", throwable);
  }
}

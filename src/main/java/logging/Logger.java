/*
 * Static wrappers over android.util.Log under one tag. format is package-visible so that Logger2
 * reuses the same formatting.
 */
package logging;

import android.util.Log;

/**
 * The app's debug log. Messages may carry String.format arguments.
 */
public final class Logger {
  private static final String TAG = "ElneVex";

  private Logger() {
  }

  static String format(String message, Object... args) {
    // With no arguments the message is logged as written, so a lone % does not throw. With
    // arguments, "%d items" and 3 give "3 items".
    return args == null || args.length == 0 ? message : String.format(message, args);
  }

  public static void log(String message, Object... args) {
    Log.d(TAG, format(message, args));
  }

  public static void debug(String message, Object... args) {
    Log.d(TAG, format(message, args));
  }

  public static void d(Object message) {
    // A Throwable is logged with an empty message so that its stack trace is printed.
    if (message instanceof Throwable) {
      Log.d(TAG, "", (Throwable) message);
    } else {
      Log.d(TAG, String.valueOf(message));
    }
  }

  public static void info(Object message) {
    Log.i(TAG, String.valueOf(message));
  }

  public static void warning(Object message) {
    Log.w(TAG, String.valueOf(message));
  }
}

package com.elnevex.android.util;

import logging.Logger2;

/**
 * The log of the older request classes.
 */
public final class AppLog {
  private AppLog() {
  }

  public static void log(String message) {
    Logger2.d(message);
  }

  public static void logError(String message) {
    Logger2.error(new RuntimeException(message), message);
  }
}

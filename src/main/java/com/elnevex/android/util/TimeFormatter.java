package com.elnevex.android.util;

import android.content.Context;
import android.text.format.Time;

/**
 * Times as the older request classes send them (RFC 3339).
 */
public final class TimeFormatter {
  private TimeFormatter() {
  }

  /** The current time. */
  public static Time getTime(Context context) {
    Time time = new Time();
    time.setToNow();
    return time;
  }

  public static String format(Time time) {
    return time.format3339(false);
  }
}

package app.styleable;

import android.app.NotificationChannel;

/**
 * Builds the app's notification channels (API 26 and later).
 */
public final class NotificationChannelBuilder {
  private NotificationChannelBuilder() {
  }

  public static NotificationChannel create(String id, CharSequence name, int importance) {
    return new NotificationChannel(id, name, importance);
  }
}

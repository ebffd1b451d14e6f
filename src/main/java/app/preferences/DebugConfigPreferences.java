/*
 * Implements Clock on its own preference file, "debug_config_prefs", storing both settings as
 * strings and writing them with apply.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the debug settings in their own preference file, apart from the user's data.
 */
public class DebugConfigPreferences implements Clock {
  private final SharedPreferences prefs;

  public DebugConfigPreferences(Context context) {
    prefs = context.getSharedPreferences("debug_config_prefs", Context.MODE_PRIVATE);
  }

  @Override public String getConfigName() {
    // Null when no environment has been chosen, so an unset choice differs from any stored name.
    return prefs.getString("config_name", null);
  }

  @Override public void setConfigName(String configName) {
    // Storing null removes the key, so the getter returns null again.
    prefs.edit().putString("config_name", configName).apply();
  }

  @Override public String getNotificationFrequency() {
    return prefs.getString("notification_frequency", null);
  }

  @Override public void setNotificationFrequency(String notificationFrequency) {
    prefs.edit().putString("notification_frequency", notificationFrequency).apply();
  }
}

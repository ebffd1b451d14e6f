package app.preferences;

/**
 * The debug settings store: which server environment is chosen and how often notifications
 * are sent.
 */
public interface Clock {
  String getConfigName();

  void setConfigName(String configName);

  String getNotificationFrequency();

  void setNotificationFrequency(String notificationFrequency);
}

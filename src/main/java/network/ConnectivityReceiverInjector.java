/*
 * Static setters that write ConnectivityReceiver's two package-private fields directly, which is
 * why they share its package; neither setter checks for null.
 */
package network;

import app.upload4.UploadManager;

import com.elnevex.android.storage.UserPreferences;

/**
 * Sets ConnectivityReceiver's injected fields.
 */
public final class ConnectivityReceiverInjector {
  private ConnectivityReceiverInjector() {
  }

  public static void injectUploadManagerProvider(ConnectivityReceiver instance,
      aj.a_2<UploadManager> uploadManagerProvider) {
    instance.uploadManagerProvider = uploadManagerProvider;
  }

  public static void injectUserPreferences(ConnectivityReceiver instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}

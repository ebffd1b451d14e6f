/*
 * On each broadcast it checks the signed-in flag in UserPreferences and then the active network,
 * and only when both hold does it ask the provider for the UploadManager and resume its upload
 * service. The application component fills both fields during construction, so they are set before
 * any onReceive.
 */
package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.upload4.UploadManager;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.storage.UserPreferences;

/**
 * Resumes the uploads when the device gets a connection back while a user is signed in.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
  aj.a_2<UploadManager> uploadManagerProvider;
  UserPreferences userPreferences;

  public ConnectivityReceiver() {
    ElneVexApplication.getApplicationComponent().injectMediaListener(this);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Sign-in is checked first, so no connectivity lookup is made for a signed-out user.
    if (userPreferences.isLoggedIn() && isConnected(context)) {
      uploadManagerProvider.get().resumeUploadService();
    }
  }

  /**
   * A missing ConnectivityManager and the absence of an active network both count as offline.
   */
  private static boolean isConnected(Context context) {
    ConnectivityManager manager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
    return network != null && network.isConnected();
  }
}

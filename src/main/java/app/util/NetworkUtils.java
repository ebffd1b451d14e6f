/*
 * Answers questions about the device's connection from the active network that the system
 * ConnectivityManager reports. Both public queries share one lookup, which yields null when the
 * service or an active network is missing.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's connection: 0 when there is none, otherwise the ConnectivityManager type plus one.
 */
public final class NetworkUtils {
  private NetworkUtils() {
  }

  private static NetworkInfo activeNetwork(Context context) {
    ConnectivityManager manager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // A missing service gives null here, just as having no active network does, so callers treat
    // both as offline.
    return manager == null ? null : manager.getActiveNetworkInfo();
  }

  public static boolean isOnline(Context context) {
    NetworkInfo network = activeNetwork(context);
    return network != null && network.isConnected();
  }

  public static int getConnectionType(Context context) {
    NetworkInfo network = activeNetwork(context);
    // The platform's TYPE_MOBILE (0) becomes 1 and TYPE_WIFI (1) becomes 2, which leaves 0 free to
    // mean no connection.
    return network != null && network.isConnected() ? network.getType() + 1 : 0;
  }

  public static int getNetworkType(Context context) {
    return getConnectionType(context);
  }
}

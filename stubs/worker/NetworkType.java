// Stand-in for androidx.work.NetworkType under the worker package: its constants are the real ones.
package worker;

public final class NetworkType {
  public static final androidx.work.NetworkType CONNECTED = androidx.work.NetworkType.CONNECTED;
  public static final androidx.work.NetworkType UNMETERED = androidx.work.NetworkType.UNMETERED;
  public static final androidx.work.NetworkType NOT_ROAMING = androidx.work.NetworkType.NOT_ROAMING;
  public static final androidx.work.NetworkType METERED = androidx.work.NetworkType.METERED;
  public static final androidx.work.NetworkType TEMPORARILY_UNMETERED = androidx.work.NetworkType.TEMPORARILY_UNMETERED;

  private NetworkType() {
  }
}

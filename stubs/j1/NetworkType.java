// Stand-in for androidx.work.NetworkType under the minified package j1: its constants are the real ones.
package j1;

public final class NetworkType {
  public static final androidx.work.NetworkType CONNECTED = androidx.work.NetworkType.CONNECTED;

  private NetworkType() {
  }
}

// Stand-in for the minified androidx.work.NetworkType (j1.l_2): its constants are the real ones.
package j1;

public final class l_2 {
  public static final androidx.work.NetworkType CONNECTED = androidx.work.NetworkType.CONNECTED;

  private l_2() {
  }
}

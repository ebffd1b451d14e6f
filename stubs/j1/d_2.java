// Stand-in for the minified androidx.work.ExistingWorkPolicy (j1.d_2): its constants are the real ones.
package j1;

public final class d_2 {
  public static final androidx.work.ExistingWorkPolicy REPLACE = androidx.work.ExistingWorkPolicy.REPLACE;

  private d_2() {
  }
}

// Stand-in for androidx.work.ExistingWorkPolicy under the minified package j1: its constants are the real ones.
package j1;

public final class ExistingWorkPolicy {
  public static final androidx.work.ExistingWorkPolicy REPLACE = androidx.work.ExistingWorkPolicy.REPLACE;

  private ExistingWorkPolicy() {
  }
}

// Stand-in for the minified androidx.work.Constraints (j1.b_2): only its Builder (a_2: b = setRequiredNetworkType,
// a = build), which builds the real Constraints.
package j1;

import androidx.work.NetworkType;

public final class b_2 {
  private b_2() {
  }

  public static final class a_2 {
    private final androidx.work.Constraints.Builder real = new androidx.work.Constraints.Builder();

    public a_2 b(NetworkType networkType) {
      real.setRequiredNetworkType(networkType);
      return this;
    }

    public androidx.work.Constraints a() {
      return real.build();
    }
  }
}

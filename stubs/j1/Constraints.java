// Stand-in for androidx.work.Constraints under the minified package j1: only its Builder
// (b = setRequiredNetworkType, a = build), which builds the real Constraints.
package j1;

import androidx.work.NetworkType;

public final class Constraints {
  private Constraints() {
  }

  public static final class Builder {
    private final androidx.work.Constraints.Builder real = new androidx.work.Constraints.Builder();

    public Builder b(NetworkType networkType) {
      real.setRequiredNetworkType(networkType);
      return this;
    }

    public androidx.work.Constraints a() {
      return real.build();
    }
  }
}

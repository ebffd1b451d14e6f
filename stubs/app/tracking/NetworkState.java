// Stand-in for androidx.work.impl.constraints.NetworkState under the app.tracking package: the same
// four flags (the real class is final from work-runtime 2.9 on).
package app.tracking;

public class NetworkState {
  private final boolean isConnected;
  private final boolean isValidated;
  private final boolean isMetered;
  private final boolean isNotRoaming;

  public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
    this.isConnected = isConnected;
    this.isValidated = isValidated;
    this.isMetered = isMetered;
    this.isNotRoaming = isNotRoaming;
  }

  public boolean isConnected() {
    return isConnected;
  }

  public boolean isValidated() {
    return isValidated;
  }

  public boolean isMetered() {
    return isMetered;
  }

  public boolean isNotRoaming() {
    return isNotRoaming;
  }
}

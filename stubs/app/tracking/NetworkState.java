// Stand-in for androidx.work.impl.constraints.NetworkState under the app.tracking package: the real NetworkState.
package app.tracking;

public class NetworkState extends androidx.work.impl.constraints.NetworkState {
  public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
    super(isConnected, isValidated, isMetered, isNotRoaming);
  }
}

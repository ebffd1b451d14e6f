// Stand-in for the minified com.google.android.exoplayer2.device.DeviceInfo (md.y_2), a listener parameter type only.
package md;

public final class y_2 {
  private y_2() {
  }
}

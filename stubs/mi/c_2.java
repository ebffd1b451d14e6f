// Stand-in for the minified ML Kit FaceDetection (mi.c_2, a = getClient): no registry serves ML Kit face
// detection, so its clients find no faces.
package mi;

public final class c_2 {
  private c_2() {
  }

  public static d_2 a(e_2 options) {
    return new d_2() {
    };
  }
}

// Stand-in for the minified ML Kit FaceDetectorOptions (mi.e_2), with its Builder (a_2: d, c, b: the detection
// modes; a = build). No registry serves ML Kit face detection; the modes change nothing.
package mi;

public final class e_2 {
  private e_2() {
  }

  public static final class a_2 {
    public a_2 d(int mode) {
      return this;
    }

    public a_2 c(int mode) {
      return this;
    }

    public a_2 b(int mode) {
      return this;
    }

    public e_2 a() {
      return new e_2();
    }
  }
}

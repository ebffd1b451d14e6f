// Stand-in for ML Kit's FaceDetectorOptions under the minified package mi, with its Builder (d, c, b: the
// detection modes; a = build). No registry serves ML Kit face detection; the modes change nothing.
package mi;

public final class FaceDetectorOptions {
  private FaceDetectorOptions() {
  }

  public static final class Builder {
    public Builder d(int mode) {
      return this;
    }

    public Builder c(int mode) {
      return this;
    }

    public Builder b(int mode) {
      return this;
    }

    public FaceDetectorOptions a() {
      return new FaceDetectorOptions();
    }
  }
}

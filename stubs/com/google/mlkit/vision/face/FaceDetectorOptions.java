// Stand-in for ML Kit's com.google.mlkit.vision.face.FaceDetectorOptions, which no registry serves: a plain
// stand-in. Its Builder carries the members the code calls (d, c, b: the detection modes; build); the modes
// change nothing, as the detector stand-in finds no faces.
package com.google.mlkit.vision.face;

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

    public FaceDetectorOptions build() {
      return new FaceDetectorOptions();
    }
  }
}

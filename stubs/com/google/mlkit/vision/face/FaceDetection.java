// Stand-in for ML Kit's com.google.mlkit.vision.face.FaceDetection, which no registry serves: a plain stand-in
// whose clients find no faces.
package com.google.mlkit.vision.face;

public final class FaceDetection {
  private FaceDetection() {
  }

  public static FaceDetector getClient(FaceDetectorOptions options) {
    return new FaceDetector() {
    };
  }
}

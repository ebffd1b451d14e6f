// Stand-in for ML Kit's FaceDetection under the minified package mi (getClient): no registry serves ML Kit face
// detection, so its clients find no faces.
package mi;

public final class FaceDetection {
  private FaceDetection() {
  }

  public static FaceDetector getClient(FaceDetectorOptions options) {
    return new FaceDetector() {
    };
  }
}

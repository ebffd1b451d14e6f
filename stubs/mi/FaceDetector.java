// Stand-in for ML Kit's FaceDetector under the minified package mi: the ML Kit stand-in's FaceDetector
// (no registry serves ML Kit face detection; it finds no faces).
package mi;

public interface FaceDetector extends com.google.mlkit.vision.face.FaceDetector {
}

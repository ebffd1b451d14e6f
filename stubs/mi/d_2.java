// Stand-in for the minified ML Kit FaceDetector (mi.d_2): the ML Kit stand-in's FaceDetector
// (no registry serves ML Kit face detection; it finds no faces).
package mi;

public interface d_2 extends com.google.mlkit.vision.face.FaceDetector {
}

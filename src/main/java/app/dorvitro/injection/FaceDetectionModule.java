/*
 * Builds an ML Kit FaceDetector from a fixed set of options and wraps it, together with an Android
 * Context, in a FocusPointDetector. provideFaceDetector calls createFaceDetectionClient each time,
 * so no client is shared between detectors.
 */
package app.dorvitro.injection;

import android.content.Context;

import detection.FocusPointDetector;

import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import kotlin.jvm.internal.Intrinsics;

public final class FaceDetectionModule {

  public final FaceDetector createFaceDetectionClient() {
    FaceDetectorOptions highAccuracyOpts = new FaceDetectorOptions.Builder().d(2).c(1).b(1).
        build();

    // These null checks make a null from the ML Kit builder or getClient fail here rather than
    // inside FocusPointDetector.
    Intrinsics.checkNotNullExpressionValue(highAccuracyOpts, "build(...)");

    FaceDetector faceDetectionClient = FaceDetection.getClient(highAccuracyOpts);

    Intrinsics.checkNotNullExpressionValue(faceDetectionClient, "getClient(...)");

    return faceDetectionClient;
  }

  public final FocusPointDetector provideFaceDetector(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");

    return new FocusPointDetector(createFaceDetectionClient(), context);
  }
}

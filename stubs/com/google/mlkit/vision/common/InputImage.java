// Stand-in for ML Kit's com.google.mlkit.vision.common.InputImage, which no registry serves: a plain stand-in
// holding the image for the FaceDetector stand-in (which finds no faces).
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public final class InputImage {
  private InputImage() {
  }

  public static InputImage fromFilePath(Context context, Uri uri) {
    return new InputImage();
  }

  public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
    return new InputImage();
  }
}

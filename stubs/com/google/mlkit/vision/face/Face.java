// Stand-in for ML Kit's com.google.mlkit.vision.face.Face, which no registry serves: a plain stand-in
// (the FaceDetector stand-in finds no faces, so none is ever made by it).
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {
  private final Rect boundingBox;

  public Face(Rect boundingBox) {
    this.boundingBox = boundingBox;
  }

  public Rect getBoundingBox() {
    return boundingBox;
  }
}

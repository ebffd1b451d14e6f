// Stand-in for ML Kit's com.google.mlkit.vision.face.FaceDetector, which no registry serves: a plain stand-in
// that lets the code run. It finds no faces: every image gives an empty list.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

public interface FaceDetector extends Closeable {
  default Task<List<Face>> process(InputImage image) {
    return Tasks.forResult(Collections.<Face>emptyList());
  }

  @Override
  default void close() {
  }
}

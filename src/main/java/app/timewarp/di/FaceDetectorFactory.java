/*
 * Provides the face detector that the module builds, passed through Preconditions.d before it is
 * returned.
 */
package app.timewarp.di;

import bj.Factory;
import bj.Preconditions;

import mi.FaceDetector;

public abstract class FaceDetectorFactory implements Factory {

    public static FaceDetector provideFaceDetector(TimeWarpModule module) {
        return Preconditions.d(module.provideFaceDetector());
    }
}

package sidebysidedi;

import app.sidebyside.ApiModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mi.d_2;

/**
 * Asks the module for a new face detection client on every get().
 */
public final class FaceDetectorFactory implements Factory<d_2> {
  private final ApiModule module;

  public FaceDetectorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public d_2 get() {
    return Preconditions.checkNotNullFromProvides(module.provideApiClient());
  }

  public static FaceDetectorFactory create(ApiModule module) {
    return new FaceDetectorFactory(module);
  }
}

/*
 * Dagger Factory that yields a FocusPointDetector by fetching a Context from its Provider on each
 * get() and passing it to FaceDetectionModule.provideFaceDetector.
 */
package app.dorvitro.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import detection.FocusPointDetector;

import javax.inject.Provider;

public final class FaceDetectionClientProvider implements Factory {
  private final FaceDetectionModule module;

  private final Provider contextProvider;

  public FaceDetectionClientProvider(FaceDetectionModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static FaceDetectionClientProvider create(FaceDetectionModule module,
      Provider contextProvider) {
    return new FaceDetectionClientProvider(module, contextProvider);
  }

  public static FocusPointDetector provideFaceDetector(FaceDetectionModule module,
      Context context) {
    // The module builds a new detector around a new ML Kit client on each call, so every get()
    // returns a distinct instance; a null result would throw here.
    return Preconditions.checkNotNullFromProvides(module.provideFaceDetector(context));
  }

  @Override
  public FocusPointDetector get() {
    return provideFaceDetector(module, (Context) contextProvider.get());
  }
}

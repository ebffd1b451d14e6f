package app.injection;

import app.upload4.UploadManager2;

/**
 * Draws on PresentationModule rather than AppModule. providePrimaryPresenter constructs a new
 * UploadManager2 per call, so each get() yields a separate instance.
 */
public final class PrimaryPresenterFactory implements bj.c_2 {
  private final PresentationModule module;

  public PrimaryPresenterFactory(PresentationModule module) {
    this.module = module;
  }

  public static PrimaryPresenterFactory create(PresentationModule module) {
    return new PrimaryPresenterFactory(module);
  }

  public static UploadManager2 provideInstance(PresentationModule module) {
    return bj.b_2.d(module.providePrimaryPresenter());
  }

  @Override public UploadManager2 get() {
    return provideInstance(module);
  }
}

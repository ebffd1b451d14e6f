/*
 * Sets a TreasureFragment's presenter and upload manager fields directly, one static setter per
 * field.
 */
package app.scheduling;

import app.upload4.UploadManager;

public abstract class PresenterInjector {

  public static void injectPresenter(TreasureFragment target, TreasurePresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectUseCase(TreasureFragment target, UploadManager uploadManager) {
    target.uploadManager = uploadManager;
  }
}

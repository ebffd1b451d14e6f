/*
 * A plain module whose three provide methods each construct a new object on every call and keep no
 * state; provideRouter returns an ImportStatusNotifier typed as ContentObservable.
 */
package app.injection;

import content.edit.ContentObservable;
import app.upload4.ImportStatusNotifier;
import app.upload4.PushTokenRegistrar;
import app.upload4.UploadManager2;

public final class PresentationModule {
  public final UploadManager2 providePrimaryPresenter() {
    return new UploadManager2();
  }

  public final ContentObservable provideRouter() {
    return new ImportStatusNotifier();
  }

  public final PushTokenRegistrar provideDataSource() {
    return new PushTokenRegistrar();
  }
}

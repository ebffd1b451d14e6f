/*
 * Supplies a MediaPicker from AppModule.provideSyncManager, passed through bj.b_2.d on every get()
 * call, with the module as its sole dependency.
 */
package app.injection;

import app.albums.MediaPicker;

public final class MediaPickerFactory implements bj.c_2 {
  private final AppModule component;

  public MediaPickerFactory(AppModule component) {
    this.component = component;
  }

  public static MediaPickerFactory create(AppModule component) {
    return new MediaPickerFactory(component);
  }

  public static MediaPicker provideInstance(AppModule component) {
    return bj.b_2.d(component.provideSyncManager());
  }

  @Override public MediaPicker get() {
    return provideInstance(component);
  }
}

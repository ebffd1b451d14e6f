/*
 * Supplies the Application object that AppModule.getApplication returns, passed through bj.b_2.d
 * on every get() call, with the module as its only dependency.
 */
package app.injection;

import android.app.Application;

public final class ApplicationFactory implements bj.c_2 {
  private final AppModule component;

  public ApplicationFactory(AppModule component) {
    this.component = component;
  }

  public static ApplicationFactory create(AppModule component) {
    return new ApplicationFactory(component);
  }

  public static Application provideInstance(AppModule component) {
    return bj.b_2.d(component.getApplication());
  }

  @Override public Application get() {
    return provideInstance(component);
  }
}

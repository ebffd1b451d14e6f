/*
 * Supplies the Context held by AppModule, read through getContext on each get() call and passed
 * through bj.b_2.d; it needs no other provider.
 */
package app.injection;

import android.content.Context;

public final class ApplicationContextFactory implements bj.c_2 {
  private final AppModule component;

  public ApplicationContextFactory(AppModule component) {
    this.component = component;
  }

  public static ApplicationContextFactory create(AppModule component) {
    return new ApplicationContextFactory(component);
  }

  public static Context provideInstance(AppModule component) {
    return bj.b_2.d(component.getContext());
  }

  @Override public Context get() {
    return provideInstance(component);
  }
}

package app.injection;

import android.content.Context;

public final class ApplicationContextFactory implements bj.c_2 {
  private final AppComponent component;

  public ApplicationContextFactory(AppComponent component) {
    this.component = component;
  }

  public static ApplicationContextFactory create(AppComponent component) {
    return new ApplicationContextFactory(component);
  }

  /**
   * Returns the component's getContext result cast to Context. It takes no other dependency.
   */
  public static Context provideInstance(AppComponent component) {
    return (Context) bj.b_2.d(component.getContext());
  }

  @Override public Context get() {
    return provideInstance(component);
  }
}

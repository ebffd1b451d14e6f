/*
 * Supplies AppPreferences built by AppModule.provideAppPreferences from a Context read out of
 * contextProvider on every get() call.
 */
package app.injection;

import android.content.Context;

import app.preferences.AppPreferences;

import javax.inject.Provider;

public final class AppPreferencesFactory implements bj.c_2 {
  private final AppModule component;

  private final Provider contextProvider;

  public AppPreferencesFactory(AppModule component, Provider contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  public static AppPreferencesFactory create(AppModule component, Provider contextProvider) {
    return new AppPreferencesFactory(component, contextProvider);
  }

  public static AppPreferences provideInstance(AppModule component, Context context) {
    return bj.b_2.d(component.provideAppPreferences(context));
  }

  /**
   * The raw provider's value is cast to Context here, so a provider holding any other type throws
   * ClassCastException at this point.
   */
  @Override public AppPreferences get() {
    return provideInstance(component, (Context) contextProvider.get());
  }
}

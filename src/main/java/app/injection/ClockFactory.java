/*
 * Supplies a Clock by calling AppModule.provideDebugConfigPreferences with the Context from
 * contextProvider and casting the result after it passes through bj.b_2.d.
 */
package app.injection;

import android.content.Context;

import app.preferences.Clock;

import javax.inject.Provider;

public final class ClockFactory implements bj.c_2 {
  private final AppModule component;

  private final Provider contextProvider;

  public ClockFactory(AppModule component, Provider contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  public static ClockFactory create(AppModule component, Provider contextProvider) {
    return new ClockFactory(component, contextProvider);
  }

  public static Clock provideInstance(AppModule component, Context context) {
    // If the object returned is not a Clock, this cast throws ClassCastException when get() runs.
    return (Clock) bj.b_2.d(component.provideDebugConfigPreferences(context));
  }

  @Override public Clock get() {
    return provideInstance(component, (Context) contextProvider.get());
  }
}

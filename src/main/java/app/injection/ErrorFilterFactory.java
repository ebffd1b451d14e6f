/*
 * Supplies an ErrorFilter built by AppModule.provideNetworkErrorHandler from the Context that
 * contextProvider yields, reading that Context on every get() call.
 */
package app.injection;

import android.content.Context;

import app.errors.ErrorFilter;

import javax.inject.Provider;

public final class ErrorFilterFactory implements bj.c_2 {
  private final AppModule component;

  private final Provider contextProvider;

  public ErrorFilterFactory(AppModule component, Provider contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  public static ErrorFilterFactory create(AppModule component, Provider contextProvider) {
    return new ErrorFilterFactory(component, contextProvider);
  }

  /**
   * Public and static, so a caller that already has a Context can build the filter without a
   * provider.
   */
  public static ErrorFilter provideInstance(AppModule component, Context context) {
    return bj.b_2.d(component.provideNetworkErrorHandler(context));
  }

  @Override public ErrorFilter get() {
    return provideInstance(component, (Context) contextProvider.get());
  }
}

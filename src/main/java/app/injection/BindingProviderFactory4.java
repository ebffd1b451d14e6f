/*
 * Abstract, so only the static provideBinding is usable; it exposes AppModule.getPurchasesSubject.
 */
package app.injection;

public abstract class BindingProviderFactory4 implements bj.c_2 {
  public static yj.b_2 provideBinding(AppModule component) {
    return bj.b_2.d(component.getPurchasesSubject());
  }
}

/*
 * Abstract, so only its static provideBinding is usable; it exposes AppModule.getRefreshSubject.
 */
package app.injection;

public abstract class BindingProviderFactory implements bj.c_2 {
  public static yj.b_2 provideBinding(AppModule component) {
    return bj.b_2.d(component.getRefreshSubject());
  }
}

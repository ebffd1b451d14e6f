/*
 * Supplies the String returned by AppModule.getTimezoneOffset, passed through bj.b_2.d each time
 * get() runs; only the module is needed.
 */
package app.injection;

public final class StringFactory implements bj.c_2 {
  private final AppModule component;

  public StringFactory(AppModule component) {
    this.component = component;
  }

  public static StringFactory create(AppModule component) {
    return new StringFactory(component);
  }

  public static String provideInstance(AppModule component) {
    return bj.b_2.d(component.getTimezoneOffset());
  }

  @Override public String get() {
    return provideInstance(component);
  }
}

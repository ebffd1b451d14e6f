package app.injection;

public final class StringFactory implements bj.c_2 {
  private final AppComponent component;

  public StringFactory(AppComponent component) {
    this.component = component;
  }

  public static StringFactory create(AppComponent component) {
    return new StringFactory(component);
  }

  /**
   * The String provided here is whatever getTimezoneOffset returns on the component.
   */
  public static String provideInstance(AppComponent component) {
    return (String) bj.b_2.d(component.getTimezoneOffset());
  }

  @Override public String get() {
    return provideInstance(component);
  }
}

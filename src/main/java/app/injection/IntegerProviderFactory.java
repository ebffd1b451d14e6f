package app.injection;

public final class IntegerProviderFactory implements bj.c_2 {
  private final AppComponent component;

  public IntegerProviderFactory(AppComponent component) {
    this.component = component;
  }

  public static IntegerProviderFactory create(AppComponent component) {
    return new IntegerProviderFactory(component);
  }

  /**
   * Yields getVersionCode, not the getMinimumVersion that IntegerFactory uses. Keep the two
   * distinct when wiring.
   */
  public static int provideInstance(AppComponent component) {
    return component.getVersionCode();
  }

  @Override public Integer get() {
    return provideInstance(component);
  }
}

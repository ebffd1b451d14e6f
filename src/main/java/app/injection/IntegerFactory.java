package app.injection;

public final class IntegerFactory implements bj.c_2 {
  private final AppComponent component;

  public IntegerFactory(AppComponent component) {
    this.component = component;
  }

  public static IntegerFactory create(AppComponent component) {
    return new IntegerFactory(component);
  }

  /**
   * Returns getMinimumVersion directly as a primitive int, so get() autoboxes it and never yields
   * null.
   */
  public static int provideInstance(AppComponent component) {
    return component.getMinimumVersion();
  }

  @Override public Integer get() {
    return provideInstance(component);
  }
}

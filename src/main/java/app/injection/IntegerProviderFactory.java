/*
 * Supplies AppModule.getVersionCode; provideInstance returns the primitive int as is, with no
 * bj.b_2.d step, and get() autoboxes it to an Integer for its callers.
 */
package app.injection;

public final class IntegerProviderFactory implements bj.c_2 {
  private final AppModule component;

  public IntegerProviderFactory(AppModule component) {
    this.component = component;
  }

  public static IntegerProviderFactory create(AppModule component) {
    return new IntegerProviderFactory(component);
  }

  public static int provideInstance(AppModule component) {
    return component.getVersionCode();
  }

  @Override public Integer get() {
    return provideInstance(component);
  }
}

/*
 * Supplies AppModule.getMinimumVersion as an Integer; provideInstance returns the int with no
 * bj.b_2.d step, and get() boxes it.
 */
package app.injection;

public final class IntegerFactory implements bj.c_2 {
  private final AppModule component;

  public IntegerFactory(AppModule component) {
    this.component = component;
  }

  public static IntegerFactory create(AppModule component) {
    return new IntegerFactory(component);
  }

  public static int provideInstance(AppModule component) {
    return component.getMinimumVersion();
  }

  @Override public Integer get() {
    return provideInstance(component);
  }
}

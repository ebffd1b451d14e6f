/*
 * Exposes AppModule.getAppId() to the graph as an Integer, read anew on each get().
 */
package app.injection;

import bj.Factory;

public final class IntValueFactory implements Factory<Integer> {
  private final AppModule module;

  public IntValueFactory(AppModule module) {
    this.module = module;
  }

  public static IntValueFactory create(AppModule module) {
    return new IntValueFactory(module);
  }

  /**
   * An int cannot be null, so no not-null check is needed before get() boxes it.
   */
  public static int provideIntValue(AppModule module) {
    return module.getAppId();
  }

  @Override
  public Integer get() {
    return provideIntValue(module);
  }
}

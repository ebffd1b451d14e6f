/*
 * Supplies a String taken from AppModule.getPlatformName(), re-read on each get() and passed
 * through the not-null check.
 */
package app.injection;

import bj.Factory;
import bj.Preconditions;

public final class LocalIdFactory implements Factory<String> {
  private final AppModule module;

  public LocalIdFactory(AppModule module) {
    this.module = module;
  }

  public static LocalIdFactory create(AppModule module) {
    return new LocalIdFactory(module);
  }

  /**
   * RemoteIdFactory also yields a String; the two differ only in which module getter they read.
   */
  public static String provideLocalId(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.getPlatformName());
  }

  @Override
  public String get() {
    return provideLocalId(module);
  }
}

/*
 * Supplies a String read from AppModule.getVersionName(), passed through the not-null check on
 * each get().
 */
package app.injection;

import bj.Factory;
import bj.Preconditions;

public final class RemoteIdFactory implements Factory<String> {
  private final AppModule module;

  public RemoteIdFactory(AppModule module) {
    this.module = module;
  }

  public static RemoteIdFactory create(AppModule module) {
    return new RemoteIdFactory(module);
  }

  /**
   * Differs from LocalIdFactory only in the module getter it reads.
   */
  public static String provideRemoteId(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.getVersionName());
  }

  @Override
  public String get() {
    return provideRemoteId(module);
  }
}

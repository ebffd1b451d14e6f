/*
 * Supplies a PushTokenRegistrar from PresentationModule.provideDataSource; since that method
 * constructs a new object on each call, every get() starts from a separate registrar.
 */
package app.injection;

import app.upload4.PushTokenRegistrar;

public final class DataSourceFactory implements bj.c_2 {
  private final PresentationModule module;

  public DataSourceFactory(PresentationModule module) {
    this.module = module;
  }

  public static DataSourceFactory create(PresentationModule module) {
    return new DataSourceFactory(module);
  }

  public static PushTokenRegistrar provideInstance(PresentationModule module) {
    return bj.b_2.d(module.provideDataSource());
  }

  @Override public PushTokenRegistrar get() {
    return provideInstance(module);
  }
}

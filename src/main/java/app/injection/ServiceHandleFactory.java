/*
 * Supplies an ApiUrlInterceptor from AppModule.provideBaseUrlInterceptor(), with get() delegating
 * to the static provideServiceHandle.
 */
package app.injection;

import app.download.ApiUrlInterceptor;
import bj.Factory;
import bj.Preconditions;

public final class ServiceHandleFactory implements Factory<ApiUrlInterceptor> {

  private final AppModule module;

  public ServiceHandleFactory(AppModule module) {
    this.module = module;
  }

  public static ServiceHandleFactory create(AppModule module) {
    return new ServiceHandleFactory(module);
  }

  /**
   * No dependencies are passed; the module's result goes through the not-null check before being
   * returned.
   */
  public static ApiUrlInterceptor provideServiceHandle(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideBaseUrlInterceptor());
  }

  @Override
  public ApiUrlInterceptor get() {
    return provideServiceHandle(module);
  }
}

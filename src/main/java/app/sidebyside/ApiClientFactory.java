/*
 * Adapts ApiModule to the Factory interface. get calls the static provideApiClient, which asks the
 * module for a client and passes it through Preconditions.d before returning it.
 */
package app.sidebyside;

import bj.Factory;
import bj.Preconditions;

import mi.d_2;

public final class ApiClientFactory implements Factory<d_2> {
  private final ApiModule module;

  public ApiClientFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public d_2 get() {
    return provideApiClient(module);
  }

  public static ApiClientFactory create(ApiModule module) {
    return new ApiClientFactory(module);
  }

  public static d_2 provideApiClient(ApiModule instance) {
    return Preconditions.d(instance.provideApiClient());
  }
}

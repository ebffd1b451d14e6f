// Stands in for dagger.internal.DoubleCheck (under the package di): create = provider.
package di;

import dagger.internal.DoubleCheck;

public final class ScopedProvider {
  private ScopedProvider() {
  }

  public static <T> Provider<T> create(javax.inject.Provider<T> provider) {
    javax.inject.Provider<T> scoped = DoubleCheck.provider(provider);
    return scoped::get;
  }
}

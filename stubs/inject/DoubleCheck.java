// Stands in for dagger.internal.DoubleCheck (under the package inject).
package inject;

public final class DoubleCheck {
  private DoubleCheck() {
  }

  public static <T> Provider<T> provider(javax.inject.Provider<T> provider) {
    javax.inject.Provider<T> scoped = dagger.internal.DoubleCheck.provider(provider);
    return scoped::get;
  }
}

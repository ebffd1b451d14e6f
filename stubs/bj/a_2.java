// Stands in for dagger.internal.DoubleCheck (minified bj.a_2): a = lazy, b = provider.
package bj;

import dagger.internal.DoubleCheck;

public final class a_2 {
  private a_2() {
  }

  public static <T> aj.a_2<T> a(javax.inject.Provider<T> provider) {
    dagger.Lazy<T> lazy = DoubleCheck.lazy(provider);
    return lazy::get;
  }

  public static <T> c_2<T> b(javax.inject.Provider<T> provider) {
    javax.inject.Provider<T> scoped = DoubleCheck.provider(provider);
    return scoped::get;
  }
}

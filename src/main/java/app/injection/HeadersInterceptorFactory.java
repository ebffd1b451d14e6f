/*
 * Supplies an ElneVexHeadersInterceptor built by AppModule.provideElneVexHeadersInterceptor from a
 * String name and an int version, each drawn from its own raw provider when get() runs.
 */
package app.injection;

import com.elnevex.network.ElneVexHeadersInterceptor;

import javax.inject.Provider;

public final class HeadersInterceptorFactory implements bj.c_2 {
  private final AppModule component;

  private final Provider nameProvider;

  private final Provider versionProvider;

  public HeadersInterceptorFactory(AppModule component, Provider nameProvider,
      Provider versionProvider) {
    this.component = component;
    this.nameProvider = nameProvider;
    this.versionProvider = versionProvider;
  }

  public static HeadersInterceptorFactory create(AppModule component,
      Provider nameProvider, Provider versionProvider) {
    return new HeadersInterceptorFactory(component, nameProvider, versionProvider);
  }

  public static ElneVexHeadersInterceptor provideInstance(AppModule component, String name,
      int version) {
    return bj.b_2.d(component.provideElneVexHeadersInterceptor(name, version));
  }

  @Override public ElneVexHeadersInterceptor get() {
    // The version arrives as an Integer and is unboxed into provideInstance's int parameter, so a
    // null from versionProvider throws NullPointerException.
    return provideInstance(component, (String) nameProvider.get(), (Integer) versionProvider.get());
  }
}

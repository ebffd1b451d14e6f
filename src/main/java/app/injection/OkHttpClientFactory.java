/*
 * Each get() call reads all five providers and casts their values to the interceptor types. It
 * hands them in a fixed order to the static provideInstance, which forwards them to
 * AppModule.provideOkHttpClient and passes the client through bj.b_2.d. Nothing is resolved at
 * construction or in create, which only store the module and the providers. How the interceptors
 * are ordered inside the client is up to provideOkHttpClient.
 */
package app.injection;

import com.elnevex.network.ElneVexHeadersInterceptor;

import app.download.ApiUrlInterceptor;
import app.download.BackgroundInterceptor;
import app.download.UserAgentInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

/**
 * Assembles the OkHttpClient from four interceptors plus a UserAgentInterceptor, all supplied
 * through untyped providers.
 */
public final class OkHttpClientFactory implements bj.c_2 {
  private final AppModule component;

  /**
   * Raw provider whose value must be an HttpLoggingInterceptor; it is passed first.
   */
  private final Provider httpLoggingInterceptorProvider;

  private final Provider backgroundInterceptorProvider;

  private final Provider apiUrlInterceptorProvider;

  private final Provider headersInterceptorProvider;

  /**
   * Supplies the UserAgentInterceptor: get() casts its value to that type, and it is passed last
   * to provideOkHttpClient.
   */
  private final Provider networkErrorHandlerProvider;

  public OkHttpClientFactory(AppModule component,
      Provider httpLoggingInterceptorProvider,
      Provider backgroundInterceptorProvider,
      Provider apiUrlInterceptorProvider,
      Provider headersInterceptorProvider,
      Provider networkErrorHandlerProvider) {
    this.component = component;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.backgroundInterceptorProvider = backgroundInterceptorProvider;
    this.apiUrlInterceptorProvider = apiUrlInterceptorProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static OkHttpClientFactory create(AppModule component,
      Provider httpLoggingInterceptorProvider,
      Provider backgroundInterceptorProvider,
      Provider apiUrlInterceptorProvider,
      Provider headersInterceptorProvider,
      Provider networkErrorHandlerProvider) {
    return new OkHttpClientFactory(component, httpLoggingInterceptorProvider, backgroundInterceptorProvider, apiUrlInterceptorProvider, headersInterceptorProvider, networkErrorHandlerProvider);
  }

  public static OkHttpClient provideInstance(AppModule component,
      HttpLoggingInterceptor httpLoggingInterceptor,
      BackgroundInterceptor backgroundInterceptor, ApiUrlInterceptor apiUrlInterceptor,
      ElneVexHeadersInterceptor headersInterceptor, UserAgentInterceptor networkErrorHandler) {
    return bj.b_2.d(component.provideOkHttpClient(httpLoggingInterceptor, backgroundInterceptor, apiUrlInterceptor, headersInterceptor, networkErrorHandler));
  }

  @Override public OkHttpClient get() {
    // The casts follow the parameter order of provideInstance. Because the providers are raw,
    // swapping two of them in create would still compile and would fail only here, with
    // ClassCastException.
    return provideInstance(component, (HttpLoggingInterceptor) httpLoggingInterceptorProvider.get(), (BackgroundInterceptor) backgroundInterceptorProvider.get(), (ApiUrlInterceptor) apiUrlInterceptorProvider.get(), (ElneVexHeadersInterceptor) headersInterceptorProvider.get(), (UserAgentInterceptor) networkErrorHandlerProvider.get());
  }
}

/*
 * Each get() call reads all five raw providers, casts their values and forwards them to the static
 * provideInstance. That method calls AppModule.provideRetrofitService and passes the result
 * through bj.b_2.d. The constructor and create only store references, so the providers can be
 * wired before their values exist.
 */
package app.injection;

import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.ElneVexApi;
import com.elnevex.network.retrofit.RetrofitElneVexService;
import javax.inject.Provider;

/**
 * Builds the RetrofitElneVexService from the API, a base URL, an int version, a platform name and
 * user preferences.
 */
public final class RetrofitServiceFactory implements bj.c_2 {
  private final AppModule component;

  private final Provider apiProvider;

  /**
   * baseUrlProvider and platformNameProvider both yield a String, so the compiler cannot catch
   * them being swapped in create; the order must match the constructor parameters.
   */
  private final Provider baseUrlProvider;

  private final Provider versionProvider;

  private final Provider platformNameProvider;

  private final Provider preferencesProvider;

  public RetrofitServiceFactory(AppModule component, Provider apiProvider,
      Provider baseUrlProvider, Provider versionProvider,
      Provider platformNameProvider,
      Provider preferencesProvider) {
    this.component = component;
    this.apiProvider = apiProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.versionProvider = versionProvider;
    this.platformNameProvider = platformNameProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static RetrofitServiceFactory create(AppModule component,
      Provider apiProvider, Provider baseUrlProvider,
      Provider versionProvider, Provider platformNameProvider,
      Provider preferencesProvider) {
    return new RetrofitServiceFactory(component, apiProvider, baseUrlProvider, versionProvider, platformNameProvider, preferencesProvider);
  }

  public static RetrofitElneVexService provideInstance(AppModule component,
      ElneVexApi api, String baseUrl, int version, String platformName,
      UserPreferences preferences) {
    return bj.b_2.d(component.provideRetrofitService(api, baseUrl, version,
        platformName, preferences));
  }

  @Override public RetrofitElneVexService get() {
    // The Integer from versionProvider is unboxed to the int parameter, so a null value throws
    // NullPointerException here.
    return provideInstance(component, (ElneVexApi) apiProvider.get(), (String) baseUrlProvider.get(), (Integer) versionProvider.get(), (String) platformNameProvider.get(), (UserPreferences) preferencesProvider.get());
  }
}

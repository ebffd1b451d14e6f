package app.injection;

import com.elnevex.network.retrofit.ElneVexApi;
import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds the ElneVexApi from an OkHttpClient and a Gson instance.
 */
public final class ElneVexApiFactory implements bj.c_2 {
  private final AppModule component;

  private final Provider clientProvider;

  private final Provider gsonProvider;

  public ElneVexApiFactory(AppModule component, Provider clientProvider,
      Provider gsonProvider) {
    this.component = component;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  public static ElneVexApiFactory create(AppModule component,
      Provider clientProvider, Provider gsonProvider) {
    return new ElneVexApiFactory(component, clientProvider, gsonProvider);
  }

  public static ElneVexApi provideInstance(AppModule component, OkHttpClient client,
      Gson gson) {
    return bj.b_2.d(component.provideElneVexApi(client, gson));
  }

  /**
   * clientProvider must yield an OkHttpClient and gsonProvider a Gson. This order matches the
   * parameters of provideElneVexApi.
   */
  @Override public ElneVexApi get() {
    return provideInstance(component, (OkHttpClient) clientProvider.get(), (Gson) gsonProvider.get());
  }
}

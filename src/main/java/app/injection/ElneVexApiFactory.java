package app.injection;

import com.elnevex.network.retrofit.ElneVexApi;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

/**
 * Builds the ElneVexApi from an OkHttpClient and a Gson instance.
 */
public final class ElneVexApiFactory implements bj.c_2 {
  private final AppModule component;

  private final zj.a_2 clientProvider;

  private final zj.a_2 gsonProvider;

  public ElneVexApiFactory(AppModule component, zj.a_2 clientProvider,
      zj.a_2 gsonProvider) {
    this.component = component;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  public static ElneVexApiFactory create(AppModule component,
      zj.a_2 clientProvider, zj.a_2 gsonProvider) {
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

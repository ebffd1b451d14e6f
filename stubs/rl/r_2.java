// Stands in for retrofit2.Retrofit (minified rl.r_2): d = create; nested b_2 = Retrofit.Builder.
package rl;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class r_2 {
  private final Retrofit retrofit;

  r_2(Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  public <T> T d(Class<T> service) {
    return retrofit.create(service);
  }

  // Stands in for retrofit2.Retrofit.Builder: a = addCallAdapterFactory, b = addConverterFactory,
  // c = baseUrl, e = build, g = client.
  public static final class b_2 {
    private final Retrofit.Builder builder = new Retrofit.Builder();

    public b_2 a(CallAdapter.Factory factory) {
      builder.addCallAdapterFactory(factory);
      return this;
    }

    public b_2 b(Converter.Factory factory) {
      builder.addConverterFactory(factory);
      return this;
    }

    public b_2 c(String baseUrl) {
      builder.baseUrl(baseUrl);
      return this;
    }

    public r_2 e() {
      return new r_2(builder.build());
    }

    public b_2 g(OkHttpClient client) {
      builder.client(client);
      return this;
    }
  }
}

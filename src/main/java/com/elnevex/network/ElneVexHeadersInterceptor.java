package com.elnevex.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the client platform and API version headers to every request, under the same names
 * LifecakeHeadersInterceptor uses.
 */
public class ElneVexHeadersInterceptor implements Interceptor {
  private final String clientPlatform;
  private final String apiVersion;

  public ElneVexHeadersInterceptor(String clientPlatform, int apiVersion) {
    this.clientPlatform = clientPlatform;
    this.apiVersion = String.valueOf(apiVersion);
  }

  @Override public Response intercept(Chain chain) throws IOException {
    return chain.proceed(chain.request()
        .newBuilder()
        .addHeader("X-CEDS-CLIENT-PLATFORM", clientPlatform)
        .addHeader("X-CEDS-API-VERSION", apiVersion)
        .build());
  }
}

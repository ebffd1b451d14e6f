/*
 * Adds three client headers to each outgoing request and returns the response as it comes back.
 * The constructor stores the values and turns the int API version into a string once, and
 * intercept builds the version header on every call.
 */
package com.elnevex.network;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Response;

public class LifecakeHeadersInterceptor implements Interceptor {

  private final String apiVersion;
  private final String clientPlatform;
  private final String clientBuildNumber;
  private final String clientVersion;

  public LifecakeHeadersInterceptor(
      String clientPlatform, String clientBuildNumber, String clientVersion, int apiVersion) {
    this.clientPlatform = clientPlatform;
    this.clientBuildNumber = clientBuildNumber;
    this.clientVersion = clientVersion;
    this.apiVersion = String.valueOf(apiVersion);
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    // Joins the version and build number with a slash, so "2.1" and "45" give "2.1/45". This local
    // hides the field of the same name.
    String clientVersion =
        String.format(Locale.getDefault(), "%s/%s", this.clientVersion, clientBuildNumber);

    // The request is rebuilt before it is sent on. addHeader appends, so if the request already
    // has one of these headers it keeps it and gains a second value.
    Response response =
        chain.proceed(
            chain
                .request()
                .newBuilder()
                .addHeader("X-CEDS-CLIENT-PLATFORM", clientPlatform)
                .addHeader("X-CEDS-CLIENT-VERSION", clientVersion)
                .addHeader("X-CEDS-API-VERSION", apiVersion)
                .build());

    return response;
  }
}

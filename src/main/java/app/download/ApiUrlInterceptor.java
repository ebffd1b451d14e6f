/*
 * Rewrites each outgoing OkHttp request so that the previous API base URL in it is replaced by the
 * current one before the request continues down the chain. setBaseUrl shifts the current base into
 * the previous slot, so only the most recent switch is remembered.
 */
package app.download;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ApiUrlInterceptor implements Interceptor {
  private volatile String previousBaseUrl;
  private volatile String baseUrl;

  public ApiUrlInterceptor(String previousBaseUrl, String baseUrl) {
    this.previousBaseUrl = previousBaseUrl;
    this.baseUrl = baseUrl;
  }

  public void setBaseUrl(String newBaseUrl) {
    previousBaseUrl = baseUrl;
    baseUrl = newBaseUrl;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request originalRequest = chain.request();
    // The replace call swaps every occurrence, so after a switch from base A to B, a request for A
    // followed by "photos" goes out as B followed by "photos". A URL without A passes through
    // unchanged.
    String updatedUrl = originalRequest.url()
        .toString()
        .replace(previousBaseUrl, baseUrl);
    Request updatedRequest = (updatedUrl != null
        ? originalRequest.newBuilder().url(HttpUrl.parse(updatedUrl)).build()
        : originalRequest);
    return chain.proceed(updatedRequest);
  }
}

package app.download;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sets the User-Agent of every request to the app's version and build and the device's OS
 * release, model and display build, all fixed when the interceptor is made.
 */
public class UserAgentInterceptor implements Interceptor {
  private final String userAgent;

  public UserAgentInterceptor(String clientVersion, int versionCode, String osRelease,
      String model, String display) {
    userAgent = String.format(Locale.ROOT, "ElneVex/%s (%d; Android %s; %s; %s)", clientVersion,
        versionCode, osRelease, model, display);
  }

  @Override public Response intercept(Chain chain) throws IOException {
    return chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build());
  }
}

package app.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tells the server whether each request was made while the app was in the background.
 */
public class BackgroundInterceptor implements Interceptor {
  private final AppLifecycleCallbacks activityForegroundMonitor;

  public BackgroundInterceptor(AppLifecycleCallbacks activityForegroundMonitor) {
    this.activityForegroundMonitor = activityForegroundMonitor;
  }

  @Override public Response intercept(Chain chain) throws IOException {
    String background = String.valueOf(!activityForegroundMonitor.isInForeground());
    return chain.proceed(
        chain.request().newBuilder().header("X-CEDS-BACKGROUND", background).build());
  }
}

package com.elnevex.android.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Patterns;

import java.util.Locale;

import app.download.ServerConfig;

/**
 * Helpers for the requests the app builds itself.
 */
public final class RequestUtils {
  private RequestUtils() {
  }

  public static boolean isValidEmail(String email) {
    return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
  }

  /**
   * The same form UserAgentInterceptor sends: app version and build, OS release, model and
   * display build.
   */
  public static String getUserAgent(Context context) {
    String versionName = "";
    long versionCode = 0;
    try {
      android.content.pm.PackageInfo info =
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      versionName = info.versionName;
      versionCode = info.getLongVersionCode();
    } catch (PackageManager.NameNotFoundException e) {
      // Left empty: the package always knows itself.
    }
    return String.format(Locale.ROOT, "ElneVex/%s (%d; Android %s; %s; %s)", versionName,
        versionCode, Build.VERSION.RELEASE, Build.MODEL, Build.DISPLAY);
  }

  /**
   * A path is put after the current API base URL; a full URL is kept as it is.
   */
  public static String buildUrl(String url) {
    if (url.startsWith("http://") || url.startsWith("https://")) {
      return url;
    }
    String baseUrl = ServerConfig.getBaseUrl();
    return baseUrl.endsWith("/") && url.startsWith("/") ? baseUrl + url.substring(1)
        : baseUrl + url;
  }
}

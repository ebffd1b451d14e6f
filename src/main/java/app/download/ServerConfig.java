package app.download;

import android.content.Context;

import logging.Logger2;
import app.preferences.Clock;

public class ServerConfig {
  /**
   * Static and shared by all instances. It stays PRODUCTION until a saved name or setEnvironment
   * changes it.
   */
  private static ServerEnvironment environment = ServerEnvironment.PRODUCTION;

  /**
   * Names the system property that overrides the API base URL of every environment.
   */
  public static final String API_URL_PROPERTY = "elnevex.api.url";

  /** Names the system property that overrides the cloud (stored photos) base URL likewise. */
  public static final String CLOUD_URL_PROPERTY = "elnevex.cloud.url";

  private final Context context;
  private final Clock configStorage;
  private final ApiUrlInterceptor apiUrlInterceptor;

  public ServerConfig(Context context, Clock configStorage,
      ApiUrlInterceptor apiUrlInterceptor) {
    this.context = context;
    this.configStorage = configStorage;
    this.apiUrlInterceptor = apiUrlInterceptor;

    String name = this.configStorage.getConfigName();
    Logger2.log("CONFIGNAME %s", name);
    if (name != null) {
      // The saved name must match a constant exactly, or valueOf throws.
      environment = ServerEnvironment.valueOf(name);
      apiUrlInterceptor.setBaseUrl(getBaseUrl());
    }
  }

  public static String getAwsS3Bucket() {
    return environment.getAwsS3Bucket();
  }

  /**
   * The API base URL of the chosen environment, unless the Java system property
   * {@value #API_URL_PROPERTY} names another one (a server on this machine, for runs and tests).
   */
  public static String getBaseUrl() {
    return System.getProperty(API_URL_PROPERTY, environment.getBaseUrl());
  }

  public static String getCloudBaseUrl() {
    return System.getProperty(CLOUD_URL_PROPERTY, environment.getCloudBaseUrl());
  }

  public static ServerEnvironment getEnvironment() {
    return environment;
  }

  /**
   * Updates the shared environment, saves its name, and repoints the interceptor so it rewrites
   * URLs from the old base.
   */
  public void setEnvironment(ServerEnvironment environment) {
    ServerConfig.environment = environment;
    this.configStorage.setConfigName(environment.name());
    apiUrlInterceptor.setBaseUrl(getBaseUrl());
  }
}

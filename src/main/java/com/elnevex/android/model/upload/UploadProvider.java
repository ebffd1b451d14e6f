package com.elnevex.android.model.upload;

/**
 * Source an upload comes from; the value is the {provider} path segment of bulk/content.
 */
public enum UploadProvider {
  ANDROID_PROVIDER("android");

  private final String provider;

  UploadProvider(String provider) {
    this.provider = provider;
  }

  public String getProvider() {
    return provider;
  }

  /**
   * Callers pass toString() where the provider value is expected.
   */
  @Override
  public String toString() {
    return provider;
  }

  public static UploadProvider fromValue(String value) {
    for (UploadProvider uploadProvider : values()) {
      if (uploadProvider.provider.equalsIgnoreCase(value)) {
        return uploadProvider;
      }
    }
    throw new IllegalArgumentException("Unknown upload provider: " + value);
  }
}

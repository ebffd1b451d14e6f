/*
 * Maps the upload source text to a constant for Jackson. "android" is the only known value; any
 * other text, null included, reads as UNKNOWN and is written back as "unknown".
 */
package com.elnevex.android.model.upload;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum UploadProvider {
  ANDROID_PROVIDER("android"),
  UNKNOWN("unknown");

  private final String provider;

  UploadProvider(String provider) {
    this.provider = provider;
  }

  /**
   * Matches the stored or sent text exactly; anything else gives UNKNOWN.
   */
  @JsonCreator public static UploadProvider fromValue(String provider) {
    for (UploadProvider value : values()) {
      if (value.provider.equals(provider)) {
        return value;
      }
    }
    return UNKNOWN;
  }

  @JsonValue public String getProvider() {
    return provider;
  }
}

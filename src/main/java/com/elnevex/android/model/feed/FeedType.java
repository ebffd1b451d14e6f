/*
 * Enum of feed entry kinds, read from JSON strings through fromValue. Matching ignores case, and
 * any unmatched string becomes UNKNOWN. getType is private, but Jackson still uses it through
 * @JsonValue to write the lower-case string.
 */
package com.elnevex.android.model.feed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Locale;

public enum FeedType {
  IMAGE("image"), VIDEO("video"), TEXT("text"), UNKNOWN("unknown");

  private final String type;

  FeedType(String type) {
    this.type = type;
  }

  /**
   * "Image" becomes IMAGE and "audio" becomes UNKNOWN. Unlike ContentType, there is no null-safe
   * wrapper, so a null argument throws NullPointerException at toLowerCase.
   */
  @JsonCreator public static FeedType fromValue(String string) {
    for (FeedType val : values()) {
      if (val.getType().equals(string.toLowerCase(Locale.ENGLISH))) {
        return val;
      }
    }
    return UNKNOWN;
  }

  @JsonValue private String getType() {
    return type;
  }

  @Override public String toString() {
    return type;
  }
}

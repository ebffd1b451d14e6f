/*
 * Enum of content kinds that Jackson converts to and from lower-case strings. On reading,
 * fromValue matches the input without regard to case and falls back to UNKNOWN. On writing,
 * getType supplies the string. fromString adds a null guard, and the nested Companion exposes the
 * same two lookups through a static instance.
 */
package com.elnevex.android.model.content;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Locale;

public enum ContentType {
  IMAGE("image"), TEXT("text"), VIDEO("video"), MILESTONE("milestone"), MEDIA("media"),
  TRANSFORMATION("transformation"), UNKNOWN("unknown");

  public static final Companion Companion = new Companion();

  private final String type;

  ContentType(String type) {
    this.type = type;
  }

  /**
   * Lowercases the input with the English locale so results do not depend on the device locale;
   * for example, under a Turkish locale "IMAGE" would otherwise become a dotted-less form. "VIDEO"
   * returns VIDEO and "gif" returns UNKNOWN. A null argument throws NullPointerException, which is
   * why fromString exists.
   */
  @JsonCreator public static ContentType fromValue(String string) {
    for (ContentType val : values()) {
      if (val.getType().equals(string.toLowerCase(Locale.ENGLISH))) {
        return val;
      }
    }
    return UNKNOWN;
  }

  /**
   * Jackson writes this string, so serialized values are lower case, matching what fromValue reads
   * back.
   */
  @JsonValue public String getType() {
    return type;
  }

  @Override public String toString() {
    return type;
  }

  /**
   * The null-safe entry point: null gives UNKNOWN instead of an exception.
   */
  public static ContentType fromString(String string) {
    return string == null ? UNKNOWN : fromValue(string);
  }

  /**
   * The same lookups, for callers that reach them through ContentType.Companion.
   */
  public static final class Companion {
    private Companion() {
    }

    public ContentType fromValue(String string) {
      return ContentType.fromValue(string);
    }

    public ContentType fromString(String string) {
      return ContentType.fromString(string);
    }
  }
}

/*
 * Maps timeline item type strings to constants for Jackson, reading through fromValue and writing
 * through getType.
 */
package com.elnevex.android.model.timeline;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum TimelineItemType {
  IMAGE("image"),
  VIDEO("video"),
  TEXT("text"),
  BORN("born"),
  UNKNOWN("unknown");

  private final String type;

  TimelineItemType(String type) {
    this.type = type;
  }

  /**
   * Matches the stored or sent text exactly; anything else gives UNKNOWN.
   */
  @JsonCreator public static TimelineItemType fromValue(String type) {
    for (TimelineItemType value : values()) {
      // A null argument matches nothing, since equals is called on the constant's string, so it
      // gives UNKNOWN.
      if (value.type.equals(type)) {
        return value;
      }
    }
    return UNKNOWN;
  }

  @JsonValue public String getType() {
    return type;
  }
}

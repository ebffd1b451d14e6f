/*
 * Maps integer face states to enum constants. The companion's fromValue scans values() for a
 * matching number and falls back to UNKNOWN.
 */
package com.elnevex.network.retrofit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import ok.DefaultConstructorMarker;

public enum FaceStatus {
  FACE_MISSING(0),
  FACE_EXISTS(1),
  FACE_NOT_PROCESSED(2),
  UNKNOWN(-1);

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  public static final Companion Companion = new Companion(null);
  private final int value;

  FaceStatus(int value) {
    this.value = value;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public final int getValue() {
    return this.value;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Linear search over the four constants. For example, 1 gives FACE_EXISTS, while 5 matches
     * nothing and returns UNKNOWN, as does -1 because UNKNOWN carries that value.
     */
    public final FaceStatus fromValue(int i) {
      for (FaceStatus faceStatus : FaceStatus.values()) {
        if (faceStatus.getValue() == i) {
          return faceStatus;
        }
      }
      return FaceStatus.UNKNOWN;
    }

    /**
     * Ignores the DefaultConstructorMarker and delegates to the private constructor; the static
     * Companion field is created this way.
     */
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}

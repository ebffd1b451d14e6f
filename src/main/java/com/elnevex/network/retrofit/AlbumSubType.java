/*
 * Album subtypes with lower-case wire strings and a companion lookup from a string to a constant.
 */
package com.elnevex.network.retrofit;

import java.util.Locale;

public enum AlbumSubType {
  DOG("dog"), CAT("cat"), OTHER("other"), UNKNOWN("unknown");

  private final String value;

  AlbumSubType(String value) {
    this.value = value;
  }

  public static final Companion Companion = new Companion();

  public final String getValue() {
    return value;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Null returns UNKNOWN at once. Only the stored value is lower-cased, not the input, so "dog"
     * gives DOG but "Dog" gives UNKNOWN.
     */
    public AlbumSubType fromValue(String albumSubType) {
      if (albumSubType != null) {
        for (AlbumSubType type : AlbumSubType.values()) {
          String lowerCase = type.getValue().toLowerCase(Locale.ROOT);
          if (lowerCase.equals(albumSubType)) {
            return type;
          }
        }
      }
      return AlbumSubType.UNKNOWN;
    }
  }
}

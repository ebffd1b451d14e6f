/*
 * Album types with lower-case wire strings and a companion lookup that maps a string to a
 * constant.
 */
package com.elnevex.network.retrofit;

import java.util.Locale;

public enum AlbumType {
  CHILD("child"), PET("pet"), UNKNOWN("unknown");

  private final String value;

  AlbumType(String value) {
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
     * The input is compared without lower-casing, so "pet" gives PET but "Pet" gives UNKNOWN; null
     * falls through to UNKNOWN because equals(null) is false.
     */
    public AlbumType fromValue(String albumType) {
      for (AlbumType type : AlbumType.values()) {
        String lowerCase = type.getValue().toLowerCase(Locale.ROOT);
        if (lowerCase.equals(albumType)) {
          return type;
        }
      }
      return AlbumType.UNKNOWN;
    }
  }
}

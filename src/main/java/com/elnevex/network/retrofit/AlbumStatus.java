/*
 * Album states with lower-case wire strings, plus a companion lookup that turns a string back into
 * a constant.
 */
package com.elnevex.network.retrofit;

public enum AlbumStatus {
  NONE("none"), DELETED("deleted"), OK("ok"), UNKNOWN("unknown");

  private final String value;

  AlbumStatus(String value) {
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
     * Case-sensitive scan: "ok" gives OK, while "OK", an unlisted string or null gives UNKNOWN,
     * because equals(null) is false.
     */
    public AlbumStatus fromValue(String albumStatus) {
      for (AlbumStatus status : AlbumStatus.values()) {
        if (status.getValue().equals(albumStatus)) {
          return status;
        }
      }
      return AlbumStatus.UNKNOWN;
    }
  }
}

/*
 * Gson fills this with an album's id and two times, when its download was last asked for and when
 * its link expires, kept as unparsed strings.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * When an album download was last asked for and when its link expires.
 */
public final class DownloadAlbumResponse {
  @SerializedName("albumId") private final String albumId;
  @SerializedName("lastRequested") private final String lastRequested;
  /**
   * Callers must parse this string themselves before comparing it with the current time.
   */
  @SerializedName("expiryTime") private final String expiryTime;

  public DownloadAlbumResponse(String albumId, String lastRequested, String expiryTime) {
    this.albumId = albumId;
    this.lastRequested = lastRequested;
    this.expiryTime = expiryTime;
  }

  public String getAlbumId() {
    return albumId;
  }

  public String getLastRequested() {
    return lastRequested;
  }

  public String getExpiryTime() {
    return expiryTime;
  }
}

/*
 * One album's entry in a download-all list: its id, its title, whether a download may be asked for
 * or is still being made, and the same two time strings that DownloadAlbumResponse carries.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * The download state of one album.
 */
public final class DownloadItemResponse {
  @SerializedName("albumId") private final String albumId;
  /**
   * The JSON key title fills albumName.
   */
  @SerializedName("title") private final String albumName;
  /**
   * Gson matches the JSON string against the DownloadItemStatus constant names ALLOWED and
   * PROGRESS; any other string leaves this null.
   */
  @SerializedName("downloadItemStatus") private final DownloadItemStatus downloadItemStatus;
  @SerializedName("lastRequested") private final String lastRequested;
  @SerializedName("expiryTime") private final String expiryTime;

  public DownloadItemResponse(String albumId, String albumName, DownloadItemStatus downloadItemStatus, String lastRequested, String expiryTime) {
    this.albumId = albumId;
    this.albumName = albumName;
    this.downloadItemStatus = downloadItemStatus;
    this.lastRequested = lastRequested;
    this.expiryTime = expiryTime;
  }

  public String getAlbumId() {
    return albumId;
  }

  public String getAlbumName() {
    return albumName;
  }

  public DownloadItemStatus getDownloadItemStatus() {
    return downloadItemStatus;
  }

  public String getLastRequested() {
    return lastRequested;
  }

  public String getExpiryTime() {
    return expiryTime;
  }
}

package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for a download of one album's originals.
 */
public final class DownloadAlbumRequest {
  @SerializedName("albumId") private final String albumId;

  public DownloadAlbumRequest(String albumId) {
    this.albumId = albumId;
  }

  public String getAlbumId() {
    return albumId;
  }
}

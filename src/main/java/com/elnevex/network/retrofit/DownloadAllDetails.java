package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The download state of every album the user may download.
 */
public final class DownloadAllDetails {
  @SerializedName("downloadAllAlbums") private final List<DownloadItemResponse> downloadAllAlbums;

  public DownloadAllDetails(List<DownloadItemResponse> downloadAllAlbums) {
    this.downloadAllAlbums = downloadAllAlbums;
  }

  public List<DownloadItemResponse> getDownloadAllAlbums() {
    return downloadAllAlbums;
  }
}

package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * The download link of one content item.
 */
public final class DownloadSingleItemResponse {
  @SerializedName("dlink") private final String dlink;

  public DownloadSingleItemResponse(String dlink) {
    this.dlink = dlink;
  }

  public String getDlink() {
    return dlink;
  }
}

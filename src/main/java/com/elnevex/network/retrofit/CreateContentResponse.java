package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's answer to a bulk upload: one entry per item it accepted.
 */
public final class CreateContentResponse {
  @SerializedName("count") private final int count;
  @SerializedName("uploadItems") private final List<UploadItemResponse> uploadItems;

  public CreateContentResponse(int count, List<UploadItemResponse> uploadItems) {
    this.count = count;
    this.uploadItems = uploadItems;
  }

  public int getCount() {
    return count;
  }

  public List<UploadItemResponse> getUploadItems() {
    return uploadItems;
  }
}

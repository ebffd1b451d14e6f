package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The items of one bulk upload, sent with how many there are.
 */
public final class CreateContentRequest {
  @SerializedName("count") private final int count;
  @SerializedName("uploadItems") private final List<UploadItemRequest> uploadItems;

  public CreateContentRequest(int count, List<UploadItemRequest> uploadItems) {
    this.count = count;
    this.uploadItems = uploadItems;
  }

  public int getCount() {
    return count;
  }

  public List<UploadItemRequest> getUploadItems() {
    return uploadItems;
  }
}

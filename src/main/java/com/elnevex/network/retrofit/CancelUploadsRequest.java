/*
 * Request body for cancelling uploads: Gson writes the count, the content ids under conIds, and a
 * fixed code and reason.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CancelUploadsRequest {

  @SerializedName("count")
  private final int count;

  @SerializedName("conIds")
  private final List<String> contentIds;

  @SerializedName("code")
  private final String code;

  @SerializedName("reason")
  private final String reason;

  /**
   * code and reason are the same constants in every instance. count is stored as given and is not
   * compared with the size of contentIds.
   */
  public CancelUploadsRequest(int count, List<String> contentIds) {
    Intrinsics.checkNotNullParameter(contentIds, "contentIds");
    this.count = count;
    this.contentIds = contentIds;
    this.code = "usercancelled";
    this.reason = "user aborted upload";
  }

  public final String getCode() {
    return this.code;
  }

  public final List<String> getContentIds() {
    return this.contentIds;
  }

  public final int getCount() {
    return this.count;
  }

  public final String getReason() {
    return this.reason;
  }
}

/*
 * Request body asking for several content items at once, with the id list under conIds and an
 * integer count.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ok.Intrinsics;

public final class GetBulkContentRequest {
  @SerializedName("conIds")
  private final List<String> contentIds;
  @SerializedName("count")
  private final int count;

  /**
   * count is stored on its own and is not derived from contentIds.size().
   */
  public GetBulkContentRequest(List<String> contentIds, int count) {
    Intrinsics.f(contentIds, "contentIds");
    this.contentIds = contentIds;
    this.count = count;
  }

  public final List<String> getContentIds() {
    return this.contentIds;
  }

  public final int getCount() {
    return this.count;
  }
}

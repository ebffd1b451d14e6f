/*
 * Bulk content reply whose list of Content objects is read from the JSON key ok.
 */
package com.elnevex.network.retrofit;

import com.elnevex.android.model.content.Content;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ok.DefaultConstructorMarker;
import ok.Intrinsics;

public final class GetBulkContentResponse {
  @SerializedName("ok")
  private final List<Content> bulkContent;

  /**
   * Calls the mask constructor with mask 1, so the object starts with a new empty list. Gson can
   * use this constructor, which leaves the list empty when ok is absent.
   */
  public GetBulkContentResponse() {
    this(null, 1, null);
  }

  public GetBulkContentResponse(List<Content> bulkContent) {
    Intrinsics.f(bulkContent, "bulkContent");
    this.bulkContent = bulkContent;
  }

  /**
   * Bit 1 of mask replaces bulkContent with a new ArrayList. The marker is unused.
   */
  public GetBulkContentResponse(List bulkContent, int mask,
      DefaultConstructorMarker defaultConstructorMarker) {
    this((mask & 1) != 0 ? new ArrayList() : bulkContent);
  }

  public final List<Content> getBulkContent() {
    return this.bulkContent;
  }
}

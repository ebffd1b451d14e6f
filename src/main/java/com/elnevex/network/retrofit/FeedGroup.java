/*
 * One group within a feed: a list of FeedItem entries plus a count, a uId and a type string, each
 * read from its matching JSON key.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ok.DefaultConstructorMarker;
import ok.Intrinsics;

public final class FeedGroup {
  @SerializedName("feedItems")
  private final ArrayList<FeedItem> feedItems;
  /**
   * Stored as received and never compared with feedItems.size().
   */
  @SerializedName("count")
  private final int count;
  @SerializedName("uId")
  private final String uId;
  @SerializedName("type")
  private final String type;

  public FeedGroup(ArrayList<FeedItem> feedItems, int count, String uId, String type) {
    Intrinsics.f(feedItems, "feedItems");
    Intrinsics.f(uId, "uId");
    Intrinsics.f(type, "type");
    this.feedItems = feedItems;
    this.count = count;
    this.uId = uId;
    this.type = type;
  }

  /**
   * Only bit 1 of mask is tested. Mask 1 replaces the given list with a new empty ArrayList, while
   * mask 0 keeps it. The marker argument is unused.
   */
  public FeedGroup(ArrayList feedItems, int count, String uId, String type, int mask,
      DefaultConstructorMarker defaultConstructorMarker) {
    this((mask & 1) != 0 ? new ArrayList() : feedItems, count, uId, type);
  }

  public final int getCount() {
    return this.count;
  }

  public final ArrayList<FeedItem> getFeedItems() {
    return this.feedItems;
  }

  public final String getType() {
    return this.type;
  }

  public final String getUId() {
    return this.uId;
  }
}

/*
 * Top-level reply for one feed page: a count, start and end time strings from stime and etime, a
 * Paging object and the FeedGroup list. Data nests as response, then groups, then the FeedItem
 * entries in each group.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ok.DefaultConstructorMarker;
import ok.Intrinsics;

public final class FeedsResponse {
  @SerializedName("count")
  private final int count;
  @SerializedName("stime")
  private final String stime;
  @SerializedName("etime")
  private final String etime;
  @SerializedName("paging")
  private final Paging paging;
  @SerializedName("feedGroups")
  private final ArrayList<FeedGroup> feedGroups;

  /**
   * stime, etime, paging and feedGroups go through Intrinsics.f. count is a primitive and is
   * stored unchecked.
   */
  public FeedsResponse(int count, String stime, String etime, Paging paging,
      ArrayList<FeedGroup> feedGroups) {
    Intrinsics.f(stime, "stime");
    Intrinsics.f(etime, "etime");
    Intrinsics.f(paging, "paging");
    Intrinsics.f(feedGroups, "feedGroups");
    this.count = count;
    this.stime = stime;
    this.etime = etime;
    this.paging = paging;
    this.feedGroups = feedGroups;
  }

  /**
   * Tests only bit 16 of mask, the flag for feedGroups. Mask 16 swaps in a new empty ArrayList,
   * while mask 0 keeps the given list. Other bits and the marker are ignored.
   */
  public FeedsResponse(int count, String stime, String etime, Paging paging, ArrayList feedGroups,
      int mask, DefaultConstructorMarker defaultConstructorMarker) {
    this(count, stime, etime, paging, (mask & 16) != 0 ? new ArrayList() : feedGroups);
  }

  public final int getCount() {
    return this.count;
  }

  public final String getEtime() {
    return this.etime;
  }

  public final ArrayList<FeedGroup> getFeedGroups() {
    return this.feedGroups;
  }

  public final Paging getPaging() {
    return this.paging;
  }

  public final String getStime() {
    return this.stime;
  }
}

/*
 * Jackson model of one page of the feed: the paging block, a count, two time strings and the list
 * of feed groups.
 */
package com.elnevex.android.model.feed;

import com.elnevex.android.model.Paging;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true) public class FeedsResponse {

  /**
   * Stays null when the response has no paging key, so callers must check it before calling
   * hasNextPage.
   */
  @JsonProperty("paging") private Paging paging;

  public List<FeedGroup> getFeedGroups() {
    return feedGroups;
  }

  public Paging getPaging() {
    return paging;
  }

  /**
   * These three are package-private and have no getters, so only code in this package can read
   * them.
   */
  @JsonProperty("count") int count;
  @JsonProperty("etime") String etime;
  @JsonProperty("stime") String stime;

  /**
   * Starts as an empty list, so getFeedGroups returns an empty list rather than null when the key
   * is absent.
   */
  @JsonProperty("feedGroups") private List<FeedGroup> feedGroups = new ArrayList<>();
}

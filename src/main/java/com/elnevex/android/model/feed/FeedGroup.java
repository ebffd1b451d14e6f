/*
 * Jackson model of a group of feed items, holding a count, a type string, a user id and the items.
 * The count is read from JSON as its own value and is never derived from the list's size. setCount
 * and setType can change those two values after parsing.
 */
package com.elnevex.android.model.feed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true) public class FeedGroup {

  @JsonProperty("count") private int count;
  @JsonProperty("type") private String type;
  @JsonProperty("uId") private String uId;

  /**
   * Starts empty and is never replaced, so getFeedItems returns an empty list rather than null
   * when the key is absent.
   */
  @JsonProperty("feedItems") final private List<FeedItem> feedItems = new ArrayList<>();

  public int getCount() {
    return count;
  }

  public List<FeedItem> getFeedItems() {
    return feedItems;
  }

  public String getType() {
    return type;
  }

  public String getUId() {
    return uId;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setType(String type) {
    this.type = type;
  }
}

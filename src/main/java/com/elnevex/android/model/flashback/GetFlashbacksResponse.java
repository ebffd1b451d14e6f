/*
 * Holds a Jackson-bound list response made of two integer counters and the FlashbackItem entries,
 * with unknown keys ignored.
 */
package com.elnevex.android.model.flashback;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetFlashbacksResponse {

  @JsonProperty("count")
  private int count;
  @JsonProperty("total")
  private int total;
  @JsonProperty("items")
  private List<FlashbackItem> items = new ArrayList<>();

  public int getCount() {
    return count;
  }

  public List<FlashbackItem> getItems() {
    return items;
  }

  public int getTotal() {
    return total;
  }
}

/*
 * Jackson model of the paging block in a paged server response: the current page number, the total
 * page count and the total item count, with hasNextPage comparing the first two.
 */
package com.elnevex.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true) public class Paging {

  @JsonProperty("current") private int current;
  @JsonProperty("total") private int total;
  @JsonProperty("totalItems") private int totalItems;

  public int getCurrent() {
    return current;
  }

  public int getTotal() {
    return total;
  }

  public int getTotalItems() {
    return totalItems;
  }

  /**
   * Compares page numbers, not item counts: current 2 with total 3 gives true, while 3 of 3 gives
   * false.
   */
  public boolean hasNextPage() {
    return current < total;
  }

  public void setCurrent(int current) {
    this.current = current;
  }

  public void setSize(int size) {
  }

  public void setTotal(int total) {
    this.total = total;
  }

  public void setTotalItems(int totalItems) {
    this.totalItems = totalItems;
  }
}

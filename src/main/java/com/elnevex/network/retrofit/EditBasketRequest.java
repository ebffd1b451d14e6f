/*
 * Body that lists the basket items to set, under the JSON key items.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The basket items to set.
 */
public final class EditBasketRequest {
  @SerializedName("items") private final List<BasketItemRequest> items;

  public EditBasketRequest(List<BasketItemRequest> items) {
    // The caller's list is stored as it is, not copied.
    this.items = items;
  }

  public List<BasketItemRequest> getItems() {
    return items;
  }
}

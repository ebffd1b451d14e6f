/*
 * Immutable request body that pairs basket item requests with a country code, serialized under the
 * keys items and countryCode.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AddBasketItemsRequest {
  @SerializedName("items")
  private final List<BasketItemRequest> items;

  @SerializedName("countryCode")
  private final String countryCode;

  /**
   * Stores the list reference as passed, so later changes to that list show up in the request.
   */
  public AddBasketItemsRequest(List<BasketItemRequest> items, String countryCode) {
    this.items = items;
    this.countryCode = countryCode;
  }

  public final String getCountryCode() {
    return countryCode;
  }

  public final List<BasketItemRequest> getItems() {
    return items;
  }
}

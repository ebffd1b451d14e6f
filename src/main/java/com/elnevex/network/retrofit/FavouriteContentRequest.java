/*
 * Request body that sends one integer under the JSON key value, fixed at construction.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class FavouriteContentRequest {
  @SerializedName("value")
  private final int value;

  public FavouriteContentRequest(int value) {
    this.value = value;
  }

  public final int getValue() {
    return this.value;
  }
}

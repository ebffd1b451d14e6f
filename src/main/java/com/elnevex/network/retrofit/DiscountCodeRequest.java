package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * A discount code to apply to the basket.
 */
public final class DiscountCodeRequest {
  @SerializedName("code") private final String code;

  public DiscountCodeRequest(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }
}

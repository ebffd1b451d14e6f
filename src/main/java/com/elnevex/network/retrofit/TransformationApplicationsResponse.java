/*
 * Top-level response listing items with their applied transformations, read from the JSON keys
 * "itemCount" and "items". Each item is a TransformationItemResponse.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TransformationApplicationsResponse {
  /**
   * itemCount is stored as sent and never compared with the list's size, so the two values can
   * differ.
   */
  @SerializedName("itemCount")
  private final int itemCount;
  @SerializedName("items")
  private final List<TransformationItemResponse> transformationsItems;

  public TransformationApplicationsResponse(
      int itemCount, List<TransformationItemResponse> transformationsItems) {
    Intrinsics.checkNotNullParameter(transformationsItems, "transformationsItems");
    this.itemCount = itemCount;
    this.transformationsItems = transformationsItems;
  }

  public final int getItemCount() {
    return itemCount;
  }

  public final List<TransformationItemResponse> getTransformationsItems() {
    return transformationsItems;
  }
}

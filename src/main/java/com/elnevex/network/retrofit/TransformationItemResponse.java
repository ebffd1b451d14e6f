/*
 * One item within TransformationApplicationsResponse: a content id, a stockImage flag and the list
 * of TransformationApplication objects applied to it. The flag's getter is named getStockImage
 * rather than isStockImage.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TransformationItemResponse {
  @SerializedName("contentId")
  private final String contentId;
  @SerializedName("stockImage")
  private final boolean stockImage;
  @SerializedName("transformations")
  private final List<TransformationApplication> transformation;

  public TransformationItemResponse(
      String contentId,
      boolean stockImage,
      List<TransformationApplication> transformation) {
    // contentId and transformation are required. stockImage is a primitive, so it reads false when
    // JSON omits it and Gson skips the constructor.
    Intrinsics.checkNotNullParameter(contentId, "contentId");
    Intrinsics.checkNotNullParameter(transformation, "transformation");
    this.contentId = contentId;
    this.stockImage = stockImage;
    this.transformation = transformation;
  }

  public final String getContentId() {
    return contentId;
  }

  public final boolean getStockImage() {
    return stockImage;
  }

  public final List<TransformationApplication> getTransformation() {
    return transformation;
  }
}

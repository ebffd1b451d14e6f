/*
 * Request payload naming one transformation by its id, together with the element values to fill
 * in. UploadItemRequest carries an array of these under "transformations", and Gson maps each
 * field to the JSON key in its annotation.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Transformation {
  @SerializedName("transformationId")
  private final String transformationId;
  @SerializedName("elements")
  private final TransformationElement[] transformationElement;

  public Transformation(
      String transformationId, TransformationElement[] transformationElement) {
    // Both arguments are required, and a null throws before any field is assigned.
    Intrinsics.checkNotNullParameter(transformationId, "transformationId");
    Intrinsics.checkNotNullParameter(transformationElement, "transformationElement");
    this.transformationId = transformationId;
    this.transformationElement = transformationElement;
  }

  public final TransformationElement[] getTransformationElement() {
    return transformationElement;
  }

  public final String getTransformationId() {
    return transformationId;
  }
}

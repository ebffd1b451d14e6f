/*
 * Wraps the list of TransformationDefinition objects held under the JSON key "transformations".
 * The field and getter use the singular name transformation even though the value is a list.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TransformationDefinitionsResponse {
  @SerializedName("transformations")
  private final List<TransformationDefinition> transformation;

  public TransformationDefinitionsResponse(List<TransformationDefinition> transformation) {
    Intrinsics.checkNotNullParameter(transformation, "transformation");
    this.transformation = transformation;
  }

  public final List<TransformationDefinition> getTransformation() {
    return transformation;
  }
}

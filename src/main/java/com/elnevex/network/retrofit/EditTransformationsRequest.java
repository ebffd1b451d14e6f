/*
 * Request body that wraps a list of Transformation objects under the JSON key transformations. The
 * list is held by reference and can be swapped through the setter.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class EditTransformationsRequest {
  @SerializedName("transformations")
  private List<Transformation> transformations;

  /**
   * No argument is checked here, so a null list is kept as it is.
   */
  public EditTransformationsRequest(List<Transformation> transformations) {
    this.transformations = transformations;
  }

  public final List<Transformation> getTransformations() {
    return this.transformations;
  }

  public final void setTransformations(List<Transformation> transformations) {
    this.transformations = transformations;
  }
}

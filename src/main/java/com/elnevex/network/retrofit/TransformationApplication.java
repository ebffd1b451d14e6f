/*
 * Response shape for one transformation already applied to an item: its id and type, a canvas size
 * and the placed elements. TransformationItemResponse holds a list of these. Gson reads the JSON
 * keys "cx" and "cy" into canvasWidth and canvasHeight.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TransformationApplication {
  @SerializedName("id")
  private final String id;
  @SerializedName("type")
  private final String type;
  /**
   * The canvas sizes are primitive floats, so they can never be null. A JSON body that omits them
   * leaves 0 when Gson fills the object without calling the constructor.
   */
  @SerializedName("cx")
  private final float canvasWidth;
  @SerializedName("cy")
  private final float canvasHeight;
  @SerializedName("elements")
  private final List<TransformationApplicationElement> elements;

  public TransformationApplication(
      String id,
      String type,
      float canvasWidth,
      float canvasHeight,
      List<TransformationApplicationElement> elements) {
    // id, type and elements must be non-null when this constructor is used. The two canvas floats
    // need no check.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(elements, "elements");
    this.id = id;
    this.type = type;
    this.canvasWidth = canvasWidth;
    this.canvasHeight = canvasHeight;
    this.elements = elements;
  }

  public final float getCanvasHeight() {
    return canvasHeight;
  }

  public final float getCanvasWidth() {
    return canvasWidth;
  }

  public final List<TransformationApplicationElement> getElements() {
    return elements;
  }

  public final String getId() {
    return id;
  }

  public final String getType() {
    return type;
  }
}

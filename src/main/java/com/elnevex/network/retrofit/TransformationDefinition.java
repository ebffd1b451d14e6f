/*
 * Describes one transformation template: its id and type, asset and background urls, canvas size,
 * availability and enabled flags, and its element slots. TransformationDefinitionsResponse returns
 * a list of these, and each slot is a TransformationDefinitionElement. Gson turns "cx" and "cy"
 * into the canvas width and height, and "available" and "enabled" into the two flags.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TransformationDefinition {
  @SerializedName("id")
  private final String id;
  @SerializedName("type")
  private final String type;
  @SerializedName("assetUrl")
  private final String assetUrl;
  @SerializedName("backgroundUrl")
  private final String backgroundUrl;
  @SerializedName("cx")
  private final float canvasWidth;
  @SerializedName("cy")
  private final float canvasHeight;
  /**
   * The two flags are separate booleans, and no rule here links them. Both read false when Gson
   * fills an object whose JSON lacks them.
   */
  @SerializedName("available")
  private final boolean isAvailable;
  @SerializedName("enabled")
  private final boolean isEnabled;
  @SerializedName("elements")
  private final List<TransformationDefinitionElement> elements;

  public TransformationDefinition(
      String id,
      String type,
      String assetUrl,
      String backgroundUrl,
      float canvasWidth,
      float canvasHeight,
      boolean isAvailable,
      boolean isEnabled,
      List<TransformationDefinitionElement> elements) {
    // Five reference arguments are required. With several nulls, the error names the first one in
    // this order: id, type, assetUrl, backgroundUrl, then elements.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(assetUrl, "assetUrl");
    Intrinsics.checkNotNullParameter(backgroundUrl, "backgroundUrl");
    Intrinsics.checkNotNullParameter(elements, "elements");
    this.id = id;
    this.type = type;
    this.assetUrl = assetUrl;
    this.backgroundUrl = backgroundUrl;
    this.canvasWidth = canvasWidth;
    this.canvasHeight = canvasHeight;
    this.isAvailable = isAvailable;
    this.isEnabled = isEnabled;
    this.elements = elements;
  }

  public final String getAssetUrl() {
    return assetUrl;
  }

  public final String getBackgroundUrl() {
    return backgroundUrl;
  }

  public final float getCanvasHeight() {
    return canvasHeight;
  }

  public final float getCanvasWidth() {
    return canvasWidth;
  }

  public final List<TransformationDefinitionElement> getElements() {
    return elements;
  }

  public final String getId() {
    return id;
  }

  public final String getType() {
    return type;
  }

  public final boolean isAvailable() {
    return isAvailable;
  }

  public final boolean isEnabled() {
    return isEnabled;
  }
}

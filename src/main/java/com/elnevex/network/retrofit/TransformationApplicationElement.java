/*
 * One placed element within an applied transformation: its position, size, rotation and scale on
 * the canvas, plus optional text, unit, font, font size and url. Gson maps short JSON keys ("x",
 * "w", "r", "fs" and so on) to the descriptive field names. The class has the same fields, keys
 * and accessors as TransformationDefinitionElement, and no method changes its state after
 * construction.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TransformationApplicationElement {

  /**
   * index is a primitive int, so a missing "index" key reads as 0, the same value as an explicit
   * index of 0.
   */
  @SerializedName("index")
  private final int index;
  @SerializedName("type")
  private final String type;
  @SerializedName("x")
  private final float xPosition;
  @SerializedName("y")
  private final float yPosition;
  @SerializedName("w")
  private final float width;
  @SerializedName("h")
  private final float height;
  @SerializedName("r")
  private final float rotation;
  @SerializedName("s")
  private final float scale;
  @SerializedName("t")
  private final String text;
  @SerializedName("u")
  private final String unit;
  @SerializedName("f")
  private final String font;
  /**
   * fontSize is a boxed Float, unlike the other numbers, so it is null when no size is given.
   * Unboxing it without a null check throws NullPointerException.
   */
  @SerializedName("fs")
  private final Float fontSize;
  @SerializedName("url")
  private final String url;

  public TransformationApplicationElement(
      int index,
      String type,
      float xPosition,
      float yPosition,
      float width,
      float height,
      float rotation,
      float scale,
      String text,
      String unit,
      String font,
      Float fontSize,
      String url) {
    // Only type is checked; text, unit, font, fontSize and url may all be null.
    Intrinsics.checkNotNullParameter(type, "type");
    this.index = index;
    this.type = type;
    this.xPosition = xPosition;
    this.yPosition = yPosition;
    this.width = width;
    this.height = height;
    this.rotation = rotation;
    this.scale = scale;
    this.text = text;
    this.unit = unit;
    this.font = font;
    this.fontSize = fontSize;
    this.url = url;
  }

  public final String getFont() {
    return font;
  }

  public final Float getFontSize() {
    return fontSize;
  }

  public final float getHeight() {
    return height;
  }

  public final int getIndex() {
    return index;
  }

  public final float getRotation() {
    return rotation;
  }

  public final float getScale() {
    return scale;
  }

  public final String getText() {
    return text;
  }

  public final String getType() {
    return type;
  }

  public final String getUnit() {
    return unit;
  }

  public final String getUrl() {
    return url;
  }

  public final float getWidth() {
    return width;
  }

  public final float getXPosition() {
    return xPosition;
  }

  public final float getYPosition() {
    return yPosition;
  }
}

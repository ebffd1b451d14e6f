/*
 * Element value sent inside a Transformation: a target index plus optional text and unit. No field
 * is null-checked.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class TransformationElement {

  @SerializedName("index")
  private final int index;
  @SerializedName("t")
  private final String text;
  @SerializedName("u")
  private final String unit;

  public TransformationElement(int index, String text, String unit) {
    this.index = index;
    this.text = text;
    this.unit = unit;
  }

  /**
   * Shortcut for an element that carries only an index; text and unit stay null.
   */
  public TransformationElement(int index) {
    this(index, null, null);
  }

  public final int getIndex() {
    return index;
  }

  public final String getText() {
    return text;
  }

  public final String getUnit() {
    return unit;
  }
}

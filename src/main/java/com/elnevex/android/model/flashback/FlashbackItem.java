/*
 * Holds one flashback entry bound from JSON by Jackson, with plain accessors plus width and height
 * getters that substitute fixed sizes when the stored value is zero.
 */
package com.elnevex.android.model.flashback;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Unknown JSON keys are skipped, so extra server fields do not fail deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlashbackItem implements Serializable {

  @JsonProperty("conId")
  private String conId;
  @JsonProperty("date")
  private String date;
  @JsonProperty("detail")
  private String detail;
  @JsonProperty("width")
  private int width;
  @JsonProperty("height")
  private int height;
  @JsonProperty("fsize")
  private int fsize;
  @JsonProperty("orientation")
  private int orientation;
  @JsonProperty("csize")
  private int csize;
  /**
   * Starts as an empty list and has no setter, so when the JSON has no "lcids" key getLcids still
   * returns an empty list.
   */
  @JsonProperty("lcids")
  private final List<String> lcids = new ArrayList<>();

  public String getConId() {
    return conId;
  }

  public String getDate() {
    return date;
  }

  public String getDetail() {
    return detail;
  }

  public int getHeight() {
    // Fall back to a default height when none is set
    if (height == 0) {
      // Zero is also what an absent "height" key leaves, so an explicit 0 and a missing value both
      // read back as 300.
      return 300;
    }
    return height;
  }

  public List<String> getLcids() {
    return lcids;
  }

  public int getOrientation() {
    return orientation;
  }

  public int getWidth() {
    // Fall back to a default width when none is set
    if (width == 0) {
      // As with height, a stored 0 for any reason returns 400, so this getter never returns 0.
      return 400;
    }
    return width;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setDetail(String detail) {
    this.detail = detail;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public void setOrientation(int orientation) {
    this.orientation = orientation;
  }

  public void setWidth(int width) {
    this.width = width;
  }
}

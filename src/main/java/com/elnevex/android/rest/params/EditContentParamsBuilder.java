/*
 * Describes one content edit as a Jackson object, sent alone or as an item in the bulk edit body;
 * fluent setters fill it, and getters read back the note, title, dtime and ids.
 */
package com.elnevex.android.rest.params;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * NON_NULL leaves out string and list fields that are null, so an edit sends only the ones that
 * were set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EditContentParamsBuilder {
  @JsonProperty("contentId") private String contentId;
  @JsonProperty("note") private String note;
  @JsonProperty("title") private String title;
  @JsonProperty("dtime") private String dtime;
  /**
   * Because this is a primitive, "value" is always serialized, as 0 when setFavValue is never
   * called.
   */
  @JsonProperty("value") private int favValue;
  /**
   * Only the list reference is stored, so changing the list after setting it changes what gets
   * serialized.
   */
  @JsonProperty("lifecakeIds") private ArrayList<String> lifecakeIds;

  public String getDtime() {
    return dtime;
  }

  public ArrayList<String> getLifecakeIds() {
    return lifecakeIds;
  }

  public String getNote() {
    return note;
  }

  public String getTitle() {
    return title;
  }

  public EditContentParamsBuilder setContentId(String contentId) {
    this.contentId = contentId;
    return this;
  }

  public EditContentParamsBuilder setDTime(String dtime) {
    this.dtime = dtime;
    return this;
  }

  public EditContentParamsBuilder setFavValue(int favValue) {
    this.favValue = favValue;
    return this;
  }

  public EditContentParamsBuilder setLifecakeIds(ArrayList<String> lifecakeIds) {
    this.lifecakeIds = lifecakeIds;
    return this;
  }

  public EditContentParamsBuilder setNote(String note) {
    this.note = note;
    return this;
  }

  public EditContentParamsBuilder setTitle(String title) {
    this.title = title;
    return this;
  }
}

/*
 * Jackson model of one feed entry: ids of the comment and content it concerns, creation and other
 * times, an icon and medium, album ids in lcIds, text, a FeedType and the poster's name. Only the
 * display-related fields (icon, lcIds, medium, note, type, unread) have setters. The ids, times,
 * text and name are set only by Jackson.
 */
package com.elnevex.android.model.feed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true) public class FeedItem {

  @JsonProperty("comId") private String comId;
  @JsonProperty("conId") private String conId;
  @JsonProperty("ctime") private String ctime;
  @JsonProperty("dtime") private String dtime;
  @JsonProperty("icon") private String icon;
  /**
   * A plain array that stays null when the JSON omits lcIds; callers must check it before
   * indexing.
   */
  @JsonProperty("lcIds") private String[] lcIds;
  @JsonProperty("medium") private String medium;
  @JsonProperty("note") private String note;
  @JsonProperty("txt") private String txt;
  /**
   * Parsed by FeedType.fromValue, so an unrecognized string becomes UNKNOWN instead of failing the
   * parse.
   */
  @JsonProperty("type") private FeedType type;
  @JsonProperty("uName") private String uName;
  /**
   * Defaults to false when the key is absent.
   */
  @JsonProperty("unread") private boolean unread;

  /**
   * The getter spelling differs from the field, but the value is the "ctime" JSON key.
   */
  public String getCTime() {
    return ctime;
  }

  public String getComId() {
    return comId;
  }

  public String getConId() {
    return conId;
  }

  public String getDTime() {
    return dtime;
  }

  public String getIcon() {
    return icon;
  }

  public String[] getLcIds() {
    return lcIds;
  }

  public String getMedium() {
    return medium;
  }

  public String getNote() {
    return note;
  }

  public String getTxt() {
    return txt;
  }

  public FeedType getType() {
    return type;
  }

  public String getUName() {
    return uName;
  }

  public boolean isUnread() {
    return unread;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setLcIds(String[] lcIds) {
    this.lcIds = lcIds;
  }

  public void setMedium(String medium) {
    this.medium = medium;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public void setType(FeedType type) {
    this.type = type;
  }

  public void setUnread(boolean unread) {
    this.unread = unread;
  }
}

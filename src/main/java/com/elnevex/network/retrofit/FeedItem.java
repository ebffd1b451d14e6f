/*
 * One entry inside a FeedGroup, read from short JSON keys: user name, content and comment ids, two
 * time strings, type, note, the lcIds list, icon, medium and txt. unread is the only field that
 * can change, so a caller can mark an item read in place without rebuilding it.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ok.Intrinsics;

public final class FeedItem {
  @SerializedName("uName")
  private final String uName;
  @SerializedName("conId")
  private final String conId;
  @SerializedName("comId")
  private final String comId;
  @SerializedName("dtime")
  private final String dtime;
  /**
   * The only non-final field; setUnread changes it.
   */
  @SerializedName("unread")
  private boolean unread;
  @SerializedName("type")
  private final String type;
  @SerializedName("ctime")
  private final String ctime;
  @SerializedName("note")
  private final String note;
  /**
   * Keeps the caller's list reference as it is, not a copy.
   */
  @SerializedName("lcIds")
  private final List<String> lcIds;
  @SerializedName("icon")
  private final String icon;
  @SerializedName("medium")
  private final String medium;
  @SerializedName("txt")
  private final String txt;

  /**
   * Eleven of the twelve arguments go through Intrinsics.f in declaration order. unread is a
   * primitive boolean and is not passed.
   */
  public FeedItem(String uName, String conId, String comId, String dtime, boolean unread,
      String type, String ctime, String note, List<String> lcIds, String icon, String medium,
      String txt) {
    Intrinsics.f(uName, "uName");
    Intrinsics.f(conId, "conId");
    Intrinsics.f(comId, "comId");
    Intrinsics.f(dtime, "dtime");
    Intrinsics.f(type, "type");
    Intrinsics.f(ctime, "ctime");
    Intrinsics.f(note, "note");
    Intrinsics.f(lcIds, "lcIds");
    Intrinsics.f(icon, "icon");
    Intrinsics.f(medium, "medium");
    Intrinsics.f(txt, "txt");
    this.uName = uName;
    this.conId = conId;
    this.comId = comId;
    this.dtime = dtime;
    this.unread = unread;
    this.type = type;
    this.ctime = ctime;
    this.note = note;
    this.lcIds = lcIds;
    this.icon = icon;
    this.medium = medium;
    this.txt = txt;
  }

  public final String getComId() {
    return this.comId;
  }

  public final String getConId() {
    return this.conId;
  }

  public final String getCtime() {
    return this.ctime;
  }

  public final String getDtime() {
    return this.dtime;
  }

  public final String getIcon() {
    return this.icon;
  }

  /**
   * Returns the stored list itself, so changes made through it show up in this item.
   */
  public final List<String> getLcIds() {
    return this.lcIds;
  }

  public final String getMedium() {
    return this.medium;
  }

  public final String getNote() {
    return this.note;
  }

  public final String getTxt() {
    return this.txt;
  }

  public final String getType() {
    return this.type;
  }

  public final String getUName() {
    return this.uName;
  }

  public final boolean getUnread() {
    return this.unread;
  }

  /**
   * Changes only this local object; nothing here sends the new state anywhere.
   */
  public final void setUnread(boolean unread) {
    this.unread = unread;
  }
}

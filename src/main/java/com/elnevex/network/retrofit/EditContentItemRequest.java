/*
 * Request body for editing a content item: contentId, dtime, title and note are written under
 * their own names, and the album id list is written under lifecakeIds.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ok.Intrinsics;

public final class EditContentItemRequest {
  @SerializedName("contentId")
  private final String contentId;
  @SerializedName("dtime")
  private final String dtime;
  @SerializedName("title")
  private final String title;
  @SerializedName("note")
  private final String note;
  /**
   * Named albumIds in Java but sent under the key lifecakeIds.
   */
  @SerializedName("lifecakeIds")
  private final List<String> albumIds;

  /**
   * Only contentId is passed to Intrinsics.f. dtime, title, note and albumIds are stored exactly
   * as given, null included.
   */
  public EditContentItemRequest(String contentId, String dtime, String title, String note,
      List<String> albumIds) {
    Intrinsics.f(contentId, "contentId");
    this.contentId = contentId;
    this.dtime = dtime;
    this.title = title;
    this.note = note;
    this.albumIds = albumIds;
  }

  public final List<String> getAlbumIds() {
    return this.albumIds;
  }

  public final String getContentId() {
    return this.contentId;
  }

  public final String getDtime() {
    return this.dtime;
  }

  public final String getNote() {
    return this.note;
  }

  public final String getTitle() {
    return this.title;
  }
}

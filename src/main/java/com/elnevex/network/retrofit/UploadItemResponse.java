/*
 * Server reply describing an uploaded item: its "cid", provider, type, size, origId, obj, dtime
 * and album ids, plus optional note, title and origThumb. The eleven-argument constructor requires
 * every reference except those three optional strings. The mask constructor defaults the three to
 * null. Only note, title and origThumb have setters, so every other field is fixed once the object
 * is built.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UploadItemResponse {
  @SerializedName("cid")
  private final String contentId;
  @SerializedName("provider")
  private final String provider;
  @SerializedName("type")
  private final String type;
  /**
   * size is a primitive long, unlike the boxed Long in UploadItemRequest. It is never null here
   * and reads 0 when the key is absent and Gson fills the object.
   */
  @SerializedName("size")
  private final long size;
  @SerializedName("origId")
  private final String origId;
  @SerializedName("obj")
  private final String obj;
  @SerializedName("dtime")
  private final String dtime;

  @SerializedName("note")
  private String note;
  @SerializedName("title")
  private String title;
  @SerializedName("origThumb")
  private String origThumb;
  @SerializedName("lcIds")
  private final List<String> albumIds;

  public UploadItemResponse(
      String contentId,
      String provider,
      String type,
      long size,
      String origId,
      String obj,
      String dtime,
      String note,
      String title,
      String origThumb,
      List<String> albumIds) {
    // Seven arguments are required, and note, title and origThumb are the only references allowed
    // to be null. With several nulls, the error names the first in this order.
    Intrinsics.checkNotNullParameter(contentId, "contentId");
    Intrinsics.checkNotNullParameter(provider, "provider");
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(origId, "origId");
    Intrinsics.checkNotNullParameter(obj, "obj");
    Intrinsics.checkNotNullParameter(dtime, "dtime");
    Intrinsics.checkNotNullParameter(albumIds, "albumIds");
    this.contentId = contentId;
    this.provider = provider;
    this.type = type;
    this.size = size;
    this.origId = origId;
    this.obj = obj;
    this.dtime = dtime;
    this.note = note;
    this.title = title;
    this.origThumb = origThumb;
    this.albumIds = albumIds;
  }

  /**
   * Bits 128, 256 and 512 of mask null out note, title and origThumb respectively. All other
   * arguments pass through unchanged, and marker is unused. For example, mask 384 (128 + 256)
   * clears note and title but keeps origThumb.
   */
  public UploadItemResponse(String contentId, String provider, String type, long size, String origId, String obj, String dtime, String note, String title, String origThumb, List albumIds, int mask, DefaultConstructorMarker marker) {
    this(contentId, provider, type, size, origId, obj, dtime, (mask & 128) != 0 ? null : note, (mask & 256) != 0 ? null : title, (mask & 512) != 0 ? null : origThumb, albumIds);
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

  public final String getObj() {
    return this.obj;
  }

  public final String getOrigId() {
    return this.origId;
  }

  public final String getOrigThumb() {
    return this.origThumb;
  }

  public final String getProvider() {
    return this.provider;
  }

  public final long getSize() {
    return this.size;
  }

  public final String getTitle() {
    return this.title;
  }

  public final String getType() {
    return this.type;
  }

  public final void setNote(String note) {
    this.note = note;
  }

  public final void setOrigThumb(String origThumb) {
    this.origThumb = origThumb;
  }

  public final void setTitle(String title) {
    this.title = title;
  }
}

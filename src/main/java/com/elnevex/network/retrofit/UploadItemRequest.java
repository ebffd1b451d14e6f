/*
 * Request body describing an item to upload: type, origId, dtime, filename, the album ids sent as
 * "lcIds", optional flags, and the transformations to apply. Every other constructor funnels into
 * the twelve-argument one, which is the only place fields are assigned. The others box primitives,
 * wrap a single album id in a list, or substitute defaults chosen by a bitmask. The first six
 * fields are final, while size, note, title, favourite, transformations and stockImage can be
 * changed later through setters.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UploadItemRequest {
  @SerializedName("type")
  private final String type;
  @SerializedName("origId")
  private final String origId;
  @SerializedName("dtime")
  private final String dtime;
  @SerializedName("filename")
  private final String filename;
  /**
   * albumIds is the only argument the main constructor refuses as null.
   */
  @SerializedName("lcIds")
  private final List<String> albumIds;
  @SerializedName("timewarp")
  private final Boolean timewarp;
  /**
   * Boxed types let size and the flags be null, which keeps "not given" apart from 0 or false.
   */
  @SerializedName("size")
  private Long size;

  @SerializedName("note")
  private String note;
  @SerializedName("title")
  private String title;
  @SerializedName("favourite")
  private Boolean isFavourite;

  @SerializedName("transformations")
  private Transformation[] transformations;

  @SerializedName("stockImage")
  private Boolean stockImage;

  public UploadItemRequest(
      String type,
      String origId,
      String dtime,
      String filename,
      List<String> albumIds,
      Boolean timewarp,
      Long size,
      String note,
      String title,
      Boolean isFavourite,
      Transformation[] transformations,
      Boolean stockImage) {
    Intrinsics.checkNotNullParameter(albumIds, "albumIds");
    this.type = type;
    this.origId = origId;
    this.dtime = dtime;
    this.filename = filename;
    this.albumIds = albumIds;
    this.timewarp = timewarp;
    this.size = size;
    this.note = note;
    this.title = title;
    this.isFavourite = isFavourite;
    this.transformations = transformations;
    this.stockImage = stockImage;
  }

  /**
   * Each set bit in mask replaces one argument with a default: 2 nulls origId, 8 nulls filename,
   * 64 sets size to 0, 128 nulls note and 256 nulls title. Other bits are ignored, and marker is
   * unused. For example, mask 10 (2 + 8) passes origId and filename as null and keeps everything
   * else.
   */
  public UploadItemRequest(String type, String origId, String dtime, String filename, List albumIds, Boolean timewarp, Long size, String note, String title, Boolean isFavourite, Transformation[] transformations, Boolean stockImage, int mask, DefaultConstructorMarker marker) {
    this(type, (mask & 2) != 0 ? null : origId, dtime, (mask & 8) != 0 ? null : filename, albumIds, timewarp, (mask & 64) != 0 ? Long.valueOf(0L) : size, (mask & 128) != 0 ? null : note, (mask & 256) != 0 ? null : title, isFavourite, transformations, stockImage);
  }

  /**
   * Uses the same bit scheme but delegates to the ten-argument constructor with primitive flags.
   * Bit 512 also forces isFavourite to false, and transformations and stockImage always end up
   * null.
   */
  public UploadItemRequest(String type, String origId, String dtime, String filename, List albumIds, boolean timewarp, Long size, String note, String title, boolean isFavourite, int mask, DefaultConstructorMarker marker) {
    this(type, (mask & 2) != 0 ? null : origId, dtime, (mask & 8) != 0 ? null : filename, albumIds, timewarp, (mask & 64) != 0 ? Long.valueOf(0L) : size, (mask & 128) != 0 ? null : note,
        (mask & 256) != 0 ? null : title, (mask & 512) != 0 ? false : isFavourite);
  }

  /**
   * Boxes the two flags and passes null for transformations and stockImage.
   */
  public UploadItemRequest(String type, String origId, String dTime, String filename, List<String> albumIds, boolean timewarp, Long size, String note,
                           String title, boolean isFavourite) {
    this(type, origId, dTime, filename, albumIds, Boolean.valueOf(timewarp), size, note, title, Boolean.valueOf(isFavourite), null, null);
  }

  /**
   * Builds a request for one album: albumId is wrapped in a one-element list and size is boxed.
   * timewarp, note, title and isFavourite are left null, while stockImage is always set.
   */
  public UploadItemRequest(String type, String origId, String dTime, String filename, String albumId, long size, Transformation[] transformations,
                           boolean stockImage) {
    this(type, origId, dTime, filename, CollectionsKt.listOf(albumId), null, Long.valueOf(size), null, null, null, transformations, Boolean.valueOf(stockImage));
  }

  public final List<String> getAlbumIds() {
    return this.albumIds;
  }

  public final String getDtime() {
    return this.dtime;
  }

  public final String getFilename() {
    return this.filename;
  }

  public final String getNote() {
    return this.note;
  }

  public final String getOrigId() {
    return this.origId;
  }

  /**
   * Returns null only when null was passed or set. The mask constructors substitute 0 when bit 64
   * is set.
   */
  public final Long getSize() {
    return this.size;
  }

  public final Boolean getStockImage() {
    return this.stockImage;
  }

  public final Boolean getTimewarp() {
    return this.timewarp;
  }

  public final String getTitle() {
    return this.title;
  }

  public final Transformation[] getTransformations() {
    return this.transformations;
  }

  public final String getType() {
    return this.type;
  }

  public final Boolean isFavourite() {
    return this.isFavourite;
  }

  public final void setFavourite(Boolean isFavourite) {
    this.isFavourite = isFavourite;
  }

  public final void setNote(String note) {
    this.note = note;
  }

  public final void setSize(Long size) {
    this.size = size;
  }

  public final void setStockImage(Boolean stockImage) {
    this.stockImage = stockImage;
  }

  public final void setTitle(String title) {
    this.title = title;
  }

  public final void setTransformations(Transformation[] transformations) {
    this.transformations = transformations;
  }
}

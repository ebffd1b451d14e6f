/*
 * Carries one picked media item between screens. The public constructors set every field except
 * checkExifDate, which starts false and is set later. The Parcel constructor and writeToParcel
 * move all fields, checkExifDate included, in one fixed order. Setters can change the date,
 * timewarp flag, thumbnail size, album ids and EXIF flag after construction.
 */
package com.elnevex.android.model.upload;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * An item picked for upload, before the server has created its content: what the bulk content
 * request sends (origId, dtime, filename, type, size, note, title, album ids) plus the local
 * thumbnail details. Passed between screens as a Parcelable.
 */
public final class UploadItem implements Parcelable {

  /**
   * Android finds this field by name to rebuild an item from a Parcel; newArray returns an array
   * of the requested length holding nulls.
   */
  public static final Creator<UploadItem> CREATOR = new Creator<UploadItem>() {
    @Override
    public UploadItem createFromParcel(Parcel in) {
      return new UploadItem(in);
    }

    @Override
    public UploadItem[] newArray(int size) {
      return new UploadItem[size];
    }
  };

  private String origId;
  private String dtime;
  private String filename;
  private boolean timewarp;
  private String type;
  private String provider;
  private long size;
  private boolean favourite;
  private String origThumb;
  private int thumbWidth;
  private int thumbHeight;
  private String title;
  private String note;
  private ArrayList<String> lcIds;
  private boolean checkExifDate;

  public UploadItem(String origId, String dtime, String filename, boolean timewarp, String type,
      String provider, long size, boolean favourite, String origThumb, int thumbWidth,
      int thumbHeight, String title, String note) {
    // Starts with an empty, mutable album-id list, so getLcIds is not null after this constructor.
    this(origId, dtime, filename, timewarp, type, provider, size, favourite, origThumb, thumbWidth,
        thumbHeight, title, note, new ArrayList<>());
  }

  public UploadItem(String origId, String dtime, String filename, boolean timewarp, String type,
      String provider, long size, boolean favourite, String origThumb, int thumbWidth,
      int thumbHeight, String title, String note, ArrayList<String> lcIds) {
    this.origId = origId;
    this.dtime = dtime;
    this.filename = filename;
    this.timewarp = timewarp;
    this.type = type;
    this.provider = provider;
    this.size = size;
    this.favourite = favourite;
    this.origThumb = origThumb;
    this.thumbWidth = thumbWidth;
    this.thumbHeight = thumbHeight;
    this.title = title;
    this.note = note;
    // The list is stored as given, not copied, so later changes by the caller show here.
    this.lcIds = lcIds;
  }

  /**
   * Reads in exactly the order writeToParcel writes; a field added to one side only, or in another
   * position, shifts every later read. Booleans travel as ints, and any non-zero value reads as
   * true.
   */
  private UploadItem(Parcel in) {
    origId = in.readString();
    dtime = in.readString();
    filename = in.readString();
    timewarp = in.readInt() != 0;
    type = in.readString();
    provider = in.readString();
    size = in.readLong();
    favourite = in.readInt() != 0;
    origThumb = in.readString();
    thumbWidth = in.readInt();
    thumbHeight = in.readInt();
    title = in.readString();
    note = in.readString();
    // createStringArrayList gives null when a null list was written, so a null list survives the
    // round trip.
    lcIds = in.createStringArrayList();
    checkExifDate = in.readInt() != 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(origId);
    out.writeString(dtime);
    out.writeString(filename);
    out.writeInt(timewarp ? 1 : 0);
    out.writeString(type);
    out.writeString(provider);
    out.writeLong(size);
    out.writeInt(favourite ? 1 : 0);
    out.writeString(origThumb);
    out.writeInt(thumbWidth);
    out.writeInt(thumbHeight);
    out.writeString(title);
    out.writeString(note);
    out.writeStringList(lcIds);
    out.writeInt(checkExifDate ? 1 : 0);
  }

  @Override
  public int describeContents() {
    // Zero because the parcel holds no file descriptors.
    return 0;
  }

  public String getOrigId() {
    return origId;
  }

  public String getDtime() {
    return dtime;
  }

  public void setDtime(String dtime) {
    this.dtime = dtime;
  }

  public String getFilename() {
    return filename;
  }

  public boolean isTimewarp() {
    return timewarp;
  }

  public void setTimewarp(boolean timewarp) {
    this.timewarp = timewarp;
  }

  public String getType() {
    return type;
  }

  public String getProvider() {
    return provider;
  }

  public long getSize() {
    return size;
  }

  public boolean isFavourite() {
    return favourite;
  }

  public String getOrigThumb() {
    return origThumb;
  }

  public int getThumbWidth() {
    return thumbWidth;
  }

  public void setThumbWidth(int thumbWidth) {
    this.thumbWidth = thumbWidth;
  }

  public int getThumbHeight() {
    return thumbHeight;
  }

  public void setThumbHeight(int thumbHeight) {
    this.thumbHeight = thumbHeight;
  }

  public String getTitle() {
    return title;
  }

  public String getNote() {
    return note;
  }

  /**
   * Returns the stored list itself, so callers can add album ids in place.
   */
  public ArrayList<String> getLcIds() {
    return lcIds;
  }

  public void setLcIds(ArrayList<String> lcIds) {
    this.lcIds = lcIds;
  }

  public boolean getCheckExifDate() {
    return checkExifDate;
  }

  public void setCheckExifDate(boolean checkExifDate) {
    this.checkExifDate = checkExifDate;
  }
}

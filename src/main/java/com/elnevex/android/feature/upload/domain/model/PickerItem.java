package com.elnevex.android.feature.upload.domain.model;

import java.util.Objects;

/**
 * One row of the media picker. A DATE row has the day text as both id and date; a PHOTO or VIDEO
 * row has the media-store id and the day it belongs to. Rows are equal when id, type and date are,
 * so a header rebuilt from a photo's date finds the stored header.
 */
public final class PickerItem {

  private final String id;
  private final PickerItemType type;
  private final String date;
  private boolean selected;
  private boolean uploaded;
  private String path;
  private String extension;
  private long timestamp;
  private long size;
  private int width;
  private int height;
  private boolean checkExifDate;

  public PickerItem(String id, PickerItemType type, String date) {
    this.id = id;
    this.type = type;
    this.date = date;
  }

  public String getId() {
    return id;
  }

  public PickerItemType getType() {
    return type;
  }

  public String getDate() {
    return date;
  }

  public boolean isSelected() {
    return selected;
  }

  public boolean getSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public boolean isUploaded() {
    return uploaded;
  }

  public void setUploaded(boolean uploaded) {
    this.uploaded = uploaded;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public String getExtension() {
    return extension;
  }

  public void setExtension(String extension) {
    this.extension = extension;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public long getSize() {
    return size;
  }

  public void setSize(long size) {
    this.size = size;
  }

  public int getWidth() {
    return width;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public int getHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public boolean getCheckExifDate() {
    return checkExifDate;
  }

  public void setCheckExifDate(boolean checkExifDate) {
    this.checkExifDate = checkExifDate;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PickerItem)) return false;
    PickerItem item = (PickerItem) other;
    return Objects.equals(id, item.id) && type == item.type && Objects.equals(date, item.date);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, type, date);
  }
}

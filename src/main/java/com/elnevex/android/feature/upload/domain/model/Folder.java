/*
 * Carries one upload-picker folder between screens as a Parcelable value. The six fields are
 * written and read in a fixed order. Equality and hashing use all six, so two folders match only
 * when name, type, bucket, path, photo count and cover all agree.
 */
package com.elnevex.android.feature.upload.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.upload.model.FolderType;

import java.util.Objects;

/**
 * A media-store folder shown in the upload picker. bucketId and path are null for the "all photos"
 * entry; coverId is the media id of the photo shown on the folder tile.
 */
public final class Folder implements Parcelable {

  public static final Creator<Folder> CREATOR = new Creator<Folder>() {
    @Override
    public Folder createFromParcel(Parcel in) {
      // Reads must follow the order in writeToParcel exactly. The type comes back through
      // FolderType.valueOf, which throws IllegalArgumentException for a name that is not a
      // constant of the enum.
      return new Folder(in.readString(), FolderType.valueOf(in.readString()), in.readString(),
          in.readString(), in.readInt(), in.readString());
    }

    @Override
    public Folder[] newArray(int size) {
      return new Folder[size];
    }
  };

  private final String name;
  private final FolderType type;
  private final String bucketId;
  private final String path;
  private final int count;
  private final String coverId;

  public Folder(String name, FolderType type, String bucketId, String path, int count,
      String coverId) {
    this.name = name;
    this.type = type;
    this.bucketId = bucketId;
    this.path = path;
    this.count = count;
    this.coverId = coverId;
  }

  public String getName() {
    return name;
  }

  public String getBucketId() {
    return bucketId;
  }

  public String getPath() {
    return path;
  }

  public String getCoverId() {
    return coverId;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(name);
    // The type is stored by its enum name, so type must not be null here; the string fields may be
    // null, which Parcel.writeString accepts.
    out.writeString(type.name());
    out.writeString(bucketId);
    out.writeString(path);
    out.writeInt(count);
    out.writeString(coverId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Folder)) return false;
    Folder folder = (Folder) other;
    // For example, the same folder seen with 12 and then 13 photos compares unequal, because count
    // is part of equality; null bucketId and path values compare equal through Objects.equals.
    return count == folder.count && Objects.equals(name, folder.name) && type == folder.type
        && Objects.equals(bucketId, folder.bucketId) && Objects.equals(path, folder.path)
        && Objects.equals(coverId, folder.coverId);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields that equals compares, so equal folders always share a hash.
    return Objects.hash(name, type, bucketId, path, count, coverId);
  }
}

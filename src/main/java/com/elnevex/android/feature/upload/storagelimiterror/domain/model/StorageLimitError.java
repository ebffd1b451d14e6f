package com.elnevex.android.feature.upload.storagelimiterror.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An upload refused for lack of storage. For the associate case it names the album the upload
 * went to; notificationId tells repeated reports of one failure apart from new ones.
 */
public final class StorageLimitError implements Parcelable {

  public static final Creator<StorageLimitError> CREATOR = new Creator<StorageLimitError>() {
    @Override
    public StorageLimitError createFromParcel(Parcel in) {
      return new StorageLimitError(StorageLimitErrorType.valueOf(in.readString()), in.readString(),
          in.readString(), in.readInt());
    }

    @Override
    public StorageLimitError[] newArray(int size) {
      return new StorageLimitError[size];
    }
  };

  private final StorageLimitErrorType type;
  private final String albumName;
  private final String albumId;
  private final int notificationId;

  public StorageLimitError(StorageLimitErrorType type, int notificationId) {
    this(type, null, null, notificationId);
  }

  public StorageLimitError(StorageLimitErrorType type, String albumName, String albumId,
      int notificationId) {
    this.type = type;
    this.albumName = albumName;
    this.albumId = albumId;
    this.notificationId = notificationId;
  }

  public StorageLimitErrorType getType() {
    return type;
  }

  public String getAlbumName() {
    return albumName;
  }

  public String getAlbumId() {
    return albumId;
  }

  public int getNotificationId() {
    return notificationId;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(type.name());
    out.writeString(albumName);
    out.writeString(albumId);
    out.writeInt(notificationId);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}

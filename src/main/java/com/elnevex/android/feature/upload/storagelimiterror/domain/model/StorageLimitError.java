package com.elnevex.android.feature.upload.storagelimiterror.domain.model;

import java.io.Serializable;

/**
 * An upload refused because storage is full. For an associate it names the album (child) whose
 * owner is out of storage. The notification id tells repeated reports of one error apart.
 */
public final class StorageLimitError implements Serializable {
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
}

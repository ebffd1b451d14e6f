package com.elnevex.android.model.upload;

/**
 * Local state of a queued upload, stored as its status value.
 */
public enum UploadStatus {
  READY_TO_UPLOAD("ready_to_upload"),
  UPLOADING("uploading"),
  CONFIRM_UPLOADED("confirm_uploaded"),
  FAILED("failed");

  private final String status;

  UploadStatus(String status) {
    this.status = status;
  }

  public String getStatus() {
    return status;
  }

  public static UploadStatus fromValue(String value) {
    for (UploadStatus uploadStatus : values()) {
      if (uploadStatus.status.equalsIgnoreCase(value)) {
        return uploadStatus;
      }
    }
    throw new IllegalArgumentException("Unknown upload status: " + value);
  }
}

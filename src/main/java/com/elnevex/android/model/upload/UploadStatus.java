/*
 * Maps upload status strings to constants for Jackson in both directions. fromValue searches the
 * fifteen constants in order. Text not listed, null, or differing in case gives UNKNOWN, so an
 * unknown status is read without error but is written back as "unknown". "failed" and "fail" are
 * separate constants.
 */
package com.elnevex.android.model.upload;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum UploadStatus {
  READY_TO_UPLOAD("ready_to_upload"),
  UPLOADING("uploading"),
  CONFIRM_UPLOADED("confirm_uploaded"),
  FAILED("failed"),
  OK("ok"),
  UPLOADED("uploaded"),
  MOVED("moved"),
  PENDING("pending"),
  EXPIRED("expired"),
  PROCESSING("processing"),
  CANCEL("cancel"),
  DELETED("deleted"),
  FAIL("fail"),
  UNENCODED("unencoded"),
  UNKNOWN("unknown");

  private final String status;

  UploadStatus(String status) {
    this.status = status;
  }

  /**
   * Matches the stored or sent text exactly; anything else gives UNKNOWN.
   */
  @JsonCreator public static UploadStatus fromValue(String status) {
    for (UploadStatus value : values()) {
      if (value.status.equals(status)) {
        return value;
      }
    }
    return UNKNOWN;
  }

  @JsonValue public String getStatus() {
    return status;
  }
}

/*
 * Binds the upload-confirmation reply and sorts its status into three outcomes: ok, failed or
 * deleted. Each of the ten status constants matches exactly one predicate, and a null status, left
 * when the JSON has no "status" key, matches none.
 */
package com.elnevex.android.model.upload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfirmUploadResponse {

  /**
   * ignoreUnknown covers unknown keys only; a status string with no matching constant is a Jackson
   * deserialization error by default.
   */
  private enum UploadStatus { PENDING, EXPIRED, PROCESSING, UPLOADED, OK, FAIL, CANCEL, DELETED, UNENCODED, MOVED}

  @JsonProperty("status")
  private UploadStatus status;
  @JsonProperty("contentId")
  private String contentId;
  @JsonProperty("date")
  private String date;
  @JsonProperty("time")
  private String time;
  @JsonProperty("dtime")
  private String dtime;
  @JsonProperty("updatedDtime")
  private boolean updatedDtime;
  @JsonProperty("size")
  private String size;

  public String getContentId() {
    return contentId;
  }

  public UploadStatus getStatus() {
    return status;
  }

  public boolean isUploadDeleted() {
    return status == UploadStatus.CANCEL || status == UploadStatus.DELETED;
  }

  public boolean isUploadFailed() {
    return status == UploadStatus.FAIL || status == UploadStatus.UNENCODED;
  }

  public boolean isUploadOk() {
    // Pending, expired and processing count as ok here, so this is true for more than finished
    // states.
    return status == UploadStatus.OK ||
        status == UploadStatus.UPLOADED ||
        status == UploadStatus.MOVED ||
        status == UploadStatus.PENDING ||
        status == UploadStatus.EXPIRED ||
        status == UploadStatus.PROCESSING;
  }
}

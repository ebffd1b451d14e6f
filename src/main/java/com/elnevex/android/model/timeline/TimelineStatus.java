package com.elnevex.android.model.timeline;

public enum TimelineStatus {
  OK("ok"),
  PENDING("pending"),
  UPLOADED("uploaded"),
  DELETED("d"),
  FAIL("fail");

  private final String status;

  TimelineStatus(String status) {
    this.status = status;
  }

  public String getStatus() {
    return status;
  }

  /** The stored status string, as getStatus gives it: callers store toString() and compare getStatus(). */
  @Override public String toString() {
    return status;
  }
}

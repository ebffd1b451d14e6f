/*
 * Maps processing status strings to enum constants and back, returning UNKNOWN for any string that
 * matches no constant.
 */
package app.states;

public enum ProcessingStatus {
  PENDING("pending"), PROCESSED("processed"), GARBAGE("garbage"), UNKNOWN("unknown");

  private final String status;

  ProcessingStatus(String status) {
    this.status = status;
  }

  public String getStatus() {
    return status;
  }

  public static final StatusLookup Companion = new StatusLookup();

  public static final class StatusLookup {
    private StatusLookup() {
    }

    /**
     * Each constant is compared by exact, case-sensitive equality, so null, mixed case or unlisted
     * text all give UNKNOWN.
     */
    public ProcessingStatus fromStatus(String status) {
      for (ProcessingStatus processingStatus : ProcessingStatus.values()) {
        if (processingStatus.getStatus().equals(status)) {
          return processingStatus;
        }
      }
      return UNKNOWN;
    }
  }
}

package app.content.upload;

/**
 * Overall upload progress: items done out of the total, and whether any item failed.
 */
public final class UploadProgress {
  private final long current;
  private final long total;
  private final boolean error;

  public UploadProgress(long current, long total, boolean error) {
    this.current = current;
    this.total = total;
    this.error = error;
  }

  public long getCurrent() {
    return current;
  }

  public long getTotal() {
    return total;
  }

  public boolean hasError() {
    return error;
  }
}

package app.task;

/**
 * The failure of a task whose executor refused to run it; the executor's exception is its cause.
 */
public class TaskException extends RuntimeException {
  public TaskException(Exception cause) {
    super(cause);
  }
}

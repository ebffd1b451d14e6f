/*
 * Producer side of a Task2: owns one pending task and completes it. cancel, setError and setResult
 * throw IllegalStateException if the task is already complete, while the try variants return false
 * instead. Either way only the first completion takes effect.
 */
package app.task;

public class TaskCompletionSource<TResult> {
  private final Task2<TResult> task;

  public TaskCompletionSource() {
    task = new Task2<TResult>();
  }

  public Task2<TResult> getTask() {
    return this.task;
  }

  public void cancel() {
    if (!trySetCancelled()) {
      throw new IllegalStateException("Cannot cancel a completed task.");
    }
  }

  public void setError(Exception e) {
    if (!trySetError(e)) {
      throw new IllegalStateException("Cannot set the error on a completed task.");
    }
  }

  public void setResult(TResult r) {
    if (!trySetResult(r)) {
      throw new IllegalStateException("Cannot set the result of a completed task.");
    }
  }

  public boolean trySetCancelled() {
    return task.trySetCancelled();
  }

  public boolean trySetError(Exception e) {
    return task.trySetError(e);
  }

  public boolean trySetResult(TResult r) {
    return task.trySetResult(r);
  }
}

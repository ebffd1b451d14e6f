package app.task;

/**
 * A continuation to be run when a Task completes.
 */
@SuppressWarnings("unused")
public interface Continuation<TTaskResult, TContinuationResult> {
  /**
   * Called with the finished task, which can be read for its result, error or cancelled state.
   */
  TContinuationResult then(Task2<TTaskResult> task);
}

package app.task;

/**
 * Copies an inner task's outcome onto the completion source of the owning
 * TaskContinuationRunnable, checking cancellation first, then error, then result.
 */
class ChainedTaskListener implements Continuation {
  final TaskContinuationRunnable owner;

  ChainedTaskListener(TaskContinuationRunnable owner) {
    this.owner = owner;
  }

  @Override
  public Object then(Task2 task) {
    if (task.isCancelled()) {
      owner.completionSource.cancel();
    } else if (task.isFaulted()) {
      owner.completionSource.setError(task.getError());
    } else {
      owner.completionSource.setResult(task.getResult());
    }
    return null;
  }
}

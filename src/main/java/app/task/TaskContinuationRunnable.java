/*
 * Runs a continuation that itself returns a task and completes the outer source from that inner
 * task. A cancelled token stops it before the callback runs, and a null inner task completes the
 * source with null. Otherwise ChainedTaskListener forwards the inner task's cancellation, error or
 * result once the inner task finishes.
 */
package app.task;

import bolts.CancellationToken;

import java.util.concurrent.CancellationException;

final class TaskContinuationRunnable implements Runnable {
  final TaskCompletionSource completionSource;
  final Continuation continuation;
  final Task2 task;
  final CancellationToken token;

  TaskContinuationRunnable(CancellationToken token, TaskCompletionSource completionSource, Continuation continuation, Task2 task) {
    this.completionSource = completionSource;
    this.continuation = continuation;
    this.task = task;
    this.token = token;
  }

  @Override
  public void run() {
    if (token != null && token.isCancellationRequested()) {
      completionSource.cancel();
      return;
    }
    try {
      // Raw cast: if the callback returns something that is not a Task2, the ClassCastException is
      // caught below and becomes the task's error.
      Task2 chainedTask = (Task2) continuation.then(task);
      if (chainedTask == null) {
        completionSource.setResult(null);
      } else {
      // Registered with continueWith, so the forwarding runs on the depth-limited immediate
      // executor, usually on the thread that completes the inner task.
      chainedTask.continueWith(new ChainedTaskListener(this));
      }
    } catch (CancellationException e) {
      completionSource.cancel();
    } catch (Exception e) {
      completionSource.setError(e);
    }
  }
}

/*
 * A promise-style task. A TaskCompletionSource completes it once with a result, an error or a
 * cancellation. continueWith and continueWithTask register callbacks that run on completion, and
 * each call returns a new task. All state sits behind one lock: callbacks queued before completion
 * run inside trySet* while that lock is held, and callbacks registered later are scheduled at
 * once. callAsync runs a Callable on an Executor, while forResult and forError return tasks that
 * are already complete.
 */
package app.task;

import bolts.CancellationToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

@SuppressWarnings("TryFinallyCanBeTryWithResources")
public class Task2<TResult> {
  public static final ExecutorService BACKGROUND_EXECUTOR = TaskExecutors.getBackgroundExecutor();
  /**
   * Default executor for continueWith and continueWithTask: it runs work inline on the completing
   * thread until nesting grows too deep (see TaskExecutors).
   */
  private static final Executor IMMEDIATE_EXECUTOR = TaskExecutors.getImmediateExecutor();
  public static final Executor UI_EXECUTOR = AndroidExecutors.uiExecutor();

  private final Object lock = new Object();
  /**
   * Callbacks waiting for completion, set to null once they have run; after completion new
   * callbacks skip this list and are scheduled directly.
   */
  private List<Continuation<TResult, Void>> continuations = new ArrayList<Continuation<TResult, Void>>();
  /**
   * Shared, already-completed tasks that forResult returns for null and Boolean values, so those
   * calls create no new task.
   */
  private static Task2<Void> NULL_RESULT = new Task2<Void>(null);
  private static Task2<Boolean> TRUE_RESULT = new Task2<Boolean>(Boolean.TRUE);
  private static Task2<Boolean> FALSE_RESULT = new Task2<Boolean>(Boolean.FALSE);
  /**
   * Built through the boolean constructor, so it starts out cancelled.
   */
  private static Task2<?> CANCELLED_RESULT = new Task2<Object>(true);
  private boolean completed;
  private boolean cancelled;
  /**
   * Set when getError returns a non-null error; trySetError clears it and reads it again after
   * continuations have run.
   */
  private boolean errorObserved;

  private OnCompletedListener onCompleted;
  public static interface TaskMarker {

  }
  public static TaskMarker getUnusedMarker() {
    return null;
  }
  private Object result;
  private Exception error;


  /**
   * Package-private: a pending task is created here by TaskCompletionSource, which then completes
   * it.
   */
  Task2() {
  }

  public static <TResult> Task2<TResult> callAsync(final Callable<TResult> callable, Executor executor) {
    return callAsyncCancellable(callable, executor, null);
  }

  /**
   * The token is checked once, when the body starts on the executor; a cancellation requested
   * after that does not stop the callable.
   */
  public static <TResult> Task2<TResult> callAsyncCancellable(final Callable<TResult> callable, Executor executor, final CancellationToken token) {
    final TaskCompletionSource<TResult> completionSource = new TaskCompletionSource<TResult>();
    Runnable taskBody = new Runnable() {
      @Override
      public void run() {
        if (token != null && token.isCancellationRequested()) {
          completionSource.cancel();
          return;
        }
        // A CancellationException from the callable cancels the task, and any other Exception
        // becomes the task's error.
        try {
          completionSource.setResult(callable.call());
        } catch (java.util.concurrent.CancellationException e) {
          completionSource.cancel();
        } catch (Exception e) {
          completionSource.setError(e);
        }
      }
    };
    // If execute itself throws, for example a rejection from a shut-down pool, the task fails with
    // that exception wrapped in TaskException.
    try {
      executor.execute(taskBody);
    } catch (Exception e) {
      completionSource.setError(new TaskException(e));
    }
    return completionSource.getTask();
  }

  /**
   * Handles callbacks that return a task: TaskContinuationRunnable completes completionSource from
   * that inner task, not from the callback's return value itself.
   */
  private static <TResult, TContinuationResult> void scheduleContinuationTask(final TaskCompletionSource<TContinuationResult> completionSource, final Continuation<TResult, Task2<TContinuationResult>> continuation, final Task2<TResult> task, final Executor executor, final CancellationToken token) {
    Runnable closure = new TaskContinuationRunnable(token, completionSource, continuation, task);
    try {
      executor.execute(closure);
    } catch (Exception e) {
      completionSource.setError( new TaskException(e));
    }
  }

  /**
   * Completes completionSource with whatever the callback returns; a CancellationException becomes
   * cancel and any other exception becomes the error.
   */
  private static <TResult, TContinuationResult> void scheduleContinuation(final TaskCompletionSource<TContinuationResult> completionSource, final Continuation<TResult, TContinuationResult> continuation, final Task2<TResult> task, final Executor executor, final CancellationToken token) {
    Runnable closure = new Runnable() {
      @Override
      public void run() {
        try {
          TContinuationResult result = continuation.then(task);
          completionSource.setResult(result);
        } catch (CancellationException e) {
          completionSource.cancel();
        } catch (Exception e) {
          completionSource.setError(e);
        }
      }
    };
    try {
      executor.execute(closure);
    } catch (Exception e) {
      completionSource.setError(new TaskException(e));
    }
  }

  public static <TResult> Task2<TResult> forError(Exception e) {
    TaskCompletionSource<TResult> tcs = new TaskCompletionSource<TResult>();
    tcs.setError(e);
    return tcs.getTask();
  }

  /**
   * Example: forResult(true) returns the same TRUE_RESULT instance on every call, while
   * forResult("a") builds a new completed task each time.
   */
  public static <TResult> Task2<TResult> forResult(TResult value) {
    if (value == null) {
      @SuppressWarnings("unchecked")
      Task2<TResult> t = (Task2<TResult>) Task2.NULL_RESULT;
      return t;
    }
    if (value instanceof Boolean) {
      @SuppressWarnings("unchecked")
      Task2<TResult> t = (Task2<TResult>) ((Boolean) value ? TRUE_RESULT : FALSE_RESULT);
      return t;
    }
    TaskCompletionSource<TResult> tcs = new TaskCompletionSource<TResult>();
    tcs.setResult(value);
    return tcs.getTask();
  }

  /**
   * Called from trySet* with lock already held, so every callback, and with the immediate executor
   * the user continuation too, runs under the lock. A callback exception leaves this method, and
   * therefore trySet*, before later callbacks run and before the list is cleared.
   */
  private void runContinuations() {
    synchronized (lock) {
      for (Continuation<TResult, Void> continuation : continuations) {
        try {
          continuation.then(this);
        } catch (RuntimeException e) {
          throw e;
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
      continuations = null;
    }
  }

  public Task2<Void> continueWith(Continuation<TResult, Void> continuation) {
    return continueWithExecutor(continuation, IMMEDIATE_EXECUTOR, null);
  }

  /**
   * Checking completion and adding the callback under one lock means no callback can be added
   * after runContinuations has cleared the list; a task that is already complete is scheduled
   * here, outside the lock.
   */
  public Task2<Void> continueWithExecutor(final Continuation<TResult, Void> continuation, final Executor executor, final CancellationToken token) {
    final TaskCompletionSource<Void> completionSource = new TaskCompletionSource<Void>();
    final boolean completed;
    synchronized (lock) {
      completed = isCompleted();
      if (!completed) {
        continuations.add(new Continuation<TResult, Void>() {
          @Override public Void then(Task2<TResult> task) {
            scheduleContinuation(completionSource, continuation, task, executor, null);
            return null;
          }
        });
      }
    }
    if (completed) {
      scheduleContinuation(completionSource, continuation, this, executor, token);
    }
    return completionSource.getTask();
  }

  public <TContinuationResult> Task2<TContinuationResult> continueWithTask(
      Continuation<TResult, Task2<TContinuationResult>> continuation) {
    return continueWithTaskExecutor(continuation, IMMEDIATE_EXECUTOR, null);
  }

  /**
   * Unlike continueWithExecutor, this passes the token on both paths, and TaskContinuationRunnable
   * checks it before invoking the callback.
   */
  public <TContinuationResult> Task2<TContinuationResult> continueWithTaskExecutor(
      final Continuation<TResult, Task2<TContinuationResult>> continuation,
      final Executor executor,
      final CancellationToken token) {
    final TaskCompletionSource<TContinuationResult> completionSource =
        new TaskCompletionSource<TContinuationResult>();
    final boolean completed;
    synchronized (lock) {
      completed = isCompleted();
      if (!completed) {
        continuations.add(new Continuation<TResult, Void>() {
          @Override
          public Void then(Task2<TResult> task) {
            scheduleContinuationTask(completionSource, continuation, task, executor, token);
            return null;
          }
        });
      }
    }
    if (completed) {
      scheduleContinuationTask(completionSource, continuation, this, executor, token);
    }
    return completionSource.getTask();
  }


  /**
   * Reading a non-null error marks it as observed, a flag trySetError checks after running
   * continuations.
   */
  public Exception getError() {
    synchronized (lock) {
      if (this.error != null) {
        errorObserved = true;
      }
      return this.error;
    }
  }


  public TResult getResult() {
    synchronized (lock) {
      // Unchecked cast; the result stays null for tasks that failed or were cancelled.
      return (TResult)result;
    }
  }


  public boolean isCancelled() {
    synchronized (lock) {
      return cancelled;
    }
  }


  public boolean isCompleted() {
    synchronized (lock) {
      return completed;
    }
  }


  /**
   * Goes through getError, so calling isFaulted also marks an error as observed; the lock is
   * re-entrant, so the nested synchronized block does not block.
   */
  public boolean isFaulted() {
    synchronized (lock) {
      return getError() != null;
    }
  }

  /**
   * Returns false with no change once completed, so whichever of cancel, error or result arrives
   * first wins; notifyAll wakes threads waiting on lock before the callbacks run.
   */
  boolean trySetCancelled() {
    synchronized (lock) {
      if (completed) {
        return false;
      }
      this.completed = true;
      this.cancelled = true;
      lock.notifyAll();
      runContinuations();
      return true;
    }
  }

  boolean trySetError(Exception error) {
    synchronized (lock) {
      if (completed) {
        return false;
      }
      completed = true;
      this.error = error;
      // Reset here so that only reads made by callbacks during runContinuations count as observing
      // this error.
      this.errorObserved = false;
      lock.notifyAll();
      runContinuations();
      if (!errorObserved) {
        getUnusedMarker();
      }
      return true;
    }
  }

  boolean trySetResult(TResult result) {
    synchronized (lock) {
      if (completed) {
        return false;
      }
      completed = true;
      this.result = result;
      lock.notifyAll();
      runContinuations();
      return true;
    }
  }

  /**
   * Creates a completed task with the given value.
   */
  private Task2(TResult result) {
    // Field initializers run before this body, so continuations is an empty list at this point;
    // runContinuations runs nothing and then sets the list to null.
    trySetResult(result);
  }

  /**
   * Creates a completed task with the given cancelled state.
   */
  private Task2(boolean cancelled) {
    // false gives a completed task whose result is null.
    if (cancelled) {
      trySetCancelled();
    } else {
      trySetResult(null);
    }
  }
}

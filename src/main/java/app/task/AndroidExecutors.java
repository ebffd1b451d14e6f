package app.task;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The executors of the tasks on an Android device: the main thread's (Bolts' UI thread executor)
 * and a pool of background threads made as needed.
 */
final class AndroidExecutors {
  private AndroidExecutors() {
  }

  static Executor uiExecutor() {
    return bolts.Task.UI_THREAD_EXECUTOR;
  }

  static ExecutorService newCachedThreadPool() {
    return Executors.newCachedThreadPool();
  }
}

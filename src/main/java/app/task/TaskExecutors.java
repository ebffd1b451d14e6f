/*
 * Singleton that supplies Task2's executors. One is a cached thread pool for background work,
 * picked by platform from the java.runtime.name property. The other is an immediate executor that
 * runs work on the calling thread until nesting gets too deep and then hands it to that pool.
 */
package app.task;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

final class TaskExecutors {
  private static final TaskExecutors INSTANCE = new TaskExecutors();

  private final ExecutorService cachedPool;
  private final ScheduledExecutorService scheduledPool = Executors.newSingleThreadScheduledExecutor();

  private final Executor depthExecutor =  new DepthLimitedExecutor();

  private static class DepthLimitedExecutor implements Executor {

    /**
     * Per-thread count of nested execute calls, removed when it drops back to zero so idle threads
     * keep no entry.
     */
    private ThreadLocal<Integer> depth = new ThreadLocal<Integer>();

    private int decrementDepth() {
      Integer boxedDepth = depth.get();
      int newDepth = (boxedDepth == null ? 0 : boxedDepth) - 1;
      if (newDepth == 0) depth.remove();
      else depth.set(newDepth);
      return newDepth;
    }

    private int incrementDepth() {
      Integer boxedDepth = depth.get();
      int newDepth = (boxedDepth == null ? 0 : boxedDepth) + 1;
      depth.set(newDepth);
      return newDepth;
    }

    /**
     * Example: a chain that schedules work inline reaches depth 16 on the sixteenth nested call,
     * and that call goes to the background pool. The finally block decrements on every path, so
     * the depth returns to 0 as the stack unwinds.
     */
    @Override public void execute(Runnable runnable) {

      @SuppressWarnings("UnusedAssignment") int newDepth = incrementDepth();
      try {
        // Run inline up to 15 nested levels, then hand off to the background pool.
        if (newDepth <= 15) {
          runnable.run();
        } else {
          getBackgroundExecutor().execute(runnable);
        }
      } finally {
        decrementDepth();
      }
    }
  }

  private TaskExecutors() {
    // On runtimes whose name contains "android" the pool comes from AndroidExecutors; otherwise it
    // comes from Executors.
    cachedPool = !isAndroid() ? Executors.newCachedThreadPool() : AndroidExecutors.newCachedThreadPool();
  }

  public static ExecutorService getBackgroundExecutor() {
    return INSTANCE.cachedPool;
  }

  static Executor getImmediateExecutor() {
    return INSTANCE.depthExecutor;
  }



  private static boolean isAndroid() {
    // A missing property counts as not Android; lowercasing with Locale.US keeps the match
    // independent of the device locale.
    String name = System.getProperty("java.runtime.name");
    return (name == null) ? false : name.toLowerCase(Locale.US).contains("android");
  }
}

// Stand-in for androidx.work.impl.constraints.trackers.Trackers under the trackers package: wraps the real Trackers.
package trackers;

import android.content.Context;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class Trackers {
  private final androidx.work.impl.constraints.trackers.Trackers real;

  private Trackers(androidx.work.impl.constraints.trackers.Trackers real) {
    this.real = real;
  }

  /**
   * Builds new trackers on each call, while WorkManager's getInstance keeps and returns one shared
   * instance.
   */
  public static Trackers getInstance(Context context, TaskExecutor taskExecutor) {
    return new Trackers(new androidx.work.impl.constraints.trackers.Trackers(context, taskExecutor));
  }

  public ConstraintTracker<?> getNetworkStateTracker() {
    return real.getNetworkStateTracker();
  }
}

// Stand-in for androidx.work.WorkManager under the work package: wraps the real WorkManager.
package work;

import android.content.Context;

import androidx.work.Operation;

public final class WorkManager {
  private final androidx.work.WorkManager real;

  private WorkManager(androidx.work.WorkManager real) {
    this.real = real;
  }

  public static WorkManager getInstance(Context context) {
    return new WorkManager(androidx.work.WorkManager.getInstance(context));
  }

  public Operation enqueue(WorkRequest request) {
    return real.enqueue(request.real);
  }
}

// Stand-in for androidx.work.WorkManager under the minified package j1 (g = getInstance,
// a = beginUniqueWork): wraps the real WorkManager.
package j1;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;

public final class WorkManager {
  private final androidx.work.WorkManager real;

  private WorkManager(androidx.work.WorkManager real) {
    this.real = real;
  }

  public static WorkManager g(Context context) {
    return new WorkManager(androidx.work.WorkManager.getInstance(context));
  }

  public WorkContinuation a(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
    return new WorkContinuation(real.beginUniqueWork(uniqueWorkName, policy, request.real));
  }
}

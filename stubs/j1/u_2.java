// Stand-in for the minified androidx.work.WorkManager (j1.u_2): g/f = getInstance, a = beginUniqueWork,
// c = cancelUniqueWork, d = enqueue. Wraps the real WorkManager.
package j1;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;

public final class u_2 {
  private final androidx.work.WorkManager real;

  private u_2(androidx.work.WorkManager real) {
    this.real = real;
  }

  public static u_2 g(Context context) {
    return new u_2(androidx.work.WorkManager.getInstance(context));
  }

  @SuppressWarnings("deprecation")
  public static u_2 f() {
    return new u_2(androidx.work.WorkManager.getInstance());
  }

  public WorkContinuation a(String uniqueWorkName, ExistingWorkPolicy policy, m_2 request) {
    return new WorkContinuation(real.beginUniqueWork(uniqueWorkName, policy, request.real));
  }

  public void c(String uniqueWorkName) {
    real.cancelUniqueWork(uniqueWorkName);
  }

  public void d(m_2 request) {
    real.enqueue(request.real);
  }
}

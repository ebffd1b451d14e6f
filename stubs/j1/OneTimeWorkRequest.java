// Stand-in for androidx.work.OneTimeWorkRequest under the minified package j1, with its Builder
// (f = setInitialDelay, e = setConstraints, b = build): the real request is final, so this wraps it.
package j1;

import androidx.work.ListenableWorker;

import java.util.concurrent.TimeUnit;

public final class OneTimeWorkRequest {
  public final androidx.work.OneTimeWorkRequest real;

  OneTimeWorkRequest(androidx.work.OneTimeWorkRequest real) {
    this.real = real;
  }

  public static final class Builder {
    private final androidx.work.OneTimeWorkRequest.Builder real;

    public Builder(Class<? extends ListenableWorker> workerClass) {
      this.real = new androidx.work.OneTimeWorkRequest.Builder(workerClass);
    }

    public Builder f(long duration, TimeUnit unit) {
      real.setInitialDelay(duration, unit);
      return this;
    }

    public Builder e(androidx.work.Constraints constraints) {
      real.setConstraints(constraints);
      return this;
    }

    public OneTimeWorkRequest b() {
      return new OneTimeWorkRequest(real.build());
    }
  }
}

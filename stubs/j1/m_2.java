// Stand-in for the minified androidx.work.OneTimeWorkRequest (j1.m_2), with its Builder (a_2: f = setInitialDelay,
// e = setConstraints, g = setInputData, b = build): the real request is final, so this wraps it.
package j1;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import java.util.concurrent.TimeUnit;

public final class m_2 {
  public final androidx.work.OneTimeWorkRequest real;

  m_2(androidx.work.OneTimeWorkRequest real) {
    this.real = real;
  }

  public static final class a_2 {
    private final androidx.work.OneTimeWorkRequest.Builder real;

    public a_2(Class<? extends ListenableWorker> workerClass) {
      this.real = new androidx.work.OneTimeWorkRequest.Builder(workerClass);
    }

    public a_2 f(long duration, TimeUnit unit) {
      real.setInitialDelay(duration, unit);
      return this;
    }

    public a_2 e(androidx.work.Constraints constraints) {
      real.setConstraints(constraints);
      return this;
    }

    public a_2 g(Data data) {
      real.setInputData(data);
      return this;
    }

    public m_2 b() {
      return new m_2(real.build());
    }
  }
}

// Stand-in for androidx.work.OneTimeWorkRequest under the work package: its Builder builds the real request.
package work;

import androidx.work.Data;
import androidx.work.ListenableWorker;

public final class OneTimeWorkRequest extends WorkRequest {
  OneTimeWorkRequest(androidx.work.OneTimeWorkRequest real) {
    super(real);
  }

  public static final class Builder {
    private final androidx.work.OneTimeWorkRequest.Builder real;

    public Builder(Class<? extends ListenableWorker> workerClass) {
      real = new androidx.work.OneTimeWorkRequest.Builder(workerClass);
    }

    public Builder setInputData(Data inputData) {
      real.setInputData(inputData);
      return this;
    }

    public OneTimeWorkRequest build() {
      return new OneTimeWorkRequest(real.build());
    }
  }
}

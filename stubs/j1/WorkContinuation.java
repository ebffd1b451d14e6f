// Stand-in for androidx.work.WorkContinuation as j1's WorkManager stand-ins return it (b = then,
// a = enqueue): wraps the real continuation.
package j1;

public final class WorkContinuation {
  private final androidx.work.WorkContinuation real;

  WorkContinuation(androidx.work.WorkContinuation real) {
    this.real = real;
  }

  public WorkContinuation b(OneTimeWorkRequest request) {
    return new WorkContinuation(real.then(request.real));
  }

  public androidx.work.Operation a() {
    return real.enqueue();
  }
}

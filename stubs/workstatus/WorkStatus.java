// Stand-in for androidx.work.WorkInfo (called WorkStatus in the workstatus package): State wraps the real WorkInfo.State.
package workstatus;

public final class WorkStatus {
  private WorkStatus() {
  }

  public static final class State {
    public final androidx.work.WorkInfo.State real;

    public State(androidx.work.WorkInfo.State real) {
      this.real = real;
    }
  }
}

// Stand-in for androidx.work.impl.model.WorkSpec under the app.work package: wraps the real WorkSpec and
// hands on its constraints.
package app.work;

import androidx.work.Constraints;

public final class WorkSpec {
  public final androidx.work.impl.model.WorkSpec real;
  public final Constraints constraints;

  public WorkSpec(androidx.work.impl.model.WorkSpec real) {
    this.real = real;
    this.constraints = real.constraints;
  }
}

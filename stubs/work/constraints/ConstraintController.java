// Stand-in for androidx.work.impl.constraints.controllers.ConstraintController under the work.constraints package
// (isConstrainedByState = hasConstraint): holds the real constraint tracker.
package work.constraints;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import app.work.WorkSpec;

public abstract class ConstraintController<T> {
  final ConstraintTracker<?> tracker;

  ConstraintController(ConstraintTracker<?> tracker) {
    this.tracker = tracker;
  }

  abstract boolean isConstrainedByState(WorkSpec workSpec);

  abstract boolean isConstrained(T value);
}

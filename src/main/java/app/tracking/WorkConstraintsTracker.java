/*
 * Combines seven constraint controllers into one answer per work id and forwards the result to a
 * single listener. Each controller reports back through this tracker's callback methods.
 * onConstraintMet passes on only the ids that no controller still constrains; onConstraintNotMet
 * forwards its ids unchanged. replace hands a new set of work to every controller, and reset
 * clears them. All methods take the same lock, so callbacks, checks and updates do not interleave.
 */
package app.tracking;

import android.content.Context;

import logging.Logger;

import executor.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

import constraints.BatteryChargingController;
import constraints.BatteryNotLowController;
import work.constraints.ConstraintController;
import work.constraints.NetworkConnectedController;
import work.constraints.NetworkMeteredController;
import work.constraints.NetworkNotRoamingController;
import work.constraints.NetworkUnmeteredController;
import constraints.StorageNotLowController;

public class WorkConstraintsTracker implements ConstraintController.OnConstraintsStateChangedListener {
  private static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
  /**
   * Fixed at construction, and the array order is the order areAllConstraintsMet asks them.
   */
  private final ConstraintController[] controllers;
  /**
   * May be null. Both callbacks check for that and then drop the result instead of forwarding it.
   */
  private final ConstraintsListener listener;
  /**
   * Guards the controllers and listener calls. The nested call from onConstraintMet into
   * areAllConstraintsMet takes this lock again, which Java monitors allow for the same thread.
   */
  private final Object lock;

  public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, ConstraintsListener listener) {
    Context appContext = context.getApplicationContext();
    this.listener = listener;
    // Every controller gets the application context rather than the passed one, along with the
    // shared task executor.
    this.controllers = new ConstraintController[] {
        new BatteryChargingController(appContext, taskExecutor),
        new BatteryNotLowController(appContext, taskExecutor),
        new StorageNotLowController(appContext, taskExecutor),
        new NetworkConnectedController(appContext, taskExecutor),
        new NetworkUnmeteredController(appContext, taskExecutor),
        new NetworkNotRoamingController(appContext, taskExecutor),
        new NetworkMeteredController(appContext, taskExecutor),
    };
    this.lock = new Object();
  }

  @Override public void onConstraintMet(List workSpecIds) {
    synchronized (lock) {
      List eligibleWorkSpecIds = new ArrayList<>();
      // The raw list is read as String ids; an element of another type throws ClassCastException
      // here. An empty input gives the listener an empty list.
      for (String workSpecId : ((List<String>) workSpecIds)) {
        if (areAllConstraintsMet(workSpecId)) {
          Logger.get().debug(TAG, String.format("Constraints met for %s", workSpecId));
          eligibleWorkSpecIds.add(workSpecId);
        }
      }
      // Called even when no id passed the filter, so the listener can receive an empty list.
      if (listener != null) {
        listener.onAllConstraintsMet(eligibleWorkSpecIds);
      }
    }
  }

  /**
   * No filtering here: one unmet constraint is enough, so every given id goes straight to the
   * listener.
   */
  @Override public void onConstraintNotMet(List workSpecIds) {
    synchronized (lock) {
      if (listener != null) {
        listener.onAllConstraintsNotMet(workSpecIds);
      }
    }
  }

  /**
   * Determines whether a work id has all its constraints met.
   *
   * @param workSpecId The work id to check
   * @return {@code true} if none of the tracked controllers constrains the {@code workSpecId}.
   */
  public boolean areAllConstraintsMet(String workSpecId) {
    synchronized (lock) {
      // Stops at the first controller that constrains the id. For example, if both the charging
      // and the network-connected controllers constrain an id, the log names only
      // BatteryChargingController, since it comes first in the array.
      for (ConstraintController controller : controllers) {
        if (controller.isConstrained(workSpecId)) {
          Logger.get().debug(TAG, String.format("Work %s constrained by %s",
              workSpecId,
              controller.getClass().getSimpleName()));
          return false;
        }
      }
      return true;
    }
  }

  /**
   * Replaces the tracked work with a new set. The controllers' callbacks are detached while
   * they are updated and attached again afterwards.
   *
   * @param workSpecs The new set of work tracked
   */
  public void replace(Iterable workSpecs) {
    synchronized (lock) {
      // Three separate passes: every callback is cleared before any controller gets the new work,
      // and none is set back until all of them have it.
      for (ConstraintController controller : controllers) {
        controller.setCallback(null);
      }

      for (ConstraintController controller : controllers) {
        controller.replace(workSpecs);
      }

      for (ConstraintController controller : controllers) {
        controller.setCallback(this);
      }
    }
  }

  /**
   * Resets the work tracked by every controller.
   */
  public void reset() {
    // Callbacks are left as they are; only each controller's tracked work is reset.
    synchronized (lock) {
      for (ConstraintController controller : controllers) {
        controller.reset();
      }
    }
  }
}

package app.tracking.stage;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Starts a tracking session each time the app comes to the foreground: the first activity to
 * start after none were started sends the device's tracking info.
 */
public class SessionCallbacks implements Application.ActivityLifecycleCallbacks {
  private final StageTracker stageTracker;
  private int startedActivities;

  public SessionCallbacks(StageTracker stageTracker) {
    this.stageTracker = stageTracker;
  }

  @Override
  public void onActivityStarted(Activity activity) {
    if (startedActivities++ == 0) {
      stageTracker.sendInitialTrackingInfo();
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    startedActivities = Math.max(0, startedActivities - 1);
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }
}

package app.download;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the started activities, so the app can tell whether it is in the foreground.
 */
public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
  private int startedActivities;

  public boolean isInForeground() {
    return startedActivities > 0;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
    startedActivities++;
  }

  @Override
  public void onActivityResumed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
    // A configuration change stops and starts the activity again; the count never goes below 0.
    startedActivities = Math.max(0, startedActivities - 1);
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }
}

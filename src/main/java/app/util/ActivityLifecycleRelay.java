/*
 * Forwards application-wide activity lifecycle callbacks to one listener, which sees only resume,
 * pause, start and stop. Creation is reported as a resume, while destroy and save-state events are
 * dropped. A null listener turns every forward into a no-op.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleRelay implements Application.ActivityLifecycleCallbacks {
  private final ActivityLifecycleListener listener;

  public ActivityLifecycleRelay(ActivityLifecycleListener listener) {
    this.listener = listener;
  }

  /**
   * Routes creation through the resume path, so the listener hears a resume at creation and again
   * when the platform later resumes the same activity.
   */
  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    onActivityResumed(activity);
  }

  @Override public void onActivityDestroyed(Activity activity) {
    /* do nothing */
  }

  @Override public void onActivityPaused(Activity activity) {
    if (listener != null) {
      listener.onActivityPaused(activity);
    }
  }

  @Override public void onActivityResumed(Activity activity) {
    if (listener != null) {
      listener.onActivityResumed(activity);
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    /* do nothing */
  }

  @Override public void onActivityStarted(Activity activity) {
    if (listener != null) {
      listener.onActivityStarted(activity);
    }
  }

  @Override public void onActivityStopped(Activity activity) {
    if (listener != null) {
      listener.onActivityStopped(activity);
    }
  }

  public interface ActivityLifecycleListener {
    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);
  }
}

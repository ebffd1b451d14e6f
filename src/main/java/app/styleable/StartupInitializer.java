package app.styleable;

import android.content.Context;

import app.download.AppLifecycleCallbacks;

import com.elnevex.network.retrofit.RetrofitElneVexService;

import content.edit.ContentState;

import logging.Logger2;

/**
 * Watches for the server ending the session (the service signals it on a 401 and on the
 * session error codes) and then logs the user out; the logout's event restarts the app.
 */
public class StartupInitializer {
  private final RetrofitElneVexService retrofitElneVexService;
  private final Context context;
  private final AppLifecycleCallbacks activityForegroundMonitor;
  private final ContentState logoutManager;

  public StartupInitializer(RetrofitElneVexService retrofitElneVexService, Context context,
      AppLifecycleCallbacks activityForegroundMonitor, ContentState logoutManager) {
    this.retrofitElneVexService = retrofitElneVexService;
    this.context = context;
    this.activityForegroundMonitor = activityForegroundMonitor;
    this.logoutManager = logoutManager;
  }

  public void initialize() {
    retrofitElneVexService.sessionExpiryListener().S(event -> onSessionExpired());
  }

  private void onSessionExpired() {
    Logger2.log("SESSION expired, foreground %s", activityForegroundMonitor.isInForeground());
    logoutManager.reset();
  }
}

/*
 * Application entry point. It builds the dependency component, has its collaborators injected,
 * registers lifecycle callbacks and sets up notification channels. Activity resumes then drive the
 * background work. The first resume registers a connectivity receiver, the first
 * NavigationActivity resume resumes uploads, every NavigationActivity resume refetches user
 * details, and configuration is requested once, with the flag reset only when that request fails.
 * Items from the event bus relaunch the app in a cleared task.
 */
package com.elnevex.android;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.albums.ApiService;
import app.albums.UserSettingsService;
import app.download.AppLifecycleCallbacks;
import app.download.ServerConfig;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.di.DaggerAppComponent;
import app.di.DatabaseAppComponent;
import app.errorreport.ErrorReporter;
import app.errors.ErrorFilter;
import app.result.VersionUnsupportedEvent;
import app.injection.AppModule;
import app.injection.PresentationModule;
import app.purchase.di.PurchaseManager;
import app.styleable.NotificationChannelBuilder;
import app.styleable.NotificationChannelSetup;
import app.styleable.StartupInitializer;
import app.tracking.stage.SessionCallbacks;
import app.upload4.UploadManager;
import app.util.ActivityLifecycleRelay;

import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.exception.general.ApiModifiedException;
import com.elnevex.network.retrofit.Configuration;
import com.elnevex.network.retrofit.UserDetailsResponse;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.analytics.FirebaseAnalytics;

import content.edit.ContentState;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import network.ConnectivityReceiver;

import base.BaseApplication;

import logging.Logger;

public class ElneVexApplication extends BaseApplication
    implements ActivityLifecycleRelay.ActivityLifecycleListener {

  /**
   * Assigned in onCreate, so getApplicationComponent returns null before that runs.
   */
  private static AppComponent applicationComponent;
  yj.b_2 subscriptionStatusHandler;
  yj.b_2 userDetailsHandler;
  UserSettingsService userDetailsService;
  UserPreferences userPreferences;
  PurchaseManager sessionManager;
  AppLifecycleCallbacks appLifecycleCallbacks;
  SessionCallbacks sessionCallbacks;
  ContentState eventBus;
  aj.a_2 lifecycleHooksProvider;
  private FirebaseAnalytics analytics;
  StartupInitializer appInitializer;
  /**
   * Set once the first user details response is handled. onUserDetailsLoaded reads it through
   * isUserDetailsLoaded.
   */
  private boolean userDetailsLoaded;
  private boolean initialUserDetailsHandled;
  /**
   * Guards against parallel configuration requests. onConfigurationError resets it so a later
   * resume retries.
   */
  private boolean configurationRequested;
  ServerConfig moduleHolder;
  ApiService configurationService;
  cj.q_2 scheduler;
  ErrorFilter errorReporter;
  aj.a_2 navigationProvider;
  private int startedActivityCount;
  private boolean navigationInitialized;
  private ActivityLifecycleRelay activityTracker;
  private static AppLifecycleCallbacks lifecycleListener;
  private ConnectivityReceiver connectivityReceiver;

  /**
   * Success only logs. Failure goes to onConfigurationError, which clears configurationRequested
   * so the next resume asks again.
   */
  private void fetchConfiguration() {
    configurationService.getConfiguration()
        .t(scheduler)
        .r(configuration -> logConfigurationSuccess((Configuration) configuration),
            error -> onConfigurationError((Throwable) error));
  }

  /**
   * Errors are dropped, so a failed fetch leaves both user details flags unchanged, and the next
   * NavigationActivity resume simply tries again.
   */
  private void fetchUserDetails() {
    userDetailsService.fetchUserDetails().t(scheduler)
        .r(response -> onUserDetailsLoaded(response),
            error -> ignoreError(error));
  }

  public static AppComponent getApplicationComponent() {
    return applicationComponent;
  }

  /**
   * Runs only on API 26 and above. Each of the three channels is created only when the manager
   * does not already have it.
   */
  private void createNotificationChannels() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      List<NotificationChannel> channelList = new ArrayList<>();
      final NotificationManager notificationManager =
          getSystemService(NotificationManager.class);
      if (notificationManager.getNotificationChannel(
          "PUSH_NOTIFICATIONS_CHANNEL_ID") == null) {
        NotificationChannelSetup.prepare();
        channelList.add(NotificationChannelBuilder.create(
            "PUSH_NOTIFICATIONS_CHANNEL_ID",
            getString(R.string.elnevex_notifications), NotificationManager.IMPORTANCE_DEFAULT));
      }
      if (notificationManager.getNotificationChannel(
          "UPLOAD_NOTIFICATIONS_CHANNEL_ID") == null) {
        NotificationChannelSetup.prepare();
        channelList.add(NotificationChannelBuilder.create(
            "UPLOAD_NOTIFICATIONS_CHANNEL_ID",
            getString(R.string.upload_text_complete),
            NotificationManager.IMPORTANCE_DEFAULT));
      }
      if (notificationManager.getNotificationChannel(
          "TIME_WARP_NOTIFICATION_CHANNEL_ID") == null) {
        NotificationChannelSetup.prepare();
        channelList.add(NotificationChannelBuilder.create(
            "TIME_WARP_NOTIFICATION_CHANNEL_ID",
            getString(R.string.treasure_notification_title),
            NotificationManager.IMPORTANCE_HIGH));
      } else {
        // Keep the existing channel's name in sync with the current translation
        final NotificationChannel treasureChannel = notificationManager.getNotificationChannel(
            "TIME_WARP_NOTIFICATION_CHANNEL_ID");
        if (!treasureChannel.getName()
            .equals(getString(R.string.treasure_notification_title))) {
          treasureChannel.setName(getString(R.string.treasure_notification_title));
          notificationManager.createNotificationChannel(treasureChannel);
        }
      }
      // The list holds only the channels found missing, and is empty when all three already exist.
      notificationManager.createNotificationChannels(channelList);
    }
  }

  private ActivityLifecycleRelay getLifecycleTracker() {
    return activityTracker;
  }

  @Override
  public void onActivityPaused(Activity activity) {

  }

  private void onRestartRequested(Object o) {
    restartApp();
  }

  @Override
  public void onActivityStarted(Activity activity) {
    startedActivityCount++;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    // Registered on the first resume of any activity and kept until onTerminate.
    if (connectivityReceiver == null) {
      Logger.log("RECEIVER upload registered");
      connectivityReceiver = new ConnectivityReceiver();

      IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
      registerReceiver(connectivityReceiver, intentFilter);
    }
    // The upload service is resumed once per process, on the first NavigationActivity resume.
    // Other activities leave the flag false.
    if (!navigationInitialized) {
      if (activity != null && activity instanceof NavigationActivity) {
        navigationInitialized = true;
        ((UploadManager) navigationProvider.get()).resumeUploadService();
      }
    }
    if (activity != null && activity instanceof NavigationActivity) {
      fetchUserDetails();
    }
    // The flag is set before the call, so resumes during an in-flight request do not start another
    // one.
    if (!configurationRequested) {
      configurationRequested = true;
      fetchConfiguration();
    }
  }

  private static void logConfigurationSuccess(Configuration configuration) {
    Logger.log("Configuration download success");
  }

  private void onConfigurationError(Throwable e) {
    Logger.log("Configuration download error");
    configurationRequested = false;
    e.printStackTrace();
    // Timeouts and unresolved hosts are treated as connectivity problems and not reported. Every
    // other failure goes to ErrorReporter.
    if (!(e instanceof SocketTimeoutException) && !(e instanceof UnknownHostException)) {
      ErrorReporter.report(e);
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    startedActivityCount--;
  }

  /**
   * Example: on the first response with frozen false, verification starts,
   * subscriptionStatusHandler gets false, and userDetailsHandler gets the response. On a later
   * response with frozen true, verification starts again but the subscription handler is skipped.
   * With frozen false on a later response, only userDetailsHandler runs.
   */
  private void onUserDetailsLoaded(UserDetailsResponse response) {
    if (!isUserDetailsLoaded()) {
      sessionManager.startVerificationIfNeeded();
    } else if (response.getUserDetails().isSubscriptionFrozen()) {
      sessionManager.startVerificationIfNeeded();
    }
    if (!initialUserDetailsHandled) {
      subscriptionStatusHandler.b(response.getUserDetails().isSubscriptionFrozen());
    }
    userDetailsHandler.b(response);
    initialUserDetailsHandled = true;
    userDetailsLoaded = true;
  }

  private static void ignoreError(Throwable e) {

  }

  /**
   * Order matters here. The component must be built and injected first, because the following
   * lines dereference injected fields.
   */
  @Override
  public void onCreate() {
    super.onCreate();
    androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    applicationComponent = buildComponent().build();
    applicationComponent.injectApplication(this);
    sessionManager.injectDependencies();
    ((yi.b_2) lifecycleHooksProvider.get()).j(this);
    analytics = FirebaseAnalytics.getInstance(this);
    // Keeps the injected callbacks in a static field shared beyond this instance.
    lifecycleListener = appLifecycleCallbacks;
    subscribeToRestart();
    appInitializer.initialize();
    registerActivityLifecycleCallbacks(appLifecycleCallbacks);
    activityTracker = new ActivityLifecycleRelay(this);
    registerActivityLifecycleCallbacks(getLifecycleTracker());
    registerActivityLifecycleCallbacks(sessionCallbacks);
    Fresco.initialize(this);
    userPreferences.saveInstallTimeIfMissing();
    userPreferences.incrementLaunchCount();
    // The Crashlytics user id is set only when a stored id exists.
    if (userPreferences.getUserId() != null) {
      com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId(userPreferences.getUserId());
    }
    createNotificationChannels();
  }

  /**
   * Undoes the registrations from onCreate. The receiver exists only if some activity was resumed,
   * hence the null check.
   */
  @Override
  public void onTerminate() {
    ((yi.b_2) lifecycleHooksProvider.get()).l(this);
    unregisterActivityLifecycleCallbacks(getLifecycleTracker());
    unregisterActivityLifecycleCallbacks(appLifecycleCallbacks);
    unregisterActivityLifecycleCallbacks(sessionCallbacks);
    if (connectivityReceiver != null) {
      unregisterReceiver(connectivityReceiver);
    }
    super.onTerminate();
  }

  /**
   * The callback passed to S sends each item to onRestartRequested, which ignores the item and
   * restarts.
   */
  private void subscribeToRestart() {
    eventBus.getContent().S(o -> onRestartRequested(o));
  }

  /**
   * Builds the Dagger component with an AppModule bound to this app, then returns the
   * AppComponent2 builder unbuilt. onCreate calls build(), and subclasses can override this to
   * supply another component.
   */
  protected AppComponent2.Builder buildComponent() {
    DatabaseAppComponent baseComponent = DaggerAppComponent.builder()
        .appModule(new AppModule(this))
        .presentationModule(new PresentationModule())
        .build();
    return AppComponent2.builder()
        .appModule(baseComponent);
  }

  @yi.h_2
  public void onVersionUnsupported(VersionUnsupportedEvent event) {

    // The event's content is not used. A fresh ApiModifiedException is passed to
    // errorReporter.accepts each time.
    errorReporter.accepts(new ApiModifiedException(new Throwable()));
  }

  public void restartApp() {
    Intent mStartActivity =
        getBaseContext().getPackageManager().getLaunchIntentForPackage(
            getBaseContext().getPackageName());
    // NEW_TASK is required when starting an activity from an application context. CLEAR_TASK
    // discards the activities of the existing task.
    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(mStartActivity);
  }

  /**
   * Protected so subclasses can override it. onUserDetailsLoaded reads the flag through this
   * method rather than the field.
   */
  protected boolean isUserDetailsLoaded() {
    return userDetailsLoaded;
  }
}

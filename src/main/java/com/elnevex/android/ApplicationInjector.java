/*
 * Static setters that each write one package-private field of ElneVexApplication. Sharing the
 * package is what gives them access to those fields. Setter names do not always match field names:
 * setSessionManager stores the PurchaseManager used for verification, setStartupInitializer fills
 * appInitializer, and setModuleHolder stores a ServerConfig. onCreate dereferences several of
 * these fields right after applicationComponent.injectApplication(this), so they must be assigned
 * by then, or startup throws NullPointerException.
 */
package com.elnevex.android;

import app.albums.ApiService;
import app.albums.UserSettingsService;
import app.download.AppLifecycleCallbacks;
import app.download.ServerConfig;
import app.errors.ErrorFilter;
import app.purchase.di.PurchaseManager;
import app.styleable.StartupInitializer;
import app.tracking.stage.SessionCallbacks;

import com.elnevex.android.storage.UserPreferences;

import content.edit.ContentState;

public abstract class ApplicationInjector {

  /**
   * Takes the same yj.b_2 type as setUserDetailsHandler, so passing the two handlers to the wrong
   * setters still compiles. onUserDetailsLoaded calls this one only for the first response.
   */
  public static void setSubscriptionStatusHandler(ElneVexApplication app,
      yj.b_2 subscriptionStatusHandler) {
    app.subscriptionStatusHandler = subscriptionStatusHandler;
  }

  public static void setAppLifecycleCallbacks(ElneVexApplication app,
      AppLifecycleCallbacks namedAppLifecycleCallbacks) {
    app.appLifecycleCallbacks = namedAppLifecycleCallbacks;
  }

  public static void setSessionCallbacks(ElneVexApplication app,
      SessionCallbacks namedSessionCallbacks) {
    app.sessionCallbacks = namedSessionCallbacks;
  }

  public static void setConfigurationService(ElneVexApplication app,
      ApiService configurationService) {
    app.configurationService = configurationService;
  }

  public static void setScheduler(ElneVexApplication app, cj.q_2 scheduler) {
    app.scheduler = scheduler;
  }

  public static void setEventBus(ElneVexApplication app, ContentState eventBus) {
    app.eventBus = eventBus;
  }

  /**
   * Takes the same aj.a_2 type as setNavigationProvider. onCreate and onTerminate cast its get()
   * result to yi.b_2, while navigationProvider's result is cast to UploadManager, so swapping them
   * fails only at runtime.
   */
  public static void setLifecycleHooksProvider(ElneVexApplication app,
      aj.a_2 lifecycleHooksProvider) {
    app.lifecycleHooksProvider = lifecycleHooksProvider;
  }

  public static void setNavigationProvider(ElneVexApplication app,
      aj.a_2 navigationProvider) {
    app.navigationProvider = navigationProvider;
  }

  public static void setModuleHolder(ElneVexApplication app, ServerConfig moduleHolder) {
    app.moduleHolder = moduleHolder;
  }

  public static void setErrorReporter(ElneVexApplication app, ErrorFilter namedErrorReporter) {
    app.errorReporter = namedErrorReporter;
  }

  public static void setSessionManager(ElneVexApplication app, PurchaseManager sessionManager) {
    app.sessionManager = sessionManager;
  }

  public static void setStartupInitializer(ElneVexApplication app,
      StartupInitializer appInitializer) {
    app.appInitializer = appInitializer;
  }

  public static void setUserDetailsHandler(ElneVexApplication app,
      yj.b_2 userDetailsHandler) {
    app.userDetailsHandler = userDetailsHandler;
  }

  public static void setUserPreferences(ElneVexApplication app, UserPreferences userPreferences) {
    app.userPreferences = userPreferences;
  }

  public static void setUserDetailsService(ElneVexApplication app,
      UserSettingsService userDetailsService) {
    app.userDetailsService = userDetailsService;
  }
}

package com.elnevex.android;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The events that the app logs to Firebase Analytics, for a test to read: Robolectric runs this in
 * place of FirebaseAnalytics.logEvent in a test configured with
 * {@code @Config(shadows = AnalyticsEvents.class, instrumentedPackages = PACKAGE)}.
 */
@Implements(FirebaseAnalytics.class)
public class AnalyticsEvents {
  public static final String PACKAGE = "com.google.firebase.analytics";

  private static final List<String> NAMES = new CopyOnWriteArrayList<>();
  private static final List<Bundle> PARAMS = new CopyOnWriteArrayList<>();

  @Implementation
  protected void logEvent(String name, Bundle params) {
    NAMES.add(name);
    PARAMS.add(params);
  }

  /** The parameters of the last event of that name, or null. */
  public static Bundle last(String name) {
    int at = NAMES.lastIndexOf(name);
    return at < 0 ? null : PARAMS.get(at);
  }

  @Resetter
  public static void reset() {
    NAMES.clear();
    PARAMS.clear();
  }
}

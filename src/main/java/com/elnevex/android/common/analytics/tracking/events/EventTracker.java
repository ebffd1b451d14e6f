package com.elnevex.android.common.analytics.tracking.events;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Reports what the user did to the app's analytics (Firebase Analytics): each share, with the
 * screen it came from and the app it went to.
 */
public final class EventTracker {
  private final FirebaseAnalytics analytics;

  public EventTracker(FirebaseAnalytics analytics) {
    this.analytics = analytics;
  }

  /** A share from screen, of the content named by contentType, to target (null when unknown). */
  public void trackShare(String screen, String contentType, String target) {
    Bundle params = new Bundle();
    params.putString("screen", screen);
    params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
    params.putString(FirebaseAnalytics.Param.METHOD, target);
    analytics.logEvent(FirebaseAnalytics.Event.SHARE, params);
  }

  public void trackEvent(ShareEvent event) {
    Bundle params = new Bundle();
    params.putString("screen", event.getScreen());
    params.putString(FirebaseAnalytics.Param.METHOD, event.getTarget());
    if (event.getGemType() != null) {
      params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, event.getGemType().getType());
      params.putString(FirebaseAnalytics.Param.ITEM_ID, event.getGemId());
    }
    analytics.logEvent(event.getAction().name().toLowerCase(java.util.Locale.ROOT), params);
  }
}

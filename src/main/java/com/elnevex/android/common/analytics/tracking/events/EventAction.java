package com.elnevex.android.common.analytics.tracking.events;

/**
 * What the user did, as reported with an analytics event.
 */
public enum EventAction {
  SHARE
}

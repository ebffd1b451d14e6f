package com.elnevex.android.core.analytics.events.tracker;

/**
 * The analytics tracker the family invite's album step holds; the step records nothing through it,
 * so it has no members.
 */
public class AnalyticsTracker {
}

/*
 * Static setters that write dependencies straight into BaseBarsActivity's package-private fields.
 * They must run before onCreate, onResume or a tap reads those fields.
 */
package com.elnevex.android.activity;

import app.albums.TimelineRepository;

public abstract class BaseBarsActivityInjector {
    public static void injectBarsTrackerProvider(BaseBarsActivity instance,
                                                 aj.a_2 barsTrackerProvider) {
        instance.barsTrackerProvider = barsTrackerProvider;
    }

    public static void injectContentRepository(BaseBarsActivity instance,
                                               TimelineRepository contentRepository) {
        instance.contentRepository = contentRepository;
    }
}

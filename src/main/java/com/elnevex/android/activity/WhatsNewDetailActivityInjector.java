/*
 * Static setters that write WhatsNewDetailActivity's package-private dependency fields.
 */
package com.elnevex.android.activity;

import app.albums.TimelineRepository;

public abstract class WhatsNewDetailActivityInjector {
    public static void injectEventBus(WhatsNewDetailActivity instance, yi.b_2 eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenterProvider(WhatsNewDetailActivity instance,
                                               aj.a_2 presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }

    /**
     * Writes contentRepository2, the field toTimelineItem reads, not the inherited
     * contentRepository that BaseBarsActivityInjector sets.
     */
    public static void injectContentRepository(WhatsNewDetailActivity instance,
                                               TimelineRepository contentRepository) {
        instance.contentRepository2 = contentRepository;
    }
}

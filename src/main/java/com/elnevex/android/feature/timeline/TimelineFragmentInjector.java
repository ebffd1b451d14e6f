/*
 * Static setters that each write one TimelineFragment field, called by TimelineComponent's
 * injectTimelineFragment. Every method only assigns: it does no null check and overwrites any
 * earlier value, so a second injection replaces the first. The field actually written is the one
 * in the method body, which often differs from the method or parameter name.
 */
package com.elnevex.android.feature.timeline;

import app.albums.AlbumRepository;
import app.albums.ApiService;
import app.albums.TransformationRepository;
import app.timeline3.TimelineInteractor;
import app.timeline3.TransformationsInteractor;
import app.scheduling.FeatureWorkScheduler;
import app.upload4.UploadManager2;
import app.errors.ErrorFilter;
import album.state.AlbumStatus;
import content.edit.ContentEditor;

import app.fonts.MultiFontHelper;
import cj.q_2;
import app.opener.AppOpener;

import com.elnevex.android.storage.UserPreferences;

public abstract class TimelineFragmentInjector {

    /**
     * TimelineComponent supplies the getAnalytics() value here, the same value it also hands to
     * TimelinePermissions and both interactors.
     */
    public static void injectRepository(TimelineFragment timelineFragment, AlbumRepository repository) {
        timelineFragment.thumbnailLoader = repository;
    }

    /**
     * Receives a newly constructed AppOpener on every injection.
     */
    public static void injectAnalytics(TimelineFragment timelineFragment, AppOpener analytics) {
        timelineFragment.huplyLauncher = analytics;
    }

    public static void injectSettings(TimelineFragment timelineFragment, ApiService settings) {
        timelineFragment.dateFormatter = settings;
    }

    public static void injectMediaManager(TimelineFragment timelineFragment, ContentEditor mediaManager) {
        timelineFragment.data = mediaManager;
    }

    public static void injectLogger(TimelineFragment timelineFragment, UploadManager2 logger) {
        timelineFragment.mediaHelper = logger;
    }

    /**
     * Receives the getEventBus() value, while injectMainScheduler takes getRetrofitService(); both
     * are typed q_2, so swapping the two calls would still compile.
     */
    public static void injectIoScheduler(TimelineFragment timelineFragment, q_2 ioScheduler) {
        timelineFragment.ioScheduler = ioScheduler;
    }

    public static void injectImageLoader(TimelineFragment timelineFragment, MultiFontHelper textFormatter) {
        timelineFragment.textFormatter = textFormatter;
    }

    /**
     * Stores the TimelinePermissions that decides whether Delete and EditDate are offered for a
     * selection; a new one is built per injection.
     */
    public static void injectPermissions(TimelineFragment timelineFragment, TimelinePermissions permissions) {
        timelineFragment.analytics = permissions;
    }

    public static void injectDateFormatter(TimelineFragment timelineFragment, ErrorFilter resourceProvider) {
        timelineFragment.resourceProvider = resourceProvider;
    }

    /**
     * Receives a TimelineInteractor built fresh per injection from the network store, analytics
     * and user preferences values.
     */
    public static void injectTimelineUseCase(TimelineFragment timelineFragment, TimelineInteractor timelineRepo) {
        timelineFragment.timelineRepo = timelineRepo;
    }

    public static void injectTracker(TimelineFragment timelineFragment, TransformationRepository sessionStore) {
        timelineFragment.sessionStore = sessionStore;
    }

    /**
     * Receives a TransformationsInteractor built fresh per injection.
     */
    public static void injectPhotoUseCase(TimelineFragment timelineFragment, TransformationsInteractor timelineQueries) {
        timelineFragment.timelineQueries = timelineQueries;
    }

    /**
     * Receives the FeatureWorkScheduler, which lands in eventTracker despite the method's name.
     */
    public static void injectPresenter(TimelineFragment timelineFragment, FeatureWorkScheduler timelinePresenter) {
        timelineFragment.eventTracker = timelinePresenter;
    }

    public static void injectMainScheduler(TimelineFragment timelineFragment, q_2 mainScheduler) {
        timelineFragment.mainScheduler = mainScheduler;
    }

    public static void injectUserPreferences(TimelineFragment timelineFragment, UserPreferences userPreferences) {
        timelineFragment.userPreferences = userPreferences;
    }

    /**
     * Receives a new AlbumStatus, which lands in featureFlags.
     */
    public static void injectSyncHelper(TimelineFragment timelineFragment, AlbumStatus syncHelper) {
        timelineFragment.featureFlags = syncHelper;
    }
}

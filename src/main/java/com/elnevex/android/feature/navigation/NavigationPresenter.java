/*
 * Drives the bottom-navigation screen: it routes a destination string to a tab and screen, keeps
 * the alert badge, treasure tab and freeze dialog in line with stored preferences, and acts on
 * server notices. onViewAttached attaches the view, applies the initial route, and subscribes to
 * the tab, storage-limit, user-details, banner and freeze streams. It then fetches alert notices
 * and transformation definitions. Stream items pass through static dispatch methods into Lambda
 * handlers, which are either local classes or the package's handler classes and reach private
 * state through the public static bridge methods. selectedTabId is the only mutable field; tab
 * selections set it and the treasure-tab visibility check reads it.
 */
package com.elnevex.android.feature.navigation;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import cj.q_2;
import cj.r_2;

import com.elnevex.android.R;
import com.elnevex.android.feature.navigation.domain.model.NavigationBundle;
import com.elnevex.android.feature.upload.storagelimiterror.domain.model.StorageLimitError;
import com.elnevex.android.feature.upload.storagelimiterror.domain.model.StorageLimitErrorType;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.AccountType;
import com.elnevex.network.retrofit.AlertNoticeResponse;
import com.elnevex.network.retrofit.Config;
import com.elnevex.network.retrofit.Notice;
import com.elnevex.network.retrofit.UserDetails;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;

import app.albums.BannerNoticeRepository;
import app.albums.TimelineRepository;
import app.albums.TransformationRepository;

import app.upload4.UploadManager;

import content.edit.ContentState;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import album.state.AlbumStatus;

import kotlin.jvm.functions.Function1;

import notice.NotificationLevel;
import notice.NotificationType;

public final class NavigationPresenter extends BasePresenter<NavigationPresenter.NavigationView> {
    private final TransformationRepository transformationsRepository;
    /**
     * Both schedulers go to the W/K and t/o calls of every stream and fetch set up here. The
     * subscriptions that update the view take uiScheduler second, while the transformation fetch
     * uses ioScheduler for both calls.
     */
    private final q_2 ioScheduler;
    private final q_2 uiScheduler;
    /**
     * Emits user-details responses, and each one makes UserDetailsHandler refresh the
     * treasure-enabled flag on the view.
     */
    private final yj.b_2 userDetailsSubject;
    private final BannerNoticeRepository noticesRepository;
    /**
     * destination and subDestination form the route that onViewAttached applies once. The
     * constructor checks destination for null because navigateTo switches on it, and a Java switch
     * on a null String throws. subDestination and pendingTarget may be null.
     */
    private final String destination;
    private final String subDestination;
    private final String pendingTarget;
    private final UserPreferences userPreferences;
    private final TimelineRepository timelineRepository;
    private final AlbumStatus relationshipUseCase;
    private final ContentState logoutManager;
    /**
     * Emits Boolean freeze states, which FreezeStateHandler in subscribeToFreezeState consumes.
     */
    private final yj.b_2 accountFreezeCheckSubject;
    private final UploadManager uploadManager;
    /**
     * Id of the tab the user last picked, starting at the home tab. setSelectedTabId writes it,
     * and TabSelectionHandler calls that for every tab except upload. shouldShowTreasureTab reads
     * it. navigateTo does not change it.
     */
    private int selectedTabId = R.id.bottomNavHome;

    /**
     * Every argument is null-checked except subDestination and pendingTarget, which stay nullable.
     */
    public NavigationPresenter(TransformationRepository transformationsRepository, TimelineRepository timelineRepository, UserPreferences userPreferences, AlbumStatus relationshipUseCase, yj.b_2 accountFreezeCheckPublishSubject, yj.b_2 userDetailsPublishSubject, BannerNoticeRepository noticesRepository, ContentState logoutManager, UploadManager uploadManager, q_2 ioScheduler, q_2 uiScheduler, String destination, String subDestination, String pendingTarget) {
        Intrinsics.checkNotNullParameter(transformationsRepository, "transformationsRepository");
        Intrinsics.checkNotNullParameter(timelineRepository, "timelineRepository");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(relationshipUseCase, "relationshipUseCase");
        Intrinsics.checkNotNullParameter(accountFreezeCheckPublishSubject, "accountFreezeCheckPublishSubject");
        Intrinsics.checkNotNullParameter(userDetailsPublishSubject, "userDetailsPublishSubject");
        Intrinsics.checkNotNullParameter(noticesRepository, "noticesRepository");
        Intrinsics.checkNotNullParameter(logoutManager, "logoutManager");
        Intrinsics.checkNotNullParameter(uploadManager, "uploadManager");
        Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.transformationsRepository = transformationsRepository;
        this.timelineRepository = timelineRepository;
        this.userPreferences = userPreferences;
        this.relationshipUseCase = relationshipUseCase;
        this.accountFreezeCheckSubject = accountFreezeCheckPublishSubject;
        this.userDetailsSubject = userDetailsPublishSubject;
        this.noticesRepository = noticesRepository;
        this.logoutManager = logoutManager;
        this.uploadManager = uploadManager;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.destination = destination;
        this.subDestination = subDestination;
        this.pendingTarget = pendingTarget;
    }

    /**
     * Applies the same routing as the initial navigation in onViewAttached, so an unknown
     * destination changes nothing.
     */
    public final void navigateToDestination(String destination, String params) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        navigateTo(destination, params);
    }

    /**
     * attachView runs before anything that calls getView(), because navigateTo and the
     * subscriptions below reach the view that way.
     */
    public void onViewAttached(NavigationView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.showNavigationBar();
        // Applies the initial route from the constructor arguments. For example, destination
        // "vipgift" with subDestination "x" selects the settings tab and opens the gift screen for
        // "x" when gifting is enabled in config, and shows the timeline otherwise.
        navigateTo(this.destination, this.subDestination);
        cj.l_2 tabSelections = view.observeTabSelection();
        Function1 tabSelectionHandler = new TabSelectionHandler(view, this);
        // Each tab id the view emits goes to TabSelectionHandler, which opens the matching screen
        // and records the selection.
        disposeX(tabSelections.S(o -> dispatchViewNext(tabSelectionHandler, o)));
        // Storage-limit errors from the upload manager pass through the I/O and UI schedulers
        // before reaching the local handler.
        cj.l_2 storageErrors = this.uploadManager.getStorageErrors().W(this.ioScheduler).K(this.uiScheduler);
        // Local class so it can use the captured view; it reaches the upload manager and the
        // frozen state through the static bridges.
        final class StorageLimitErrorHandler extends Lambda implements Function1 {

            StorageLimitErrorHandler() {
                super(1);
            }

            /**
             * Shows each notification id at most once: the id is looked up in the upload manager's
             * collection and added on first sight, so a second error carrying the same id only
             * reaches ul.a_2.a. An owner-over-quota error shows the frozen-account view when the
             * subscription is frozen. Every other type, and over-quota on an unfrozen account,
             * shows the storage-limit error.
             */
            public void onStorageLimitError(StorageLimitError storageLimitError) {
                Intrinsics.checkNotNullParameter(storageLimitError, "storageLimitError");
                if (NavigationPresenter.getUploadManager(NavigationPresenter.this).getNotificationIds().contains(storageLimitError.getNotificationId())) {
                    ul.a_2.a("storage limit error already managed");
                    return;
                }
                // The id is recorded before the type is checked, so every error type is
                // deduplicated the same way.
                NavigationPresenter.getUploadManager(NavigationPresenter.this).addNotificationId(storageLimitError.getNotificationId());
                if (storageLimitError.getType() == StorageLimitErrorType.ERROR_OWNER_OVER_QUOTA) {
                    if (NavigationPresenter.isAccountFrozen(NavigationPresenter.this)) {
                        view.showFrozenAccount();
                    } else {
                        view.showStorageLimitError(storageLimitError);
                    }
                    return;
                }
                view.showStorageLimitError(storageLimitError);
            }

            @Override
            public Object invoke(Object obj) {
                onStorageLimitError((StorageLimitError) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 storageLimitErrorHandler = new StorageLimitErrorHandler();
        disposeX(storageErrors.S(o -> dispatchStorageLimitNext(storageLimitErrorHandler, o)));
        // Each user-details emission only refreshes the treasure-enabled flag, through
        // UserDetailsHandler.
        cj.l_2 userDetailsUpdates = this.userDetailsSubject.W(this.ioScheduler).K(this.uiScheduler);
        Function1 userDetailsHandler = new UserDetailsHandler(view, this);
        disposeX(userDetailsUpdates.S(o -> dispatchUserDetailsNext(userDetailsHandler, o)));
        // Updates to the banner list recompute the alert badge through NoticesUpdateHandler.
        cj.l_2 bannerUpdates = this.noticesRepository.getBannersSubject().W(this.ioScheduler).K(this.uiScheduler);
        Function1 noticesUpdateHandler = new NoticesUpdateHandler(view, this);
        disposeX(bannerUpdates.S(o -> dispatchNoticeListNext(noticesUpdateHandler, o)));
        // Shows the frozen state immediately if the stored details say so, then follows freeze
        // changes and the unfreeze buttons.
        subscribeToFreezeState();
        // Fetches alert notices once per attachment, and a successful response also refreshes the
        // banner list and the badge.
        subscribeToAlertNotice();
        // The view receives a pending target only when one was supplied.
        if (this.pendingTarget != null) {
            view.showPendingTarget(this.pendingTarget);
        }
        // Transformation definitions are fetched with ioScheduler on both calls.
        // TransformationsHandler receives the result and TransformationsErrorHandler receives
        // failures.
        r_2 definitions = this.transformationsRepository.fetchDefinitions().t(this.ioScheduler).o(this.ioScheduler);

        Function1 transformationsHandler = TransformationsHandler.instance;
        ij.d_2 onDefinitions = o -> dispatchTransformationNext(transformationsHandler, o);
        Function1 transformationsErrorHandler = TransformationsErrorHandler.instance;
        disposeX(definitions.r(onDefinitions, o -> dispatchTransformationError(transformationsErrorHandler, o)));
    }

    /**
     * Recomputes treasure-tab visibility, the alert badge, and the relationship and treasure flags
     * from current state on every resume, instead of keeping the values set at attachment.
     */
    @Override
    public void onResume() {
        super.onResume();
        getView().setTreasureTabVisible(shouldShowTreasureTab());
        getView().setAlertBadge(computeUnreadAlert());
        getView().setRelationshipEnabled(isRelationshipEnabled());
        getView().setTreasureEnabled(isTreasureChestEnabled());
    }

    /**
     * Returns true as soon as a banner is unviewed and its level, lowercased, equals
     * NotificationLevel.NOTICE's level string; viewed banners and other levels are skipped. An
     * empty collection returns false without iterating. Example: a viewed banner followed by an
     * unviewed one whose level is the notice level in capitals gives true, because the second
     * matches after lowercasing.
     */
    private final boolean computeUnreadAlert() {
        Iterable notices = (Iterable) this.noticesRepository.getBanners();
        if (!(notices instanceof Collection) || !((Collection) notices).isEmpty()) {
            for (Object element : notices) {
                Notice it = (Notice) element;
                if (!it.getViewed()) {
                    // Locale.ROOT keeps the lowercasing independent of the device language, so
                    // locale-specific case rules cannot change the comparison.
                    String level = it.getLevel().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(level, "toLowerCase(...)");
                    if (Intrinsics.areEqual(level, NotificationLevel.NOTICE.getLevel())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Requires the treasure chest to be enabled in config, at least one of the three new-item
     * counters to be positive, and the treasure tab not to be selected. Example: counters 0, 2 and
     * 0 with home selected give true; the same counters give false once the user selects the
     * treasure tab.
     */
    private final boolean shouldShowTreasureTab() {
        boolean hasUnviewedGems = this.userPreferences.getTreasureNewGemsAvailable() > 0 || this.userPreferences.getTreasureNewDorviTroAvailable() > 0 || this.userPreferences.getTreasureNewSideBySideAvailable() > 0;
        return isTreasureChestEnabled() && hasUnviewedGems && this.selectedTabId != R.id.bottomNavTreasure;
    }

    /**
     * Fetches the banner list; on success it resets the alert badge, and failures go to
     * NoticesErrorHandler. refreshNotices calls it after every successful alert-notice response.
     */
    private final void subscribeToNotices() {
        r_2 notices = this.noticesRepository.fetchBanners().t(this.ioScheduler).o(this.uiScheduler);
        final class NoticesLoadedHandler extends Lambda implements Function1 {

            NoticesLoadedHandler() {
                super(1);
            }

            public final void onNoticesReceived(List list) {
                // The list argument is not read; hasUnreadAlert recomputes the badge from
                // noticesRepository.getBanners().
                NavigationPresenter.requireView(NavigationPresenter.this).setAlertBadge(NavigationPresenter.hasUnreadAlert(NavigationPresenter.this));
            }

            @Override
            public Object invoke(Object obj) {
                onNoticesReceived((List) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 noticesLoadedHandler = new NoticesLoadedHandler();
        ij.d_2 onNotices = o -> dispatchNoticesNext(noticesLoadedHandler, o);
        Function1 noticesErrorHandler = NoticesErrorHandler.instance;
        disposeX(notices.r(onNotices, o -> dispatchNoticesError(noticesErrorHandler, o)));
    }

    /**
     * Fetches the pending alert notice. A present alert is routed through handleNotice, and every
     * successful response then refreshes the banner list whether or not an alert was present.
     * Failures go to AlertNoticeErrorHandler and skip that refresh.
     */
    private final void subscribeToAlertNotice() {
        r_2 notices = this.noticesRepository.fetchAlertNotices().t(this.ioScheduler).o(this.uiScheduler);
        final class AlertNoticeHandler extends Lambda implements Function1 {

            AlertNoticeHandler() {
                super(1);
            }

            public final void onAlertNoticeReceived(AlertNoticeResponse alertNoticeResponse) {
                Intrinsics.checkNotNullParameter(alertNoticeResponse, "alertNoticeResponse");
                if (alertNoticeResponse.isPresent()) {
                    NavigationPresenter.routeNotice(NavigationPresenter.this, alertNoticeResponse.getAlert());
                }
                NavigationPresenter.refreshNotices(NavigationPresenter.this);
            }

            @Override
            public Object invoke(Object obj) {
                onAlertNoticeReceived((AlertNoticeResponse) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 alertNoticeHandler = new AlertNoticeHandler();
        ij.d_2 onAlertNotice = o -> dispatchAlertNext(alertNoticeHandler, o);
        Function1 alertNoticeErrorHandler = AlertNoticeErrorHandler.instance;
        disposeX(notices.r(onAlertNotice, o -> dispatchAlertError(alertNoticeErrorHandler, o)));
    }

    /**
     * Returns the timewarp limit from the stored config, or 3 when no config has been stored.
     */
    private final int readTimewarpMax() {
        Config it = this.userPreferences.getConfig();
        if (it != null) {
            return it.getTimewarpMax();
        }
        return 3;
    }

    /**
     * Maps a destination string to a bottom tab plus a screen; most branches select the tab before
     * opening the screen. Destinations behind a feature check fall back to the home tab and the
     * timeline when the check fails; for example, "treasure" with the chest disabled in config
     * shows the timeline. Matching is exact and case-sensitive.
     */
    private final void navigateTo(String destination, String subDestination) {
        switch (destination) {
            case "account":
                getView().selectTab(R.id.bottomNavSettings);
                getView().showAccount();
                return;
            case "appstore":
                getView().selectTab(R.id.bottomNavSettings);
                getView().openAppStore();
                return;
            // Both basket and print show basket items only when print is enabled; basket also
            // opens the dialog when a basket is present.
            case "basket":
                getView().selectTab(R.id.bottomNavHome);
                getView().showTimeline();
                if (this.userPreferences.isPrintEnabled()) {
                    getView().showBasketItems();
                    if (this.userPreferences.hasBasketPresent()) {
                        getView().showBasketDialog();
                        return;
                    }
                    return;
                }
                return;
            case "children":
                getView().selectTab(R.id.bottomNavSettings);
                getView().showSettingsTab();
                getView().showChildren();
                return;
            case "print":
                getView().selectTab(R.id.bottomNavHome);
                getView().showTimeline();
                if (this.userPreferences.isPrintEnabled()) {
                    getView().showBasketItems();
                    return;
                }
                return;
            case "randomslideshow":
                getView().selectTab(R.id.bottomNavHome);
                getView().showTimeline();
                getView().showRandomSlideshow();
                return;
            case "referral":
                getView().selectTab(R.id.bottomNavSettings);
                getView().showReferral();
                return;
            case "settings":
                getView().selectTab(R.id.bottomNavSettings);
                getView().showSettingsTab();
                return;
            // Share options open when relationshipUseCase reports any albums; otherwise the
            // timeline is shown.
            case "share":
                if (isPremiumRelationship()) {
                    getView().selectTab(R.id.bottomNavSettings);
                    getView().showSettingsTab();
                    getView().showShareOptions();
                    return;
                }
                getView().selectTab(R.id.bottomNavHome);
                getView().showTimeline();
                return;
            case "timeline":
                getView().selectTab(R.id.bottomNavHome);
                getView().showTimeline();
                return;
            case "timelinemigration":
                // Timeline migration opens when config marks it available and falls back to the
                // timeline otherwise, including when no config is stored.
                if (isHuplyAvailable()) {
                    getView().selectTab(R.id.bottomNavSettings);
                    getView().showSettingsTab();
                    getView().showTimelineMigration();
                    return;
                }
                getView().selectTab(R.id.bottomNavHome);
                getView().showTimeline();
                return;
            case "treasure":
                if (isTreasureChestEnabled()) {
                    getView().selectTab(R.id.bottomNavTreasure);
                    // The treasure chest opens with the config timewarp limit, or 3 without
                    // config.
                    getView().showTreasureChest(readTimewarpMax());
                    return;
                }
                getView().selectTab(R.id.bottomNavHome);
                getView().showTimeline();
                return;
            case "upload":
                getView().selectTab(R.id.bottomNavHome);
                getView().showTimeline();
                getView().showUploadScreen();
                return;
            // The VIP upgrade is offered only when the account is not premium and
            // relationshipUseCase reports at least one album. A premium account, or no albums,
            // leads to the timeline.
            case "vip":
                if (isPremiumAccount() || isNotPremiumRelationship()) {
                    getView().selectTab(R.id.bottomNavHome);
                    getView().showTimeline();
                    return;
                }
                getView().selectTab(R.id.bottomNavSettings);
                getView().showSettingsTab();
                getView().showVipUpgrade();
                return;
            case "vipgift":
                if (isGiftingEnabled()) {
                    getView().selectTab(R.id.bottomNavSettings);
                    getView().showSettingsTab();
                    // The sub-destination is passed through as the gift category and may be null.
                    getView().showVipGift(subDestination);
                    return;
                }
                getView().selectTab(R.id.bottomNavHome);
                getView().showTimeline();
                return;
            // Without a sub-destination the What's New list is shown and its tab selected. With
            // one, that item is shown while the home tab is selected.
            case "whatsnew":
                if (subDestination == null) {
                    getView().showWhatsNew();
                    getView().selectTab(R.id.bottomNavWhatsnew);
                    return;
                }
                getView().selectTab(R.id.bottomNavHome);
                getView().showWhatsNewItem(subDestination);
                return;
            // Unknown destinations leave the current tab and screen as they are.
            default:
                return;
        }
    }

    /**
     * Logout is delegated entirely to the logout manager's reset.
     */
    private final void logout() {
        this.logoutManager.reset();
    }

    /**
     * Dispatches an alert notice by its category, lowercased with Locale.ROOT. Message notices are
     * displayed, refresh notices clear cached data and show the timeline, logout notices call
     * logout, and any other category is passed to ul.a_2.a and dropped.
     */
    private final void handleNotice(Notice notification) {
        String category = notification.getCategory();
        String loweredCategory = category.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(loweredCategory, "toLowerCase(...)");
        if (Intrinsics.areEqual(loweredCategory, NotificationType.MESSAGE.getType())) {
            // A message with a destination is kept only if its lowercased destination appears in
            // NavigationBundle's destination list; a message without a destination passes this
            // check.
            if (notification.getDestination() != null) {
                String[] destinations = NavigationBundle.Companion.getDestinations();
                String destination = notification.getDestination();
                Intrinsics.checkNotNull(destination);
                String loweredDestination = destination.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(loweredDestination, "toLowerCase(...)");
                if (!ArraysKt.contains(destinations, loweredDestination)) {
                    ul.a_2.a("Notice discarded - destination unknown");
                    return;
                }
            }
            // Messages with an image URL wait for the image prefetch before showing; messages
            // without one are shown at once.
            if (notification.getImageUrl() != null) {
                loadNoticeImage(notification);
                return;
            } else {
                getView().showNotice(notification);
                return;
            }
        } else if (Intrinsics.areEqual(loweredCategory, NotificationType.REFRESH.getType())) {
            // The timeline cache and Fresco's image pipeline caches are cleared before the
            // timeline is shown, so the timeline does not reuse cached timeline data or images.
            this.timelineRepository.clearTimelineCache();
            Fresco.getImagePipeline().clearCaches();
            getView().showTimeline();
            return;
        } else if (Intrinsics.areEqual(loweredCategory, NotificationType.LOGOUT.getType())) {
            logout();
            return;
        } else {
            ul.a_2.a("Notice discarded - category unknown");
            return;
        }
    }

    private final boolean isRelationshipEnabled() {
        // Relationship features are enabled when relationshipUseCase reports shared albums, which
        // is a different check from hasAnyAlbums below.
        return this.relationshipUseCase.hasSharedAlbums();
    }

    /**
     * This check, isHuplyAvailable and isTreasureChestEnabled all return false while no config has
     * been stored.
     */
    private final boolean isGiftingEnabled() {
        Config it = this.userPreferences.getConfig();
        return it != null && it.getGiftingEnabled();
    }

    private final boolean isHuplyAvailable() {
        Config it = this.userPreferences.getConfig();
        return it != null && it.getHuplyAvailable();
    }

    /**
     * Returns false when no user details have been stored.
     */
    private final boolean isSubscriptionFrozen() {
        UserDetails it = this.userPreferences.getUserDetails();
        return it != null && it.isSubscriptionFrozen();
    }

    private final boolean isTreasureChestEnabled() {
        Config it = this.userPreferences.getConfig();
        return it != null && it.getTreasureChestEnabled();
    }

    /**
     * Both this method and isPremiumRelationship read hasAnyAlbums; this one negates it.
     */
    private final boolean isNotPremiumRelationship() {
        return !this.relationshipUseCase.hasAnyAlbums();
    }

    private final boolean isPremiumRelationship() {
        return this.relationshipUseCase.hasAnyAlbums();
    }

    /**
     * The account counts as premium only when stored user details exist and their account type is
     * PREMIUM.
     */
    private final boolean isPremiumAccount() {
        UserDetails it = this.userPreferences.getUserDetails();
        return it != null && it.getAccountType() == AccountType.PREMIUM;
    }

    // Shows the notice once its image is cached, or when prefetching times out after 5 seconds.
    private final void loadNoticeImage(Notice notice) {
        // Prefetch errors other than a timeout leave the notice unshown.
        prefetchNoticeImage(notice).Z(5L, TimeUnit.SECONDS).W(this.ioScheduler).K(this.uiScheduler).T(o -> onNoticeImageLoaded(this, notice, o), o -> onNoticeImageError(this, notice, o));
    }

    /**
     * Wraps prefetchImageBlocking for this notice in a cj.l_2 created by C. Its value is always
     * true, whatever the prefetch outcome.
     */
    private final cj.l_2 prefetchNoticeImage(Notice message) {
        cj.l_2 prefetch = cj.l_2.C(() -> {
            return prefetchImageBlocking(message);
        });
        Intrinsics.checkNotNullExpressionValue(prefetch, "fromCallable(...)");
        return prefetch;
    }

    /**
     * The stored-details check covers a frozen state known before the subject emits anything. The
     * subject then shows or hides the dialog. Both unfreeze streams from the view close the
     * dialog, and clicks also open the unfreeze URL.
     */
    private final void subscribeToFreezeState() {
        if (isSubscriptionFrozen()) {
            getView().showFrozenAccount();
        }
        cj.l_2 freezeChecks = this.accountFreezeCheckSubject.W(this.ioScheduler).K(this.uiScheduler);
        final class FreezeStateHandler extends Lambda implements Function1 {

            FreezeStateHandler() {
                super(1);
            }

            /**
             * true shows the frozen-account view and false hides the freeze dialog, so the latest
             * emission decides what is on screen.
             */
            public final void onFreezeStateChanged(boolean frozen) {
                if (frozen) {
                    NavigationPresenter.requireView(NavigationPresenter.this).showFrozenAccount();
                } else {
                    NavigationPresenter.requireView(NavigationPresenter.this).hideFreezeDialog();
                }
            }

            @Override
            public Object invoke(Object obj) {
                onFreezeStateChanged(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }
        }
        Function1 freezeStateHandler = new FreezeStateHandler();
        disposeX(freezeChecks.S(o -> dispatchFreezeNext(freezeStateHandler, o)));
        disposeX(getView().observeUnfreezeRequests().S(o -> onUnfreezeCheck(this, o)));
        disposeX(getView().observeUnfreezeClicks().S(o -> onUnfreezeUrl(this, o)));
    }

    /**
     * The public static methods from here to hasUnreadAlert are used by the local handler classes
     * and the package's separate handler classes. Each forwards to one private member, except
     * setSelectedTabId, which writes selectedTabId.
     */
    public static final boolean isTreasureTabActive(NavigationPresenter navigationPresenter) {
        return navigationPresenter.shouldShowTreasureTab();
    }

    public static final void refreshNotices(NavigationPresenter navigationPresenter) {
        navigationPresenter.subscribeToNotices();
    }

    public static final int getTimewarpMaxValue(NavigationPresenter navigationPresenter) {
        return navigationPresenter.readTimewarpMax();
    }

    public static final UploadManager getUploadManager(NavigationPresenter navigationPresenter) {
        return navigationPresenter.uploadManager;
    }

    public static final NavigationView requireView(NavigationPresenter navigationPresenter) {
        return navigationPresenter.getView();
    }

    public static final void routeNotice(NavigationPresenter navigationPresenter, Notice notice) {
        navigationPresenter.handleNotice(notice);
    }

    public static final boolean isAccountFrozen(NavigationPresenter navigationPresenter) {
        return navigationPresenter.isSubscriptionFrozen();
    }

    public static final boolean isTreasureChestOn(NavigationPresenter navigationPresenter) {
        return navigationPresenter.isTreasureChestEnabled();
    }

    /**
     * TabSelectionHandler calls this for every selected tab except upload.
     */
    public static final void setSelectedTabId(NavigationPresenter navigationPresenter, int i) {
        navigationPresenter.selectedTabId = i;
    }

    public static final boolean hasUnreadAlert(NavigationPresenter navigationPresenter) {
        return navigationPresenter.computeUnreadAlert();
    }

    /**
     * The dispatch methods all share one shape: reject a null handler, then pass the emitted item
     * to it unchanged and discard invoke's return value.
     */
    private static final void dispatchViewNext(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void dispatchStorageLimitNext(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void dispatchUserDetailsNext(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void dispatchNoticeListNext(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void dispatchTransformationNext(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void dispatchTransformationError(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    // Blocks until Fresco has finished (or given up) prefetching the notice image into the bitmap cache.
    private static final Object prefetchImageBlocking(Notice message) throws InterruptedException {
        Intrinsics.checkNotNullParameter(message, "$message");
        // With a count of one, the first terminal callback of ImagePrefetchSubscriber releases the
        // wait.
        CountDownLatch latch = new CountDownLatch(1);
        DataSource dataSource = Fresco.getImagePipeline().prefetchToBitmapCache(ImageRequest.fromUri(message.getExpandedImageUrl()), null);
        // A one-thread executor runs the subscriber callbacks on a different thread from the
        // waiting one, so countDown can reach the latch while await blocks.
        ExecutorService executor = Executors.newFixedThreadPool(1);
        try {
            dataSource.subscribe(new ImagePrefetchSubscriber(latch), executor);
            latch.await();
        } finally {
            executor.shutdown();
            dataSource.close();
        }
        // Returns true whether the prefetch succeeded, failed or was cancelled, so
        // onNoticeImageLoaded shows the notice in each of these cases.
        return true;
    }

    private static final void dispatchFreezeNext(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Unfreeze requests only close the freeze dialog; the emitted value is not read.
     */
    private static final void onUnfreezeCheck(NavigationPresenter this$0, Object obj) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getView().hideFreezeDialog();
    }

    /**
     * Closes the dialog first, then opens the unfreeze URL taken from the stored user details.
     */
    private static final void onUnfreezeUrl(NavigationPresenter this$0, Object obj) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getView().hideFreezeDialog();
        this$0.getView().showUnfreezeUrl(this$0.userPreferences.getUserDetails().getUnfreezeUrl());
    }

    /**
     * The notice is shown only while getView() is non-null when the prefetch result arrives.
     */
    private static final void onNoticeImageLoaded(NavigationPresenter this$0, Notice $message, Object obj) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($message, "$notice");
        ul.a_2.a("Alert image preloading success");
        if (this$0.getView() != null) {
            this$0.getView().showNotice($message);
        }
    }

    /**
     * Only a TimeoutException still shows the notice, without a cached image; any other error is
     * passed to ul.a_2.a and the notice is dropped. Nothing is shown while getView() is null.
     */
    private static final void onNoticeImageError(NavigationPresenter this$0, Notice $message, Object thr) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($message, "$notice");
        ul.a_2.a("Alert image preloading error");
        if (this$0.getView() != null && (thr instanceof TimeoutException)) {
            ul.a_2.a("Alert image preloading timeout");
            this$0.getView().showNotice($message);
        }
    }

    private static final void dispatchNoticesNext(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void dispatchNoticesError(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void dispatchAlertNext(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void dispatchAlertError(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Operations the presenter drives on the screen: tab selection and visibility, openers for
     * each destination's screen, dialogs, and three input streams for tab selections, unfreeze
     * requests and unfreeze clicks.
     */
    public interface NavigationView {
        void showWhatsNewItem(String whatsNewItemId);

        void hideFreezeDialog();

        void showVipGift(String category);

        void showFrozenAccount();

        void showChildren();

        void showStorageLimitError(StorageLimitError storageLimitError);

        void showNotice(Notice notice);

        void showAccount();

        void setAlertBadge(boolean z);

        /**
         * Emits the integer ids of tabs the user selects; TabSelectionHandler handles them.
         */
        cj.l_2 observeTabSelection();

        void showBasketItems();

        void showTimelineMigration();

        void showUnfreezeUrl(String url);

        void showRandomSlideshow();

        void showUploadScreen();

        /**
         * The limit comes from readTimewarpMax, which gives 3 when no config exists.
         */
        void showTreasureChest(int timewarpMax);

        void setTreasureEnabled(boolean z);

        void showReferral();

        void showWhatsNew();

        void showShareOptions();

        cj.l_2 observeUnfreezeRequests();

        cj.l_2 observeUnfreezeClicks();

        void showSettingsTab();

        void showNavigationBar();

        void showPendingTarget(String albumId);

        void showTimeline();

        void selectTab(int i);

        void showBasketDialog();

        void setTreasureTabVisible(boolean z);

        void showVipUpgrade();

        void setRelationshipEnabled(boolean z);

        void openAppStore();
    }
}

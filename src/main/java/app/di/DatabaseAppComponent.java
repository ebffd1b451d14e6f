/*
 * Declares a second object graph that shares many getters with AppComponent. It adds access to the
 * AppDatabase, FeedPresenter, ContentObservable, StartupInitializer, PurchaseManager and
 * AppLifecycleCallbacks instances. It has no inject methods and no default aliases, so callers use
 * only these abstract getters, and whatever implements it must supply every one.
 */
package app.di;

import android.content.Context;

import app.albums.AlbumRepository;
import app.albums.ApiService;
import app.albums.BannerNoticeRepository;
import app.albums.BillingRepository;
import app.albums.CommentsRepository;
import app.albums.FlashbackRepository;
import app.albums.InviteRepository;
import app.albums.MediaPicker;
import app.albums.PrintRepository;
import app.albums.DorviTroDatabaseSource;
import app.albums.SideBySideDatabaseSource;
import app.albums.TimeWarpStore;
import app.albums.TimelineRepository;
import app.albums.TransformationRepository;
import app.albums.UploadStore;
import app.albums.UserSettingsService;

import app.download.AppLifecycleCallbacks;
import app.download.ServerConfig;

import app.errors.ErrorFilter;

import app.invite.contacts.ContactsProvider;

import app.purchase.di.PurchaseManager;

import app.styleable.StartupInitializer;

import app.tracking.stage.StageTracker;

import app.upload4.LogoutHandler;
import app.upload4.PushTokenRegistrar;
import app.upload4.UploadManager;
import app.upload4.UploadManager2;

import com.elnevex.android.storage.AppDatabase;
import com.elnevex.android.storage.UserPreferences;

import content.edit.ContentEditor;
import content.edit.ContentObservable;
import content.edit.ContentState;
import content.edit.FeedPresenter;

import cj.q_2;

import app.preferences.AppPreferences;
import app.preferences.Clock;


import yj.b_2;

public interface DatabaseAppComponent {
    Context getContext();

    ContactsProvider getLocalStore();

    UserPreferences getUserPreferences();

    /**
     * This getter and the two after it expose the database-side objects that AppComponent does not
     * declare.
     */
    AppDatabase getAppDatabase();

    FeedPresenter getDatabaseDao();

    ContentObservable getDatabaseCache();

    com.android.billingclient.api.BillingFlowParams.Builder getBillingBuilder();

    com.android.billingclient.api.a_2 getBillingClientCore();

    DorviTroDatabaseSource getPhotoStore();

    MediaPicker getSettingsStore();

    BannerNoticeRepository getCacheStore();

    InviteRepository getAlbumStore();

    PrintRepository getTimelineStore();

    FlashbackRepository getGlideLoader();

    BillingRepository getDownloadStore();

    ServerConfig getAppSettings();

    CommentsRepository getSyncStore();

    TransformationRepository getBillingClient();

    UploadStore getStreamRepository();

    SideBySideDatabaseSource getSyncScheduler();

    AppPreferences getPreferenceStore();

    AlbumRepository getAnalytics();

    TimelineRepository getNetworkStore();

    ContentEditor getImageLoader();

    ContentState getImageRepository();

    TimeWarpStore getNetworkState();

    Clock getUploadStore();

    ApiService getPurchaseStore();

    UploadManager getProfileStore();

    UploadManager2 getSessionStore();

    PushTokenRegistrar getMediaStore();

    LogoutHandler getLogoutHandler();

    StartupInitializer sessionExpiryListener();

    StageTracker getImageCache();

    PurchaseManager getSessionHelper();

    UserSettingsService getPushService();

    q_2 getRetrofitService();

    /**
     * Five getters here return b_2 and two return q_2, so the method name, not the type, decides
     * which instance is returned.
     */
    b_2 getDispatcherIo();

    b_2 getComputationScheduler();

    b_2 getMainScheduler();

    b_2 getDispatcherMain();

    ErrorFilter getBackgroundExecutor();

    b_2 getIoScheduler();

    q_2 getEventBus();

    AppLifecycleCallbacks getAppLifecycleCallbacks();

    /**
     * Returns yi.EventBus, while AppComponent's getBillingStore returns EmailValidator. Code that
     * moves between the two interfaces cannot rely on one type for this name.
     */
    yi.EventBus getBillingStore();

}

/*
 * Declares the object graph that the app's classes pull their dependencies from. Getters hand out
 * repositories, stores, billing objects, preferences and the b_2 and q_2 instances. The void
 * inject methods take an already created application, activity, fragment or other object; what is
 * set on it is left to the implementing class. The default methods at the end only call an
 * abstract getter or another alias, so an implementation supplies the abstract methods and gets
 * every alias with no extra code. Each getter's return type, not its name, tells what it hands
 * out.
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

import app.download.ImageDownloadTask;
import app.download.ServerConfig;

import app.errors.ErrorFilter;

import app.invite.contacts.ContactsProvider;

import app.tracking.stage.StageTracker;

import app.upload4.ImportStatusNotifier;
import app.upload4.LogoutHandler;
import app.upload4.PushTokenRegistrar;
import app.upload4.UploadManager;
import app.upload4.UploadManager2;
import app.upload.media.MediaUploadTask;

import app.whatsnew.StreamDetailFragment;
import app.whatsnew.TimelineDetailFragment;
import app.whatsnew.WhatsNewFragment;
import app.whatsnew.feed.WhatsNewMomentsCell;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.activity.TimelineStreamDetailActivity;
import com.elnevex.android.activity.WhatsNewDetailActivity;
import com.elnevex.android.storage.UserPreferences;

import content.edit.ContentEditor;
import content.edit.ContentState;

import app.preferences.AppPreferences;
import app.preferences.Clock;
import cj.q_2;

import network.ConnectivityReceiver;

import validation.EmailValidator;

import yj.b_2;

public interface AppComponent {
    Context getContext();

    void injectApplication(ElneVexApplication application);

    void injectAppCompatActivity(androidx.appcompat.app.AppCompatActivity appCompatActivity);

    void injectTimelineActivity(TimelineStreamDetailActivity activity);

    void injectWhatsNewActivity(WhatsNewDetailActivity activity);

    void injectVideoListener(WhatsNewMomentsCell cell);

    void injectTimelineListener(ImportStatusNotifier fragment);

    void injectMemoryListener(ImageDownloadTask fragment);

    void injectMediaListener(ConnectivityReceiver fragment);

    void injectAlbumListener(TimelineDetailFragment fragment);

    void injectSettingsListener(PushTokenRegistrar fragment);

    void injectUploadListener(WhatsNewFragment fragment);

    void injectPhotoListener(UploadManager2 uploadManager2);

    void injectProfileListener(StreamDetailFragment fragment);

    void injectSyncListener(MediaUploadTask mediaUploadTask);

    void injectLogoutListener(LogoutHandler logoutHandler);

    /**
     * These two overloads share one name, so the compiler picks one by the static type of the
     * argument.
     */
    void inject(com.elnevex.android.rest.LifecakeBaseRequest.InjectorHelper injectorHelper);

    void inject(com.elnevex.android.rest.RefreshAuthTokenPolicy refreshAuthTokenPolicy);

    /**
     * The aliases billingParamsBuilder and billingClient further down return these same two
     * values.
     */
    com.android.billingclient.api.BillingFlowParams.Builder getBillingBuilder();

    com.android.billingclient.api.a_2 getBillingClientCore();

    CommentsRepository getSyncStore();

    DorviTroDatabaseSource getPhotoStore();

    ContactsProvider getLocalStore();

    MediaPicker getSettingsStore();

    BannerNoticeRepository getCacheStore();

    InviteRepository getAlbumStore();

    PrintRepository getTimelineStore();

    FlashbackRepository getGlideLoader();

    BillingRepository getDownloadStore();

    ContentState getImageRepository();

    TransformationRepository getBillingClient();

    UploadStore getStreamRepository();

    SideBySideDatabaseSource getSyncScheduler();

    UserPreferences getUserPreferences();

    AppPreferences getPreferenceStore();

    ServerConfig getAppSettings();

    EmailValidator getBillingStore();

    AlbumRepository getAnalytics();

    TimelineRepository getNetworkStore();

    ContentEditor getImageLoader();

    TimeWarpStore getNetworkState();

    Clock getUploadStore();

    ApiService getPurchaseStore();

    UploadManager getProfileStore();

    UploadManager2 getSessionStore();

    PushTokenRegistrar getMediaStore();

    LogoutHandler getLogoutHandler();

    StageTracker getImageCache();

    UserSettingsService getPushService();

    /**
     * Two getters return q_2 (this one and getEventBus) and five return b_2. The type alone does
     * not say which instance a caller gets, so each alias below is tied to one specific getter.
     */
    q_2 getRetrofitService();

    b_2 getDispatcherIo();

    b_2 getComputationScheduler();

    b_2 getMainScheduler();

    b_2 getDispatcherMain();

    ErrorFilter getBackgroundExecutor();

    b_2 getIoScheduler();

    q_2 getEventBus();

    // Older names some feature components ask for; each hands out the getter of the same type.

    default UserPreferences userPreferences() {
        return getUserPreferences();
    }

    default Context context() {
        return getContext();
    }

    /**
     * Routes to getEventBus, so ioScheduler and scheduler hand out the same object as getEventBus.
     */
    default cj.q_2 ioScheduler() {
        return getEventBus();
    }

    /**
     * Goes through ioScheduler instead of calling a getter directly, so any change to ioScheduler
     * carries over to scheduler.
     */
    default cj.q_2 scheduler() {
        return ioScheduler();
    }

    /**
     * uiScheduler, getUiScheduler and mainScheduler all return getRetrofitService's value. That
     * getter differs from the one behind ioScheduler.
     */
    default cj.q_2 uiScheduler() {
        return getRetrofitService();
    }

    default cj.q_2 getUiScheduler() {
        return getRetrofitService();
    }

    default cj.q_2 mainScheduler() {
        return getRetrofitService();
    }

    /**
     * Paired spellings such as timelineRepository and getTimelineRepository call the same getter,
     * so callers get one object whichever name they use.
     */
    default TimelineRepository timelineRepository() {
        return getNetworkStore();
    }

    default TimelineRepository getTimelineRepository() {
        return getNetworkStore();
    }

    /**
     * All four ErrorFilter aliases, including the two named after a view, return
     * getBackgroundExecutor's value.
     */
    default ErrorFilter errorFilter() {
        return getBackgroundExecutor();
    }

    default ErrorFilter getErrorFilter() {
        return getBackgroundExecutor();
    }

    default ErrorFilter networkErrorView() {
        return getBackgroundExecutor();
    }

    default ErrorFilter getNetworkErrorView() {
        return getBackgroundExecutor();
    }

    default AlbumRepository albumRepository() {
        return getAnalytics();
    }

    default AlbumRepository getAlbumRepository() {
        return getAnalytics();
    }

    default PrintRepository printRepository() {
        return getTimelineStore();
    }

    default PrintRepository getPrintRepository() {
        return getTimelineStore();
    }

    default StageTracker stageTracker() {
        return getImageCache();
    }

    default TransformationRepository transformationRepository() {
        return getBillingClient();
    }

    /**
     * apiService and elneVexRepository both return the ApiService from getPurchaseStore.
     */
    default ApiService apiService() {
        return getPurchaseStore();
    }

    default ApiService elneVexRepository() {
        return getPurchaseStore();
    }

    default FlashbackRepository flashbackRepository() {
        return getGlideLoader();
    }

    default BillingRepository billingRepository() {
        return getDownloadStore();
    }

    default com.android.billingclient.api.a_2 billingClient() {
        return getBillingClientCore();
    }

    default com.android.billingclient.api.BillingFlowParams.Builder billingParamsBuilder() {
        return getBillingBuilder();
    }

    default UploadManager uploadManager() {
        return getProfileStore();
    }

    /**
     * userSettingsService and userRepository both return the UserSettingsService from
     * getPushService.
     */
    default UserSettingsService userSettingsService() {
        return getPushService();
    }

    default UserSettingsService userRepository() {
        return getPushService();
    }

    default EmailValidator emailValidator() {
        return getBillingStore();
    }

    default ServerConfig networkConfig() {
        return getAppSettings();
    }

    /**
     * Hands out the Clock from getUploadStore under this name.
     */
    default Clock debugConfigPreferences() {
        return getUploadStore();
    }

    default BannerNoticeRepository getNoticesRepository() {
        return getCacheStore();
    }

    default ContentEditor contentEditor() {
        return getImageLoader();
    }

    default MediaPicker mediaPicker() {
        return getSettingsStore();
    }

    default SideBySideDatabaseSource getSideBySideRepository() {
        return getSyncScheduler();
    }

    default InviteRepository inviteRepository() {
        return getAlbumStore();
    }

    /**
     * Returns the PushTokenRegistrar from getMediaStore. That is the same type that
     * injectSettingsListener accepts.
     */
    default PushTokenRegistrar pushNotificationsManager() {
        return getMediaStore();
    }
}

/*
 * Fronts the remote service for account, invite, tracking, content and configuration requests, and
 * hands back the request object that service returns. Most session-bound calls read the session id
 * from userPreferences at call time. Login, registration, password reset and tracking pass their
 * arguments straight through, while logout, describeDevice, registerDeviceToken and
 * toggleFavourite take the session id from the caller. toggleFavourite and getConfiguration also
 * write locally: the favourite flag is set in the timeline and upload stores when the request is
 * subscribed and reversed on error, and a loaded configuration is saved to appPreferences. The
 * static helpers let the anonymous callbacks reach private members.
 */
package app.albums;

import ak.Unit;

import cj.r_2;

import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.network.Stage;
import com.elnevex.network.retrofit.ChangePasswordRequest;
import com.elnevex.network.retrofit.Configuration;
import com.elnevex.network.retrofit.CreateContentRequest;
import com.elnevex.network.retrofit.DownloadAlbumRequest;
import com.elnevex.network.retrofit.ResendInviteRequest;
import com.elnevex.network.retrofit.RetrofitElneVexService;

import java.util.List;

import app.preferences.AppPreferences;

import nk.Function1;

import ok.DefaultConstructorMarker;
import ok.Intrinsics;

public final class ApiService {

  /**
   * Destination for the configuration saved by getConfiguration; its callback reads it through
   * getAppPreferences.
   */
  private final AppPreferences appPreferences;
  private final RetrofitElneVexService remoteService;
  /**
   * Both stores below hold a copy of each item's favourite flag, so toggleFavourite updates both
   * to keep them in step.
   */
  private final TimelineRepository timelineRepository;
  private final UploadStore uploadRepository;
  /**
   * Source of the session id, read fresh on every call so a session stored after construction is
   * picked up.
   */
  private final UserPreferences userPreferences;

  public static final Companion Companion = new Companion(null);

  public ApiService(
      RetrofitElneVexService retrofitElneVexService,
      TimelineRepository timelineRepository,
      UploadStore uploadRepository,
      UserPreferences userPreferences,
      AppPreferences appPreferences) {
    Intrinsics.checkNotNullParameter(retrofitElneVexService, "retrofitElneVexService");
    Intrinsics.checkNotNullParameter(timelineRepository, "timelineRepository");
    Intrinsics.checkNotNullParameter(uploadRepository, "uploadRepository");
    Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
    Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
    this.remoteService = retrofitElneVexService;
    this.timelineRepository = timelineRepository;
    this.uploadRepository = uploadRepository;
    this.userPreferences = userPreferences;
    this.appPreferences = appPreferences;
  }

  /**
   * Static bridges so the callbacks built in toggleFavourite can call the private update methods.
   */
  public static final void applyTimelineFavourite(ApiService apiService, String contentId, boolean isFavourite) {
    apiService.updateTimelineItemFavourite(contentId, isFavourite);
  }

  public static final void applyUploadFavourite(ApiService apiService, String contentId, boolean isFavourite) {
    apiService.updateUploadItemFavourite(contentId, isFavourite);
  }

  public static final AppPreferences getAppPreferences(ApiService apiService) {
    return apiService.appPreferences;
  }

  /**
   * Only changes an item that already exists: an unknown contentId finds null and nothing is
   * written or inserted.
   */
  private final void updateTimelineItemFavourite(String contentId, boolean isFavourite) {
    TimelineItem timelineItem = timelineRepository.findTimelineItem(contentId);
    if (timelineItem != null) {
      timelineItem.setFavourite(isFavourite);
      // The flag is set on the loaded entity and the whole entity is saved back, so the change is
      // persisted only through this save.
      timelineRepository.saveTimelineItem(timelineItem);
    }
  }

  /**
   * Unlike the timeline path, there is no lookup here; the upload store is asked to update the
   * flag by id directly.
   */
  private final void updateUploadItemFavourite(String contentId, boolean isFavourite) {
    uploadRepository.updateItemFlag(contentId, isFavourite);
  }

  /**
   * Adapters that forward the emitted value to a Function1, rejecting a null function first.
   */
  private static final void onFavouriteSubscribe(Function1 $tmp0, Object value) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    $tmp0.invoke(value);
  }

  private static final void onFavouriteError(Function1 $tmp0, Object value) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    $tmp0.invoke(value);
  }

  private static final void onConfigurationLoaded(Function1 $tmp0, Object value) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    $tmp0.invoke(value);
  }

  public final r_2 resendInvite(
      String inviteId, ResendInviteRequest resendInviteRequest) {
    Intrinsics.checkNotNullParameter(inviteId, "inviteId");
    Intrinsics.checkNotNullParameter(resendInviteRequest, "resendInviteRequest");
    RetrofitElneVexService retrofitElneVexService = remoteService;
    String sessionId = userPreferences.getSessionId();
    // The stored session id is checked for null here, before any request is built; the same
    // pattern repeats in every method that reads it.
    Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
    return retrofitElneVexService.resendInvite(sessionId, inviteId, resendInviteRequest);
  }

  public final r_2 resetPassword(String resetCode, String password) {
    Intrinsics.checkNotNullParameter(resetCode, "resetCode");
    Intrinsics.checkNotNullParameter(password, "password");
    // Needs no session: the reset code and new password are passed as they are.
    return remoteService.resetPassword(resetCode, password);
  }

  public final r_2 trackStage(Stage stage) {
    Intrinsics.checkNotNullParameter(stage, "stage");
    return remoteService.track(stage);
  }

  public final r_2 trackEmail(String trackingId) {
    Intrinsics.checkNotNullParameter(trackingId, "trackingId");
    return remoteService.trackEmail(trackingId);
  }

  public final r_2 getUserStatus(String email) {
    Intrinsics.checkNotNullParameter(email, "email");
    return remoteService.userStatus(email);
  }

  public final r_2 changePassword(String newPassword, String oldPassword) {
    Intrinsics.checkNotNullParameter(newPassword, "newPassword");
    Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
    RetrofitElneVexService retrofitElneVexService = remoteService;
    String sessionId = userPreferences.getSessionId();
    Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
    // Both passwords are wrapped in a single ChangePasswordRequest body, new password first,
    // matching its constructor order.
    return retrofitElneVexService.changePassword(sessionId, new ChangePasswordRequest(newPassword, oldPassword));
  }

  public final r_2 createBulkContent(CreateContentRequest request, String provider) {
    Intrinsics.checkNotNullParameter(request, "request");
    Intrinsics.checkNotNullParameter(provider, "provider");
    RetrofitElneVexService retrofitElneVexService = remoteService;
    String sessionId = userPreferences.getSessionId();
    Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
    return retrofitElneVexService.createBulkContent(sessionId, request, provider);
  }

  /**
   * Only sessionId, region and language are null-checked; deviceId and pushToken may be null and
   * are passed through unchanged.
   */
  public final r_2 describeDevice(
      String sessionId, String deviceId, String deviceRegion, String deviceLanguage, String pushToken) {
    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
    Intrinsics.checkNotNullParameter(deviceRegion, "deviceRegion");
    Intrinsics.checkNotNullParameter(deviceLanguage, "deviceLanguage");
    return remoteService.describeDevice(sessionId, deviceId, deviceRegion, deviceLanguage, pushToken);
  }

  public final r_2 downloadAlbum(String albumId) {
    Intrinsics.checkNotNullParameter(albumId, "albumId");
    RetrofitElneVexService retrofitElneVexService = remoteService;
    String sessionId = userPreferences.getSessionId();
    Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
    return retrofitElneVexService.downloadAlbum(sessionId, new DownloadAlbumRequest(albumId));
  }

  public final r_2 downloadAllDetails() {
    RetrofitElneVexService retrofitElneVexService = remoteService;
    String sessionId = userPreferences.getSessionId();
    Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
    return retrofitElneVexService.downloadAllDetails(sessionId);
  }

  public final r_2 downloadItem(String contentId) {
    Intrinsics.checkNotNullParameter(contentId, "contentId");
    RetrofitElneVexService retrofitElneVexService = remoteService;
    String sessionId = userPreferences.getSessionId();
    Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
    return retrofitElneVexService.downloadItem(sessionId, contentId);
  }

  /**
   * Uses the caller's sessionId rather than the stored one, unlike the other content calls.
   */
  public final r_2 toggleFavourite(
      String sessionId, final String contentId, final boolean isFavourite) {
    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
    Intrinsics.checkNotNullParameter(contentId, "contentId");
    // The new state is applied locally on subscribe and reverted if the request fails.
    final Function1 onSubscribe =
        new Function1() {
          @Override
          public Object invoke(Object disposable) {
            applyTimelineFavourite(ApiService.this, contentId, isFavourite);
            applyUploadFavourite(ApiService.this, contentId, isFavourite);
            return Unit.INSTANCE;
          }
        };
    // Writes the opposite of isFavourite to both stores. Example: marking an item as favourite
    // sets true on subscribe; if the request then fails, both stores are set to false.
    final Function1 onError =
        new Function1() {
          @Override
          public Object invoke(Object throwable) {
            applyTimelineFavourite(ApiService.this, contentId, !isFavourite);
            applyUploadFavourite(ApiService.this, contentId, !isFavourite);
            return Unit.INSTANCE;
          }
        };
    // The favourite state is sent as the integer 3 when isFavourite is true and 0 otherwise. The
    // local update is attached with doOnSubscribe, so it runs when the request starts rather than
    // when the response arrives.
    r_2 result = remoteService
        .favouriteContent(sessionId, contentId, isFavourite ? 3 : 0)
        .doOnSubscribe(o -> onFavouriteSubscribe(onSubscribe, o))
        .doOnError(o -> onFavouriteError(onError, o));
    Intrinsics.checkNotNullExpressionValue(result, "doOnError(...)");
    return result;
  }

  public final r_2 getConfiguration() {
    r_2 configuration = remoteService.getConfiguration();
    final Function1 function1 =
        new Function1() {
          @Override
          public Object invoke(Object value) {
            Configuration configuration2 = (Configuration) value;
            AppPreferences appPreferences;
            appPreferences = getAppPreferences(ApiService.this);
            // The loaded value is asserted non-null before it is handed to saveConfiguration.
            Intrinsics.checkNotNull(configuration2);
            appPreferences.saveConfiguration(configuration2);
            return Unit.INSTANCE;
          }
        };
    // The configuration is saved only on success; a failed request leaves the previously stored
    // configuration untouched.
    r_2 result = configuration.doOnSuccess(o -> onConfigurationLoaded(function1, o));
    Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
    return result;
  }

  public final r_2 getInviteTemplate(String referralCode) {
    Intrinsics.checkNotNullParameter(referralCode, "referralCode");
    RetrofitElneVexService retrofitElneVexService = remoteService;
    String sessionId = userPreferences.getSessionId();
    Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
    return retrofitElneVexService.inviteTemplate(sessionId, referralCode);
  }

  /**
   * The relationships list is sent as given, with no check for an empty list.
   */
  public final r_2 inviteUser(List relationships) {
    Intrinsics.checkNotNullParameter(relationships, "relationships");
    RetrofitElneVexService retrofitElneVexService = remoteService;
    String sessionId = userPreferences.getSessionId();
    Intrinsics.checkNotNullExpressionValue(sessionId, "getSessionId(...)");
    return retrofitElneVexService.inviteUser(sessionId, relationships);
  }

  public final r_2 login(String email, String password, String referralCode) {
    Intrinsics.checkNotNullParameter(email, "email");
    Intrinsics.checkNotNullParameter(password, "password");
    // referralCode is not null-checked and may be omitted by passing null.
    return remoteService.login(email, password, referralCode);
  }

  public final r_2 logout(String sessionId) {
    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
    return remoteService.logout(sessionId);
  }

  public final r_2 registerDeviceToken(String sessionId, String devicePushToken) {
    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
    Intrinsics.checkNotNullParameter(devicePushToken, "devicePushToken");
    return remoteService.registerDeviceToken(sessionId, devicePushToken);
  }

  public final r_2 registerUser(
      String email, String name, String surname, String password, String referralCode) {
    Intrinsics.checkNotNullParameter(email, "email");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(surname, "surname");
    Intrinsics.checkNotNullParameter(password, "password");
    return remoteService.registerUser(email, name, surname, password, referralCode);
  }

  public final r_2 requestPasswordReset(String email) {
    Intrinsics.checkNotNullParameter(email, "email");
    return remoteService.requestPasswordReset(email);
  }

  /**
   * Holds no members beyond its constructors.
   */
  public static final class Companion {

    private Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}

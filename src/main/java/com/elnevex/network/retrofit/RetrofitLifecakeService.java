/*
 * Implements LifecakeService by forwarding each call to the LifecakeApi given at construction,
 * adding the stored clientPlatform and apiVersion and, for some calls, deviceId or apiTimezone,
 * none of which callers supply. Nearly every endpoint passes an endpoint-specific map…Error helper
 * to n. Each helper sends the Throwable through mapErrorToException and hands the result to s.g.
 * mapErrorToException reads a numeric code through getErrorCode and replaces known codes with
 * typed exceptions. On session codes it also passes a value to the static sessionExpirySubject,
 * which sessionExpiryListener returns.
 */
package com.elnevex.network.retrofit;

import com.elnevex.network.Irrelevant;
import com.elnevex.network.LifecakeService;
import com.elnevex.network.Stage;
import com.elnevex.network.UserExistsException;
import com.elnevex.network.exception.AssociateOverQuotaException;
import com.elnevex.network.exception.AuthenticationException;
import com.elnevex.network.exception.DownloadEmailResendNotAvailableException;
import com.elnevex.network.exception.DownloadNotAvailableException;
import com.elnevex.network.exception.DuplicateAlbumException;
import com.elnevex.network.exception.ErrorSharingException;
import com.elnevex.network.exception.ErrorSmartPrintNoContent;
import com.elnevex.network.exception.InvalidEmailException;
import com.elnevex.network.exception.InvalidMagicLinkException;
import com.elnevex.network.exception.InvalidReceiptException;
import com.elnevex.network.exception.InvitationNotFoundException;
import com.elnevex.network.exception.LifecakeUserException;
import com.elnevex.network.exception.MagicLinkDifferentDeviceException;
import com.elnevex.network.exception.OwnerOverQuotaException;
import com.elnevex.network.exception.UnreachableEmailException;
import com.elnevex.network.exception.UserAlreadyVIPException;
import com.elnevex.network.exception.general.AccessException;
import com.elnevex.network.exception.general.ApiDisabledException;
import com.elnevex.network.exception.general.ApiModifiedException;
import com.elnevex.network.exception.general.InvalidJsonException;
import com.elnevex.network.exception.general.NonExistantException;
import com.elnevex.network.exception.general.SessionException;
import com.elnevex.network.exception.upload.ContentIdException;
import com.elnevex.network.exception.upload.UploadErrorException;

import d.c.a.a.a.c_2;

import f.a.f0.b_2;
import f.a.s;

import java.util.HashMap;
import java.util.List;

import k.k_2;

import org.threeten.bp.LocalDate;

/**
 * Instances hold only values fixed in the constructor; all per-call data arrives as method
 * arguments.
 */
public class RetrofitLifecakeService implements LifecakeService {

  /**
   * The key getErrorCode looks up in the map from b().d(); if it maps to nothing that
   * Integer.parseInt accepts, the code becomes -1.
   */
  private static final String ERROR_CODE = "ErrorCode";
  /**
   * Static, so one object is shared by every instance of this class; mapErrorToException passes it
   * Irrelevant.INSTANCE on codes 1003 and 1006, and sessionExpiryListener returns it.
   */
  private static final b_2<Object> sessionExpirySubject = b_2.p0();
  /**
   * Receives every request; rotateContent is the one endpoint whose result is returned without a
   * mapping step.
   */
  private final LifecakeApi api;
  /**
   * Sent with apiVersion as the leading arguments of most api calls; requestAppleSignInState and
   * requestAppleUserStatus pass neither.
   */
  private final String clientPlatform;
  /**
   * Added by this class to tracking, both Apple calls, login (in two request slots), registration,
   * email lookup and describeDevice; callers never pass it.
   */
  private final String deviceId;
  private final int apiVersion;
  /**
   * Used only by createBulkContent, where it sits between albumId and the payload.
   */
  private final String apiTimezone;

  /**
   * Parameter order differs from field order, and deviceId comes last. Passing apiTimezone and
   * deviceId the wrong way round still compiles, since both are String, but each value is then
   * sent in the other's place. Values are stored as given, with no null checks.
   */
  public RetrofitLifecakeService(
      LifecakeApi api,
      String clientPlatform,
      int apiVersion,
      String apiTimezone,
      String deviceId) {
    this.api = api;
    this.clientPlatform = clientPlatform;
    this.apiVersion = apiVersion;
    this.apiTimezone = apiTimezone;
    this.deviceId = deviceId;
  }

  // Translates the server's error code into a typed exception; unknown codes pass through.
  private Throwable mapErrorToException(Throwable error) {
    // Only c_2 errors are inspected; any other Throwable, such as an IOException, reaches the
    // final return unchanged.
    if (error instanceof c_2) {
      c_2 e = (c_2) error;
      // getErrorCode gives -1 when no code can be read; -1 matches no case, so such errors take
      // the default branch and come back as they arrived.
      int errorCode = getErrorCode(e);
      switch (errorCode) {
        // Each typed exception gets the original error as its constructor argument, and several
        // codes share one type: for example, 1038, 1040 and 1041 all give UploadErrorException.
        case 1002:
          return new AuthenticationException(error);
        case 1003:
        case 1006:
          // This side effect happens on every mapping of code 1003 or 1006, before the exception
          // is returned, so it runs even when the caller only handles SessionException.
          sessionExpirySubject.c(Irrelevant.INSTANCE);
          return new SessionException(error);
        case 1004:
        case 1009:
          return new InvalidJsonException(error);
        case 1007:
          return new AccessException(error);
        case 1008:
          return new NonExistantException(error);
        case 1011:
          return new UserExistsException(error);
        case 1017:
          return new DuplicateAlbumException(error);
        case 1023:
          return new ApiDisabledException(error);
        case 1024:
          return new ApiModifiedException(error);
        case 1026:
          return new ErrorSharingException(error);
        case 1028:
          return new ContentIdException(error);
        case 1032:
          return new LifecakeUserException(error);
        case 1036:
          return new UserAlreadyVIPException(error);
        case 1038:
        case 1040:
        case 1041:
          return new UploadErrorException(error);
        case 1039:
          return new InvalidReceiptException(error);
        case 1046:
          return new InvalidEmailException(error);
        case 1093:
          return new AssociateOverQuotaException(error);
        case 1094:
          return new OwnerOverQuotaException(error);
        case 1098:
          return new DownloadNotAvailableException(error);
        case 1099:
          return new DownloadEmailResendNotAvailableException(error);
        case 1220:
          return new ErrorSmartPrintNoContent(error);
        // Cases are not in numeric order (1087 to 1090 follow 1220). A new code must not repeat an
        // existing label, or the switch will not compile.
        case 1087:
        case 1088:
          return new InvalidMagicLinkException(error);
        case 1089:
          return new MagicLinkDifferentDeviceException(error);
        case 1090:
          return new UnreachableEmailException(error);
        default:
          return error;
      }
    }
    return error;
  }

  // Reads the error code header; -1 when it is missing or not a number.
  private int getErrorCode(c_2 exception) {
    // The body local serves only the null check; later steps call exception.b() again.
    k_2 body = exception.b();
    int errorCode;
    // Both b() and its d() must be non-null before the lookup; if either is null the code is -1.
    if (body == null || exception.b().d() == null) {
      errorCode = -1;
    } else {
      String errorCodeString = exception.b().d().get(ERROR_CODE);
      try {
        // parseInt accepts an optional sign but no spaces. "1007" gives 1007 and then
        // AccessException, while " 1007" or a null value throws NumberFormatException and gives
        // -1.
        errorCode = Integer.parseInt(errorCodeString);
      } catch (NumberFormatException e) {
        errorCode = -1;
      }
    }
    return errorCode;
  }

  /**
   * Every map…Error helper in this class has this same body and differs only in the type argument
   * of s, which matches the endpoint that uses it. mapSearchUsersError and mapUserStatusError are
   * declared at the end of the class.
   */
  private s<AcceptInviteResponse> mapAcceptInviteError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<AlbumResponse> mapAlbumsError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<ChangePasswordResponse> mapChangePasswordError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<CheckFreezeResponse> mapCheckFreezeError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<Object> mapTrackError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<AppleSignInState> mapRequestAppleSignInStateError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<Object> mapTrackEmailError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<AppleUserStatus> mapRequestAppleUserStatusError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<Object> mapRequestPasswordResetError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<LoginResponse> mapLoginError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<UserRegistrationResponse> mapRegisterUserError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<Object> mapLogoutError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<Object> mapRegisterDeviceTokenError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<PendingInvitationsResponse> mapGetPendingInvitationsError(Throwable error)
      throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<InviteUserResponse> mapInviteUserError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<Timeline> mapTimelineError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<RegistrationInviteDetails> mapGetInviteDetailsError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<ContactsResponse> mapGetContactsError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<BillingTokensResponse> mapGetBillingTokensError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<VerifyBillingResponse> mapVerifyBillingError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<Object> mapNotifyNoReceiptFoundError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<GiftingStatusResponse> mapGetGiftingStatusError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<GiftingProductIdsResponse> mapGetGiftingProductIdsError(Throwable error)
      throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<BillingProductIdsResponse> mapGetBillingProductIdsError(Throwable error)
      throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<Object> mapDescribeDeviceError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<Album> mapCreateAlbumError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<CreateContentResponse> mapCreateBulkContentError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<Object> mapDeleteAccountError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<Object> mapDeleteAlbumError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<Album> mapEditAlbumError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<Object> mapFavouriteContentError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<UserSettings> mapSetTimeWarpSettingsError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<DownloadAlbumResponse> mapDownloadAlbumError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<DownloadAllDetails> mapDownloadAllDetailsError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<EditUserDetailsResponse> mapEditUserDetailsError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<UserSettings> mapGetUserSettingsError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<UserDetailsResponse> mapUserDetailsError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<UserSettings> mapSetPushNotificationSettingsMyChildrenError(Throwable error)
      throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<UserSettings> mapSetPushNotificationSettingsNewsAndOffersError(Throwable error)
      throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<UserSettings> mapSetPushNotificationSettingsOtherChildrenError(Throwable error)
      throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<UserSettings> mapSetEmailNotificationSettingsNewsAndOffersError(Throwable error)
      throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<UserSettings> mapSetEmailNotificationsSettingsChildrenError(Throwable error)
      throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<Object> mapSetMarketingSignUpPreferenceError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<UserMessageResponse> mapGetUserMessageError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  @Override
  public f.a.m<Object> sessionExpiryListener() {
    return sessionExpirySubject;
  }

  @Override
  public s<AcceptInviteResponse> acceptInvite(String code, String userId) {
    // The request body carries the invite code.
    return api.acceptInvite(
        clientPlatform,
        apiVersion,
        new AcceptInviteRequest(code),
        userId
    )
        .n(this::mapAcceptInviteError)
        .l(response -> {
          // A reply that arrives without error can still fail here: a false getSuccess() makes
          // this lambda throw InvitationNotFoundException itself, rather than mapErrorToException
          // deriving it from an error code.
          if (!response.getSuccess()) {
            throw new InvitationNotFoundException();
          }
          return response;
        });
  }

  @Override
  public s<AlbumResponse> albums(String userId) {
    return api.albums(clientPlatform, apiVersion, userId)
        .n(this::mapAlbumsError);
  }

  @Override
  public s<ChangePasswordResponse> changePassword(ChangePasswordRequest request) {
    return api.changePassword(clientPlatform, apiVersion, request)
        .n(this::mapChangePasswordError);
  }

  @Override
  public s<CheckFreezeResponse> checkFreeze(String userId) {
    return api.checkFreeze(clientPlatform, apiVersion, userId)
        .n(this::mapCheckFreezeError);
  }

  @Override
  public s<Object> track(Stage onboardingStage) {
    // Sends deviceId and the stage's getId() instead of a user id; a null onboardingStage throws
    // NullPointerException before the api is called.
    return api.sendTracking(clientPlatform, apiVersion, deviceId, onboardingStage.getId())
        .n(this::mapTrackError);
  }

  @Override
  public s<AppleSignInState> requestAppleSignInState() {
    // This call and requestAppleUserStatus send only the stored deviceId (plus the Apple user id),
    // without clientPlatform or apiVersion.
    return api.requestAppleSignInState(deviceId)
        .n(this::mapRequestAppleSignInStateError);
  }

  @Override
  public s<Object> trackEmail(String emailAddress) {
    return api.trackEmail(clientPlatform, apiVersion, emailAddress)
        .n(this::mapTrackEmailError);
  }

  @Override
  public s<AppleUserStatus> requestAppleUserStatus(String appleUserId) {
    return api.requestAppleUserStatus(deviceId, appleUserId)
        .n(this::mapRequestAppleUserStatusError);
  }

  @Override
  public s<Object> requestPasswordReset(String email) {
    return api.requestPasswordReset(clientPlatform, apiVersion, new PasswordResetRequest(email))
        .n(this::mapRequestPasswordResetError);
  }

  @Override
  public s<LoginResponse> login(String email, String password) {
    // LoginRequest gets null in its third slot and deviceId in both the fourth and fifth; the
    // caller supplies only email and password.
    return api.login(clientPlatform, apiVersion,
        new LoginRequest(email, password, null, deviceId, deviceId))
        .n(this::mapLoginError);
  }

  @Override
  public s<UserRegistrationResponse> registerUser(
      String email,
      String password,
      String firstName,
      String lastName,
      String stripeCountryCode) {
    // deviceId is inserted between lastName and stripeCountryCode in RegisterUserRequest.
    return api.registerUser(clientPlatform, apiVersion,
        new RegisterUserRequest(email, password, firstName, lastName, deviceId, stripeCountryCode))
        .n(this::mapRegisterUserError);
  }

  @Override
  public s<Object> logout(String userId) {
    return api.logout(clientPlatform, apiVersion, userId)
        .n(this::mapLogoutError);
  }

  @Override
  public s<Object> registerDeviceToken(String userId, String deviceToken) {
    return api.registerDeviceToken(clientPlatform, apiVersion, userId,
        new RegisterDeviceTokenRequest(deviceToken))
        .n(this::mapRegisterDeviceTokenError);
  }

  @Override
  public s<EmailLookupResponse> userStatus(String emailUserId) {
    // The caller's emailUserId is paired with the stored deviceId; its helper, mapUserStatusError,
    // is declared at the end of the class.
    return api.emailLookup(clientPlatform, apiVersion, new EmailLookupRequest(emailUserId, deviceId))
        .n(this::mapUserStatusError);
  }

  @Override
  public s<PendingInvitationsResponse> getPendingInvitations(String userId) {
    return api.getPendingInvitations(clientPlatform, apiVersion, userId)
        .n(this::mapGetPendingInvitationsError);
  }

  @Override
  public s<InviteUserResponse> inviteUser(String userId, List<Relationship> relationships) {
    return api.inviteUser(clientPlatform, apiVersion, userId,
        new InviteUserRequest(relationships))
        .n(this::mapInviteUserError);
  }

  @Override
  public s<Timeline> timeline(String userId, int limit, Integer fromYear,
      String cursor, List<String> fileTypes) {
    // The paging arguments go through unchanged; fromYear is a boxed Integer, so null can reach
    // api.timeline.
    return api.timeline(clientPlatform, apiVersion, userId, limit, fromYear, cursor, fileTypes)
        .n(this::mapTimelineError);
  }

  @Override
  public s<RegistrationInviteDetails> getInviteDetails(String accountId, String userId) {
    return api.getInviteDetails(clientPlatform, apiVersion, accountId, userId)
        .n(this::mapGetInviteDetailsError);
  }

  @Override
  public s<ContactsResponse> getContacts(String stockUserId) {
    return api.getContacts(clientPlatform, apiVersion, stockUserId)
        .n(this::mapGetContactsError);
  }

  @Override
  public s<BillingTokensResponse> getBillingTokens(String userId) {
    // A new empty HashMap is sent as the last argument on each call.
    return api.getBillingTokens(clientPlatform, apiVersion, userId, new HashMap<>())
        .n(this::mapGetBillingTokensError);
  }

  @Override
  public s<GiftingStatusResponse> getGiftingStatus(String userId) {
    return api.getGiftingStatus(clientPlatform, apiVersion, userId)
        .n(this::mapGetGiftingStatusError);
  }

  @Override
  public s<GiftingProductIdsResponse> getGiftingProductIds(String userId) {
    return api.getGiftingProductIds(clientPlatform, apiVersion, userId)
        .n(this::mapGetGiftingProductIdsError);
  }

  @Override
  public s<BillingProductIdsResponse> getBillingProductIds(String userId) {
    return api.getBillingProductIds(clientPlatform, apiVersion, userId)
        .n(this::mapGetBillingProductIdsError);
  }

  @Override
  public s<VerifyBillingResponse> verifyBilling(String userId, BillingPayload payload) {
    return api.verifyBilling(clientPlatform, apiVersion, userId, payload)
        .n(this::mapVerifyBillingError);
  }

  @Override
  public s<Object> notifyNoReceiptFound(String userId) {
    return api.notifyNoReceiptFound(clientPlatform, apiVersion, userId)
        .n(this::mapNotifyNoReceiptFoundError);
  }

  @Override
  public s<Object> describeDevice(String userId, String modelName, String modelVersion,
      String appVersion, String pushToken) {
    // deviceId comes first in DeviceDescribeRequest, followed by the four caller values in their
    // given order.
    return api.describeDevice(clientPlatform, apiVersion, userId,
        new DeviceDescribeRequest(deviceId, modelName, modelVersion, appVersion, pushToken))
        .n(this::mapDescribeDeviceError);
  }

  @Override
  public s<Album> createAlbum(String stockUserId, String title, LocalDate createDate) {
    // createDate is sent as LocalDate.toString(), which is the ISO-8601 yyyy-MM-dd form; a null
    // createDate throws NullPointerException before the request is built.
    return api.createAlbum(clientPlatform, apiVersion, stockUserId,
        new CreateAlbumRequest(title, createDate.toString()))
        .n(this::mapCreateAlbumError);
  }

  @Override
  public s<CreateContentResponse> createBulkContent(
      String stockUserId, CreateContentRequest payload, String albumId) {
    // The order changes on the way in: albumId comes before the stored apiTimezone, and the
    // payload goes last.
    return api.createBulkContent(clientPlatform, apiVersion, stockUserId, albumId, apiTimezone,
        payload)
        .n(this::mapCreateBulkContentError);
  }

  @Override
  public s<Object> deleteAccount(String stockUserId) {
    return api.deleteAccount(clientPlatform, apiVersion, stockUserId)
        .n(this::mapDeleteAccountError);
  }

  @Override
  public s<Object> deleteAlbum(String stockUserId, String albumId) {
    return api.deleteAlbum(clientPlatform, apiVersion, stockUserId, albumId)
        .n(this::mapDeleteAlbumError);
  }

  @Override
  public s<Album> editAlbum(
      String stockUserId,
      String albumId,
      String title,
      String description,
      int position) {
    // title, description and position are bundled into one EditAlbumRequest in that order.
    return api.editAlbum(clientPlatform, apiVersion, stockUserId, albumId,
        new EditAlbumRequest(title, description, position))
        .n(this::mapEditAlbumError);
  }

  @Override
  public s<Object> favouriteContent(String userId, String contentId, int favourite) {
    // favourite is sent inside FavouriteContentRequest as given, with no range check here.
    return api.favouriteContent(clientPlatform, apiVersion, userId, contentId,
        new FavouriteContentRequest(favourite))
        .n(this::mapFavouriteContentError);
  }

  @Override
  public s<UserSettings> setTimeWarpSettings(String userId, TimeWarpSettings timeWarpSettings) {
    return api.setTimeWarpSettings(clientPlatform, apiVersion, userId, timeWarpSettings)
        .n(this::mapSetTimeWarpSettingsError);
  }

  @Override
  public s<RotateContentResponse> rotateContent(
      String userId, String contentId, int rotation) {
    // Returned without a mapping step, so mapErrorToException never runs for this call and its
    // codes 1003 or 1006 never reach sessionExpirySubject.
    return api.rotateContent(clientPlatform, apiVersion, userId, contentId, rotation);
  }

  @Override
  public s<DownloadAlbumResponse> downloadAlbum(String appUserId,
      DownloadAlbumRequest request) {
    // The caller-built request object goes to the api unchanged.
    return api.downloadAlbum(clientPlatform, apiVersion, appUserId, request)
        .n(this::mapDownloadAlbumError);
  }

  @Override
  public s<DownloadAllDetails> downloadAllDetails(String userId) {
    return api.downloadAllDetails(clientPlatform, apiVersion, userId)
        .n(this::mapDownloadAllDetailsError);
  }

  @Override
  public s<EditUserDetailsResponse> editUserDetails(String appUserId,
      EditUserDetailsRequest request) {
    return api.editUserDetails(clientPlatform, apiVersion, appUserId, request)
        .n(this::mapEditUserDetailsError);
  }

  @Override
  public s<UserSettings> getUserSettings(String userId) {
    return api.getUserSettings(clientPlatform, apiVersion, userId)
        .n(this::mapGetUserSettingsError);
  }

  @Override
  public s<UserDetailsResponse> userDetails(String userId) {
    return api.userDetails(clientPlatform, apiVersion, userId)
        .n(this::mapUserDetailsError);
  }

  @Override
  public s<UserSettings> setPushNotificationSettingsMyChildren(String userId,
      PushNotificationSettingsMyChildrenEditRequest request) {
    // Each notification setter from here on passes the caller's request object straight through
    // and returns the resulting UserSettings; only the mapping helper differs.
    return api.setPushNotificationSettingsMyChildren(clientPlatform, apiVersion, userId, request)
        .n(this::mapSetPushNotificationSettingsMyChildrenError);
  }

  @Override
  public s<UserSettings> setPushNotificationSettingsNewsAndOffers(String userId,
      PushNotificationSettingsNewsAndOffersEditRequest request) {
    return api.setPushNotificationSettingsNewsAndOffers(clientPlatform, apiVersion, userId, request)
        .n(this::mapSetPushNotificationSettingsNewsAndOffersError);
  }

  @Override
  public s<UserSettings> setPushNotificationSettingsOtherChildren(String userId,
      PushNotificationSettingsOtherChildrenEditRequest request) {
    return api.setPushNotificationSettingsOtherChildren(clientPlatform, apiVersion, userId, request)
        .n(this::mapSetPushNotificationSettingsOtherChildrenError);
  }

  @Override
  public s<UserSettings> setEmailNotificationSettingsNewsAndOffers(String userId,
      EmailNotificationSettingsNewsAndOffersEditRequest request) {
    return api.setEmailNotificationSettingsNewsAndOffers(clientPlatform, apiVersion, userId,
        request)
        .n(this::mapSetEmailNotificationSettingsNewsAndOffersError);
  }

  @Override
  public s<UserSettings> setEmailNotificationsSettingsChildren(String userId,
      EmailNotificationSettingsChildrenEditRequest request) {
    return api.setEmailNotificationsSettingsChildren(clientPlatform, apiVersion, userId, request)
        .n(this::mapSetEmailNotificationsSettingsChildrenError);
  }

  @Override
  public s<Object> setMarketingSignUpPreference(String userId,
      MarketingSignUpPreference preference) {
    return api.setMarketingSignUpPreference(clientPlatform, apiVersion, userId, preference)
        .n(this::mapSetMarketingSignUpPreferenceError);
  }

  @Override
  public s<UserMessageResponse> getUserMessage(String userId) {
    return api.getUserMessage(clientPlatform, apiVersion, userId)
        .n(this::mapGetUserMessageError);
  }

  @Override
  public s<SearchUsersResponse> searchUsers(String userId, SearchUsersRequest request) {
    // Uses mapSearchUsersError, declared just below, which has the same body as the other helpers.
    return api.searchUsers(clientPlatform, apiVersion, userId, request)
        .n(this::mapSearchUsersError);
  }

  private s<SearchUsersResponse> mapSearchUsersError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }

  private s<EmailLookupResponse> mapUserStatusError(Throwable error) throws Exception {
    return s.g(mapErrorToException(error));
  }
}

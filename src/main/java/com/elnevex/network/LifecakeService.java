/*
 * Declares the app's remote calls as typed methods: registration and login, albums and content,
 * timeline paging, user details and search, invites and contacts, notification and time-warp
 * settings, billing, gifting and tracking. Every method except sessionExpiryListener returns an s
 * of its response type, and that one returns an m. Most calls take a sessionId first, which the
 * caller must already hold. The calls without one are registerUser, requestPasswordReset, login,
 * userStatus, requestAppleUserStatus, requestAppleSignInState, changePassword,
 * sessionExpiryListener, trackEmail and track. The interface keeps no state, so callers order the
 * calls themselves.
 */
package com.elnevex.network;

import com.elnevex.network.retrofit.AcceptInviteResponse;
import com.elnevex.network.retrofit.Album;
import com.elnevex.network.retrofit.AlbumResponse;
import com.elnevex.network.retrofit.AppleSignInState;
import com.elnevex.network.retrofit.AppleUserStatus;
import com.elnevex.network.retrofit.BillingPayload;
import com.elnevex.network.retrofit.BillingProductIdsResponse;
import com.elnevex.network.retrofit.BillingTokensResponse;
import com.elnevex.network.retrofit.ChangePasswordRequest;
import com.elnevex.network.retrofit.ChangePasswordResponse;
import com.elnevex.network.retrofit.CheckFreezeResponse;
import com.elnevex.network.retrofit.ContactsResponse;
import com.elnevex.network.retrofit.CreateContentRequest;
import com.elnevex.network.retrofit.CreateContentResponse;
import com.elnevex.network.retrofit.DownloadAlbumRequest;
import com.elnevex.network.retrofit.DownloadAlbumResponse;
import com.elnevex.network.retrofit.DownloadAllDetails;
import com.elnevex.network.retrofit.EditUserDetailsRequest;
import com.elnevex.network.retrofit.EditUserDetailsResponse;
import com.elnevex.network.retrofit.EmailLookupResponse;
import com.elnevex.network.retrofit.EmailNotificationSettingsChildrenEditRequest;
import com.elnevex.network.retrofit.EmailNotificationSettingsNewsAndOffersEditRequest;
import com.elnevex.network.retrofit.GiftingProductIdsResponse;
import com.elnevex.network.retrofit.GiftingStatusResponse;
import com.elnevex.network.retrofit.InviteUserResponse;
import com.elnevex.network.retrofit.LoginResponse;
import com.elnevex.network.retrofit.MarketingSignUpPreference;
import com.elnevex.network.retrofit.PendingInvitationsResponse;
import com.elnevex.network.retrofit.PushNotificationSettingsMyChildrenEditRequest;
import com.elnevex.network.retrofit.PushNotificationSettingsNewsAndOffersEditRequest;
import com.elnevex.network.retrofit.PushNotificationSettingsOtherChildrenEditRequest;
import com.elnevex.network.retrofit.RegistrationInviteDetails;
import com.elnevex.network.retrofit.Relationship;
import com.elnevex.network.retrofit.RotateContentResponse;
import com.elnevex.network.retrofit.SearchUsersRequest;
import com.elnevex.network.retrofit.SearchUsersResponse;
import com.elnevex.network.retrofit.TimeWarpSettings;
import com.elnevex.network.retrofit.Timeline;
import com.elnevex.network.retrofit.UserDetailsResponse;
import com.elnevex.network.retrofit.UserMessageResponse;
import com.elnevex.network.retrofit.UserRegistrationResponse;
import com.elnevex.network.retrofit.UserSettings;
import com.elnevex.network.retrofit.VerifyBillingResponse;

import f.a.m;
import f.a.s;

import java.util.List;

import org.threeten.bp.LocalDate;

public interface LifecakeService {

  /**
   * All five parameters are plain Strings in a fixed order. Swapping email and firstName, or
   * authentication and mechanismId, still compiles.
   */
  s<UserRegistrationResponse> registerUser(
      String email,
      String mechanismId,
      String authentication,
      String firstName,
      String lastName);

  s<Object> requestPasswordReset(String email);

  s<LoginResponse> login(String email, String auth);

  s<Object> logout(String sessionId);

  /**
   * The body comes as a prepared CreateContentRequest. The purchaseToken goes beside it as a
   * separate argument and is not part of that body.
   */
  s<CreateContentResponse> createBulkContent(
      String sessionId,
      CreateContentRequest requestBody,
      String purchaseToken);

  /**
   * coverContentIndex is a primitive int, so callers must pass a value for it even when they only
   * change the title or description.
   */
  s<Album> editAlbum(
      String sessionId,
      String albumId,
      String title,
      String description,
      int coverContentIndex);

  s<Object> deleteAlbum(
      String sessionId, String albumId);

  /**
   * favourite is an int rather than a boolean, so the caller chooses the exact number that is
   * passed.
   */
  s<Object> favouriteContent(
      String sessionId,
      String contentId,
      int favourite);

  /**
   * Unlike favouriteContent, which returns an s of Object, this returns a typed
   * RotateContentResponse.
   */
  s<RotateContentResponse> rotateContent(
      String sessionId,
      String contentId,
      int rotation);

  s<Album> createAlbum(
      String sessionId,
      String title,
      LocalDate dob);

  s<AlbumResponse> albums(String sessionId);

  s<Object> describeDevice(
      String sessionId,
      String deviceId,
      String deviceInfo,
      String platform,
      String version);

  s<Object> deleteAccount(String sessionId);

  s<Object> registerDeviceToken(
      String sessionId, String fcmToken);

  /**
   * page is a primitive int and must always be given. stepSize is a boxed Integer, so callers can
   * pass null for it, and they can do the same for cursor and filters.
   */
  s<Timeline> timeline(
      String sessionId,
      int page,
      Integer stepSize,
      String cursor,
      List<String> filters);

  s<EmailLookupResponse> userStatus(String email);

  s<UserDetailsResponse> userDetails(String sessionId);

  s<EditUserDetailsResponse> editUserDetails(
      String sessionId, EditUserDetailsRequest requestBody);

  s<SearchUsersResponse> searchUsers(
      String sessionId, SearchUsersRequest requestBody);

  s<InviteUserResponse> inviteUser(
      String sessionId, List<Relationship> tree);

  s<RegistrationInviteDetails> getInviteDetails(
      String sessionId, String invite);

  s<AcceptInviteResponse> acceptInvite(
      String sessionId, String invite);

  s<ContactsResponse> getContacts(String sessionId);

  /**
   * The five notification setters and setTimeWarpSettings all return UserSettings, the same type
   * getUserSettings returns, so one handler can process any of their results.
   */
  s<UserSettings> setPushNotificationSettingsOtherChildren(
      String sessionId,
      PushNotificationSettingsOtherChildrenEditRequest requestBody);

  s<UserSettings> setEmailNotificationsSettingsChildren(
      String sessionId,
      EmailNotificationSettingsChildrenEditRequest requestBody);

  s<UserSettings> setPushNotificationSettingsNewsAndOffers(
      String sessionId,
      PushNotificationSettingsNewsAndOffersEditRequest requestBody);

  s<UserSettings> setEmailNotificationSettingsNewsAndOffers(
      String sessionId,
      EmailNotificationSettingsNewsAndOffersEditRequest requestBody);

  s<UserSettings> setPushNotificationSettingsMyChildren(
      String sessionId,
      PushNotificationSettingsMyChildrenEditRequest requestBody);

  s<BillingProductIdsResponse> getBillingProductIds(
      String sessionId);

  s<UserSettings> getUserSettings(String sessionId);

  s<PendingInvitationsResponse> getPendingInvitations(
      String sessionId);

  s<Object> setMarketingSignUpPreference(
      String sessionId, MarketingSignUpPreference requestBody);

  s<DownloadAlbumResponse> downloadAlbum(
      String sessionId, DownloadAlbumRequest requestBody);

  s<DownloadAllDetails> downloadAllDetails(String sessionId);

  /**
   * Needs only a deviceId. The AppleUserStatus it returns can hold an AppleUserSession whose
   * sessionId field, read from the JSON key token, holds a session id string.
   */
  s<AppleUserStatus> requestAppleUserStatus(String deviceId);

  s<AppleSignInState> requestAppleSignInState();

  s<BillingTokensResponse> getBillingTokens(String sessionId);

  s<UserSettings> setTimeWarpSettings(
      String sessionId, TimeWarpSettings requestBody);

  s<VerifyBillingResponse> verifyBilling(
      String sessionId, BillingPayload billingPayload);

  s<Object> notifyNoReceiptFound(String sessionId);

  s<UserMessageResponse> getUserMessage(String sessionId);

  s<GiftingProductIdsResponse> getGiftingProductIds(
      String sessionId);

  s<GiftingStatusResponse> getGiftingStatus(String sessionId);

  s<CheckFreezeResponse> checkFreeze(String sessionId);

  /**
   * Unlike the other account calls, this takes no sessionId parameter. Everything it sends is
   * inside ChangePasswordRequest.
   */
  s<ChangePasswordResponse> changePassword(ChangePasswordRequest requestBody);

  /**
   * This is the only method that returns m rather than s, and it takes no arguments.
   */
  m<Object> sessionExpiryListener();

  s<Object> trackEmail(String email);

  /**
   * Takes a Stage value, while trackEmail takes a raw email string.
   */
  s<Object> track(Stage stage);
}

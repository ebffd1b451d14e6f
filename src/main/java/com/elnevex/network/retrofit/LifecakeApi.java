/*
 * Declares the backend's HTTP endpoints for Retrofit, which builds each call from the method
 * annotations. Most paths begin with the {clientPlatform} and {apiVersion} segments, filled from
 * the String platform and int version arguments. Calls made for a logged-in user add a sessionId
 * header. Each @Body object is serialized as the request body, and each response is decoded into
 * the type argument of the returned s, or left untyped as Object where the reply content is not
 * used.
 */
package com.elnevex.network.retrofit;

import f.a.s;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LifecakeApi {

  /**
   * The leading slash makes this path absolute, so Retrofit resolves it against the host root and
   * drops any path in the base URL. The other endpoints are relative and keep that path.
   */
  @POST("/auth/apple/{did}/state") s<AppleSignInState> requestAppleSignInState(
      @Path("did") String deviceId);

  /**
   * Also absolute, like the state request. The device id and state id fill two separate path
   * segments.
   */
  @GET("/auth/apple/{did}/state/{sid}") s<AppleUserStatus> requestAppleUserStatus(
      @Path("did") String deviceId, @Path("sid") String stateId);

  /**
   * Has no sessionId header, so the request can be made before login. The account to reset is
   * identified only by the request body.
   */
  @PUT("{clientPlatform}/{apiVersion}/user/manage/requestPasswordReset")
  s<Object> requestPasswordReset(@Path("clientPlatform") String platform,
      @Path("apiVersion") int version, @Body PasswordResetRequest accountLookupRequest);

  /**
   * Unauthenticated, like login and register below. The lookup details travel in the POST body
   * rather than the URL.
   */
  @POST("{clientPlatform}/{apiVersion}/auth2/lookup")
  s<EmailLookupResponse> emailLookup(@Path("clientPlatform") String platform,
      @Path("apiVersion") int version, @Body EmailLookupRequest accountLookupRequest);

  @POST("{clientPlatform}/{apiVersion}/auth2/login")
  s<LoginResponse> login(@Path("clientPlatform") String platform,
      @Path("apiVersion") int version, @Body LoginRequest loginRequest);

  @POST("{clientPlatform}/{apiVersion}/auth2/register")
  s<UserRegistrationResponse> registerUser(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Body RegisterUserRequest registerUserRequest);

  /**
   * The invite code fills the last path segment. The session header is sent as well, so this call
   * expects an existing session.
   */
  @GET("{clientPlatform}/{apiVersion}/user/invite/details/{inviteCode}")
  s<RegistrationInviteDetails> getInviteDetails(@Path("clientPlatform") String platform,
      @Path("apiVersion") int version, @Header("sessionId") String sessionId,
      @Path("inviteCode") String inviteCode);

  @PUT("{clientPlatform}/{apiVersion}/user/manage/deviceToken")
  s<Object> registerDeviceToken(@Path("clientPlatform") String platform,
      @Path("apiVersion") int version, @Header("sessionId") String sessionId,
      @Body RegisterDeviceTokenRequest registerDeviceTokenRequest);

  /**
   * Logout is a GET that carries only the session header. The reply is decoded as Object because
   * its content is not used.
   */
  @GET("{clientPlatform}/{apiVersion}/auth2/logout")
  s<Object> logout(@Path("clientPlatform") String platform, @Path("apiVersion") int version,
      @Header("sessionId") String sessionId);

  /**
   * Seven methods PUT to this same preferences path, and only the body type differs. Each edit
   * class carries the fields of one settings group, and all of these except
   * setMarketingSignUpPreference decode the reply as UserSettings.
   */
  @PUT("{clientPlatform}/{apiVersion}/user/manage/preferences")
  s<UserSettings> setEmailNotificationsSettingsChildren(
      @Path("clientPlatform") String platform, @Path("apiVersion") int version,
      @Header("sessionId") String sessionId, @Body EmailNotificationSettingsChildrenEditRequest request);

  @PUT("{clientPlatform}/{apiVersion}/user/manage/preferences")
  s<UserSettings> setEmailNotificationSettingsNewsAndOffers(
      @Path("clientPlatform") String platform, @Path("apiVersion") int version,
      @Header("sessionId") String sessionId, @Body EmailNotificationSettingsNewsAndOffersEditRequest request);

  @PUT("{clientPlatform}/{apiVersion}/user/manage/preferences")
  s<UserSettings> setPushNotificationSettingsOtherChildren(
      @Path("clientPlatform") String platform, @Path("apiVersion") int version,
      @Header("sessionId") String sessionId, @Body PushNotificationSettingsOtherChildrenEditRequest request);

  @PUT("{clientPlatform}/{apiVersion}/user/manage/preferences")
  s<UserSettings> setPushNotificationSettingsMyChildren(@Path("clientPlatform") String platform,
      @Path("apiVersion") int version, @Header("sessionId") String sessionId,
      @Body PushNotificationSettingsMyChildrenEditRequest request);

  @PUT("{clientPlatform}/{apiVersion}/user/manage/preferences")
  s<UserSettings> setPushNotificationSettingsNewsAndOffers(
      @Path("clientPlatform") String platform, @Path("apiVersion") int version,
      @Header("sessionId") String sessionId, @Body PushNotificationSettingsNewsAndOffersEditRequest request);

  @PUT("{clientPlatform}/{apiVersion}/user/manage/preferences")
  s<UserSettings> setTimeWarpSettings(@Path("clientPlatform") String platform,
      @Path("apiVersion") int version, @Header("sessionId") String sessionId,
      @Body TimeWarpSettings request);

  /**
   * Shares the preferences endpoint, but unlike the other setters it ignores the reply body and
   * decodes it as Object.
   */
  @PUT("{clientPlatform}/{apiVersion}/user/manage/preferences")
  s<Object> setMarketingSignUpPreference(@Path("clientPlatform") String platform,
      @Path("apiVersion") int version, @Header("sessionId") String sessionId,
      @Body MarketingSignUpPreference request);

  @GET("{clientPlatform}/{apiVersion}/user/contact/manage")
  s<ContactsResponse> getContacts(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId);

  /**
   * The same user/manage path also serves editUserDetails (PUT) and deleteAccount (DELETE). Only
   * the HTTP method selects the action.
   */
  @GET("{clientPlatform}/{apiVersion}/user/manage") s<UserDetailsResponse> userDetails(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId);

  /**
   * Edits the details of the logged in user.
   *
   * @param platform The platform we are logged in.
   * @param version The Api version we are using.
   * @param sessionId The sessionId we got from the login call.
   */
  @PUT("{clientPlatform}/{apiVersion}/user/manage")
  s<EditUserDetailsResponse> editUserDetails(@Path("clientPlatform") String platform,
      @Path("apiVersion") int version, @Header("sessionId") String sessionId,
      @Body EditUserDetailsRequest request);

  /**
   * Deletes the session's account through the DELETE method on the path that userDetails reads
   * with GET.
   */
  @DELETE("{clientPlatform}/{apiVersion}/user/manage") s<Object> deleteAccount(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId);

  /**
   * Search criteria go in a POST body rather than query parameters.
   */
  @POST("{clientPlatform}/{apiVersion}/user/manage/multisearch")
  s<SearchUsersResponse> searchUsers(@Path("clientPlatform") String platform,
      @Path("apiVersion") int version, @Header("sessionId") String sessionId,
      @Body SearchUsersRequest request);

  @GET("{clientPlatform}/{apiVersion}/email/tracking/{base64}") s<Object> trackEmail(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Path("base64") String base64);

  /**
   * The int stageId is turned into its decimal text for the last segment. For example, primaryId
   * "p1" with stageId 3 ends the path in flow/p1/3.
   */
  @GET("{clientPlatform}/{apiVersion}/device4/flow/{primaryId}/{stageId}") s<Object> sendTracking(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Path("primaryId") String primaryId, @Path("stageId") int stageId);

  @GET("{clientPlatform}/{apiVersion}/bill/checkFreeze") s<CheckFreezeResponse> checkFreeze(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId);

  /**
   * Sends no sessionId header, so whatever authorizes the change must be in the request body.
   */
  @PUT("{clientPlatform}/{apiVersion}/auth2/changePassword")
  s<ChangePasswordResponse> changePassword(@Path("clientPlatform") String platform,
      @Path("apiVersion") int version, @Body ChangePasswordRequest request);

  @PUT("{clientPlatform}/{apiVersion}/user/relationships/manage")
  s<InviteUserResponse> inviteUser(@Path("clientPlatform") String platform,
      @Path("apiVersion") int version, @Header("sessionId") String sessionId,
      @Body InviteUserRequest request);

  @GET("{clientPlatform}/{apiVersion}/user/invite/manage") s<PendingInvitationsResponse> getPendingInvitations(
      @Path("clientPlatform") String platform, @Path("apiVersion") int version,
      @Header("sessionId") String sessionId);

  @GET("{clientPlatform}/{apiVersion}/message") s<UserMessageResponse> getUserMessage(
      @Path("clientPlatform") String platform, @Path("apiVersion") int version,
      @Header("sessionId") String sessionId);

  @POST("{clientPlatform}/{apiVersion}/user/relationships/accept")
  s<AcceptInviteResponse> acceptInvite(@Path("clientPlatform") String platform,
      @Path("apiVersion") int version, @Body AcceptInviteRequest request,
      @Header("sessionId") String sessionId);

  @POST("{clientPlatform}/{apiVersion}/device4/manage") s<Object> describeDevice(
      @Path("clientPlatform") String platform, @Path("apiVersion") int version,
      @Header("sessionId") String sessionId, @Body DeviceDescribeRequest request);

  /**
   * The provider fills a path segment and the time zone goes in the tz query. Retrofit leaves out
   * a query parameter whose value is null, so a null timeZone sends no tz at all.
   */
  @POST("{clientPlatform}/{apiVersion}/bulk/content/{provider}")
  s<CreateContentResponse> createBulkContent(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Path("provider") String provider, @Query("tz") String timeZone,
      @Body CreateContentRequest createContentRequest);

  /**
   * POST and the GET in downloadAllDetails share the downloadall path. POST starts a download for
   * the body's album, while GET only fetches details.
   */
  @POST("{clientPlatform}/{apiVersion}/downloadall") s<DownloadAlbumResponse> downloadAlbum(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId, @Body DownloadAlbumRequest downloadAlbumRequest);

  @PUT("{clientPlatform}/{apiVersion}/content/{contentId}/favourite")
  s<Object> favouriteContent(@Path("clientPlatform") String platform,
      @Path("apiVersion") int version, @Header("sessionId") String sessionId,
      @Path("contentId") String contentId, @Body FavouriteContentRequest request);

  @GET("{clientPlatform}/{apiVersion}/downloadall") s<DownloadAllDetails> downloadAllDetails(
      @Path("clientPlatform") String platform, @Path("apiVersion") int version,
      @Header("sessionId") String sessionId);

  @GET("{clientPlatform}/{apiVersion}/albums") s<AlbumResponse> albums(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId);

  /**
   * The new album comes back decoded as an Album, the same type that editAlbum returns.
   */
  @POST("{clientPlatform}/{apiVersion}/album/main")
  s<Album> createAlbum(@Path("clientPlatform") String platform,
      @Path("apiVersion") int version, @Header("sessionId") String sessionId,
      @Body CreateAlbumRequest request);

  /**
   * ps is an int and is always sent, while pn and mtime are left out when null. The list expands
   * to one lcids parameter per element. For example, pageSize 20, pageNumber null and ids [a, b]
   * give ?ps=20&lcids=a&lcids=b.
   */
  @GET("{clientPlatform}/{apiVersion}/tl4/stream") s<Timeline> timeline(
      @Path("clientPlatform") String platform, @Path("apiVersion") int version,
      @Header("sessionId") String sessionId, @Query("ps") int pageSize,
      @Query("pn") Integer pageNumber, @Query("mtime") String mTime,
      @Query("lcids") List<String> loadedContentIds);

  /**
   * PUT and deleteAlbum's DELETE share the album/{albumId} path. Edits travel in the body and
   * decode to the updated Album.
   */
  @PUT("{clientPlatform}/{apiVersion}/album/{albumId}")
  s<Album> editAlbum(@Path("clientPlatform") String platform,
      @Path("apiVersion") int version, @Header("sessionId") String sessionId,
      @Path("albumId") String albumId, @Body EditAlbumRequest editAlbumRequest);

  @DELETE("{clientPlatform}/{apiVersion}/album/{albumId}") s<Object> deleteAlbum(
      @Path("clientPlatform") String platform, @Path("apiVersion") int version,
      @Header("sessionId") String sessionId, @Path("albumId") String albumId);

  /**
   * The rotation angle is sent as the r query parameter. For example, 90 gives .../rotate?r=90,
   * and the reply is decoded as RotateContentResponse.
   */
  @PUT("{clientPlatform}/{apiVersion}/content/{contentId}/rotate")
  s<RotateContentResponse> rotateContent(@Path("clientPlatform") String platform,
      @Path("apiVersion") int version, @Header("sessionId") String sessionId,
      @Path("contentId") String contentId, @Query("r") int angle);

  @GET("{clientPlatform}/{apiVersion}/bill/gifting") s<GiftingStatusResponse> getGiftingStatus(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId);

  @GET("{clientPlatform}/{apiVersion}/bill/id") s<BillingProductIdsResponse> getBillingProductIds(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId);

  @GET("{clientPlatform}/{apiVersion}/bill/gifting/id")
  s<GiftingProductIdsResponse> getGiftingProductIds(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId);

  /**
   * Reads, with GET, the same preferences path that the setters above write with PUT.
   */
  @GET("{clientPlatform}/{apiVersion}/user/manage/preferences")
  s<UserSettings> getUserSettings(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId);

  /**
   * A GET whose body is ignored; only the session header identifies the user.
   */
  @GET("{clientPlatform}/{apiVersion}/bill/noreceipt") s<Object> notifyNoReceiptFound(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId);

  /**
   * The BillingPayload body is serialized and posted, and the reply is decoded as
   * VerifyBillingResponse.
   */
  @POST("{clientPlatform}/{apiVersion}/bill/verify")
  s<VerifyBillingResponse> verifyBilling(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Body BillingPayload billingPayload);

  /**
   * The body is a raw HashMap with no type arguments, so its keys and values are serialized by
   * their runtime types and not by a declared element type.
   */
  @POST("{clientPlatform}/{apiVersion}/bill/tokens")
  s<BillingTokensResponse> getBillingTokens(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Body HashMap request);
}

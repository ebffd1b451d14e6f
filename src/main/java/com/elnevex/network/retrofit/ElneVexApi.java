/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface; Retrofit builds the
 * implementation at runtime, and each method call describes one request. Calls under bt-api/api
 * put the client platform and API version into the URL path, and most also send the user's session
 * in the sessionId header. The print basket and print creation calls under apiv2 take only the
 * session header. Login, registration, password reset, lookup, configuration and a few tracking
 * calls send no session at all. Request objects passed as @Body are serialized by the converter of
 * the Retrofit instance that creates this interface.
 */
package com.elnevex.network.retrofit;

import cj.r_2;
import com.elnevex.android.model.content.Content;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface ElneVexApi {

  @POST("bt-api/api/{clientPlatform}/{apiVersion}/auth2/login") r_2<LoginResponse> login(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Body LoginRequest request);

  @POST("bt-api/api/{clientPlatform}/{apiVersion}/auth2/register")
  r_2<UserRegistrationResponse> registerUser(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Body RegisterUserRequest request);

  /**
   * Object as the type argument means no response model is declared for the body; the same holds
   * for every other Object-typed call in this interface.
   */
  @PUT("bt-api/api/{clientPlatform}/{apiVersion}/auth2/forgotpassword")
  r_2<Object> requestPasswordReset(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Body PasswordResetRequest request);

  @PUT("bt-api/api/{clientPlatform}/{apiVersion}/auth2/resetpassword")
  r_2<ResetPasswordResponse> resetPassword(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Body ResetPasswordRequest request);

  /**
   * provider fills one path segment, so with default encoding a "/" inside it is percent-escaped
   * rather than starting a new segment. Retrofit leaves out the tz query parameter when timezone
   * is null.
   */
  @POST("bt-api/api/{clientPlatform}/{apiVersion}/bulk/content/{provider}")
  r_2<CreateContentResponse> createBulkContent(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Path("provider") String provider, @Query("tz") String timezone,
      @Body CreateContentRequest request);

  /**
   * Reads content with POST, so the query criteria travel in the request body rather than as URL
   * parameters. The "query" segment is fixed text, not a placeholder.
   */
  @POST("bt-api/api/{clientPlatform}/{apiVersion}/bulk/content/query")
  r_2<GetBulkContentResponse> getBulkContent(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Body GetBulkContentRequest request);

  @PUT("bt-api/api/{clientPlatform}/{apiVersion}/bulk/content")
  r_2<BulkContentResponse> bulkContentEdit(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Body BulkContentEditRequest request);

  @PUT("bt-api/api/{clientPlatform}/{apiVersion}/bulk/content/delete?override=true")
  r_2<BulkContentResponse> bulkContentDelete(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Body BulkContentDeleteRequest request);

  @PUT("bt-api/api/{clientPlatform}/{apiVersion}/bulk/content/cancel")
  r_2<Object> cancelUploads(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Body CancelUploadsRequest request);

  /**
   * Takes the content id only as a path value and sends no body, as a plain DELETE.
   */
  @DELETE("bt-api/api/{clientPlatform}/{apiVersion}/content/{contentId}")
  r_2<Object> deleteContent(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Path("contentId") String contentId);

  /**
   * The print basket and creation calls take no platform or version segments. Retrofit resolves a
   * relative URL starting with "/" from the host root of the base URL and drops any path the base
   * URL has. savePrintCreation, getPrintCreation and deletePrintCreation start without a slash and
   * resolve under the base URL's path, so the two forms reach the same place only when the base
   * URL has no path.
   */
  @DELETE("/apiv2/print/basket") r_2<Object> deleteBasket(@Header("sessionId") String sessionId);

  /**
   * The updated basket is declared as the result, so the response carries the basket state after
   * the edit.
   */
  @PUT("/apiv2/print/basket/item") r_2<Basket> editBasket(@Header("sessionId") String sessionId,
      @Body EditBasketRequest request);

  @PUT("/apiv2/print/basket/discount")
  r_2<Basket> addDiscountCode(@Header("sessionId") String sessionId,
      @Body DiscountCodeRequest request);

  /**
   * A DELETE with only the session header. The declared result is a Basket, not Object, so a body
   * is expected back.
   */
  @DELETE("/apiv2/print/basket/discount") r_2<Basket> deleteDiscountCodes(
      @Header("sessionId") String sessionId);

  /**
   * The base64 value fills a single path segment; with default encoding Retrofit percent-escapes
   * characters such as "/" that standard Base64 output can contain. No session header is sent.
   */
  @GET("bt-api/api/{clientPlatform}/{apiVersion}/email/tracking/{base64}") r_2<Object> trackEmail(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Path("base64") String base64);

  /**
   * The exit and start calls below post to sibling paths under slide/random and differ only in
   * path and body type.
   */
  @POST("bt-api/api/{clientPlatform}/{apiVersion}/slide/random/exit")
  r_2<Object> trackFlashbackExit(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Body TrackFlashbackExitRequest request);

  @POST("bt-api/api/{clientPlatform}/{apiVersion}/slide/random/start")
  r_2<Object> trackFlashbackStart(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Body TrackFlashbackStartRequest request);

  /**
   * referralCode is part of the path, not a query parameter, so a null code throws before the
   * request is built.
   */
  @GET("bt-api/api/{clientPlatform}/{apiVersion}/user/invite/mobile/{referralCode}")
  r_2<InviteTemplate> inviteTemplate(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Path("referralCode") String referralCode);

  @PUT("bt-api/api/{clientPlatform}/{apiVersion}/content/{contentId}/favourite")
  r_2<Object> favouriteContent(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Path("contentId") String contentId, @Body FavouriteContentRequest request);

  /**
   * Both ids are path segments. The comment is addressed through its content item, and the same
   * path serves editComment with PUT.
   */
  @DELETE("bt-api/api/{clientPlatform}/{apiVersion}/content/{contentId}/comment/{commentId}")
  r_2<Object> deleteComment(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Path("contentId") String contentId, @Path("commentId") String commentId);

  @PUT("bt-api/api/{clientPlatform}/{apiVersion}/content/{contentId}/comment/{commentId}")
  r_2<EditCommentResponse> editComment(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Path("contentId") String contentId, @Path("commentId") String commentId,
      @Body EditCommentRequest request);

  @POST("bt-api/api/{clientPlatform}/{apiVersion}/content/{contentId}/comment")
  r_2<CreateCommentResponse> createComment(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Path("contentId") String contentId, @Body CreateCommentRequest request);

  /**
   * GET on the same comment collection path that createComment posts to; the HTTP method alone
   * separates reading from creating.
   */
  @GET("bt-api/api/{clientPlatform}/{apiVersion}/content/{contentId}/comment")
  r_2<CommentsResponse> getComments(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Path("contentId") String contentId);

  @GET("bt-api/api/{clientPlatform}/{apiVersion}/content/{contentId}/favourite")
  r_2<LikesUsersResponse> getLikesUsers(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Path("contentId") String contentId);

  /**
   * PUT on the same path that getContent reads, declaring the full Content as the result. As with
   * createBulkContent, a null timezone leaves out tz.
   */
  @PUT("bt-api/api/{clientPlatform}/{apiVersion}/content/{contentId}")
  r_2<Content> editContent(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Path("contentId") String contentId, @Query("tz") String timezone,
      @Body EditContentItemRequest request);

  /**
   * Sends the device description in the body under the session.
   */
  @POST("bt-api/api/{clientPlatform}/{apiVersion}/device5/manage") r_2<Object> describeDevice(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId, @Body DeviceDescribeRequest request);

  @GET("bt-api/api/{clientPlatform}/{apiVersion}/notice/alert") r_2<AlertNoticeResponse> getAlertNotice(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId);

  /**
   * POST with a body despite being a lookup, and no session header, so it can run before the user
   * signs in.
   */
  @POST("bt-api/api/{clientPlatform}/{apiVersion}/auth2/lookup") r_2<EmailLookupResponse> emailLookup(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Body EmailLookupRequest request);

  /**
   * Logout is a GET carrying only the session header, with no body.
   */
  @GET("bt-api/api/{clientPlatform}/{apiVersion}/auth2/logout") r_2<Object> logout(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId);

  @PUT("bt-api/api/{clientPlatform}/{apiVersion}/auth2/modifypassword")
  r_2<ChangePasswordResponse> changePassword(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Body ChangePasswordRequest request);

  @GET("bt-api/api/{clientPlatform}/{apiVersion}/user/details") r_2<UserDetailsResponse> userDetails(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId);

  /**
   * editUserDetails and changePrintStoreCountry both PUT to user/manage. The JSON sent, and so
   * which fields the server sees, comes only from the body type passed; the two calls also differ
   * in their declared result.
   */
  @PUT("bt-api/api/{clientPlatform}/{apiVersion}/user/manage") r_2<EditUserDetailsResponse> editUserDetails(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId, @Body EditUserDetailsRequest request);

  @PUT("bt-api/api/{clientPlatform}/{apiVersion}/user/manage")
  r_2<Object> changePrintStoreCountry(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Body EditPrintStoreCountryRequest request);

  /**
   * Four methods PUT to user/manage/preferences, each with its own request body type. Three
   * declare UserSettings as the result, and setMarketingSignUpPreference declares Object.
   */
  @PUT("bt-api/api/{clientPlatform}/{apiVersion}/user/manage/preferences")
  r_2<UserSettings> setMarketingPreferences(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Body MarketingPreferencesEditRequest request);

  @PUT("bt-api/api/{clientPlatform}/{apiVersion}/user/manage/preferences")
  r_2<Object> setMarketingSignUpPreference(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Body MarketingSignUpPreference request);

  @PUT("bt-api/api/{clientPlatform}/{apiVersion}/user/manage/preferences")
  r_2<UserSettings> setNotificationsPreferences(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Body NotificationsPreferencesEditRequest request);

  @PUT("bt-api/api/{clientPlatform}/{apiVersion}/user/manage/preferences")
  r_2<UserSettings> setRemindersPreferences(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Body RemindersPreferencesEditRequest request);

  @GET("bt-api/api/{clientPlatform}/{apiVersion}/albums") r_2<AlbumResponse> albums(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId);

  /**
   * Creation posts to album/main, while edits, migration and deletion address the album by its id
   * under album/{albumId}.
   */
  @POST("bt-api/api/{clientPlatform}/{apiVersion}/album/main") r_2<Album> createAlbum(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId, @Body CreateAlbumRequest request);

  @DELETE("bt-api/api/{clientPlatform}/{apiVersion}/album/{albumId}") r_2<Object> deleteAlbum(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId, @Path("albumId") String albumId);

  /**
   * editAlbum and migrateAlbum send the same PUT to the same path and differ only in the body type
   * serialized.
   */
  @PUT("bt-api/api/{clientPlatform}/{apiVersion}/album/{albumId}") r_2<Album> editAlbum(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId, @Path("albumId") String albumId,
      @Body EditAlbumRequest request);

  @PUT("bt-api/api/{clientPlatform}/{apiVersion}/album/{albumId}") r_2<Album> migrateAlbum(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId, @Path("albumId") String albumId,
      @Body MigrateAlbumRequest request);

  /**
   * lcids is a List, so Retrofit adds one lcids parameter per element: ["a","b"] gives
   * lcids=a&lcids=b, and a null list adds nothing. ps and pn are primitive ints and are always
   * sent, for example ps=50&pn=0, while a null mtime or tz is left out.
   */
  @GET("bt-api/api/{clientPlatform}/{apiVersion}/tl4/stream") r_2<Timeline> timeline(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId, @Query("tz") String timezone,
      @Query("ps") int pageSize, @Query("pn") int pageNumber, @Query("mtime") String modificationTime,
      @Query("lcids") List<String> lcids);

  @GET("bt-api/api/{clientPlatform}/{apiVersion}/bill/id")
  r_2<BillingProductIdsResponse> getBillingProductIds(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId);

  /**
   * The query names here differ from timeline: pageNumber and pageSize are spelled out, and the
   * method's limit parameter fills pageSize. resetIndicator is a primitive boolean, so it is
   * always sent as true or false.
   */
  @GET("bt-api/api/{clientPlatform}/{apiVersion}/feed") r_2<FeedsResponse> getFeeds(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId, @Query("pageNumber") int pageNumber,
      @Query("pageSize") int limit, @Query("resetIndicator") boolean reset);

  @POST("bt-api/api/{clientPlatform}/{apiVersion}/bill/tokens") r_2<BillingTokensResponse> getBillingTokens(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId);

  /**
   * The billing payload travels as the JSON body.
   */
  @POST("bt-api/api/{clientPlatform}/{apiVersion}/bill/verify") r_2<VerifyBillingResponse> verifyBilling(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId, @Body BillingPayload payload);

  @GET("bt-api/api/{clientPlatform}/{apiVersion}/user/invite/manage")
  r_2<PendingInvitationsResponse> getPendingInvitations(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId);

  /**
   * Has no session header; the invite code in the path is the only key the server receives.
   */
  @GET("bt-api/api/{clientPlatform}/{apiVersion}/user/invite/details/{inviteCode}")
  r_2<PendingInviteDetailsResponse> getPendingInviteDetails(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Path("inviteCode") String inviteCode);

  /**
   * Both the notice id and the status are path segments of a GET; status is a free String placed
   * into the URL as given.
   */
  @GET("bt-api/api/{clientPlatform}/{apiVersion}/notice/{noticeId}/{status}")
  r_2<NoticeStatusResponse> markNotice(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Path("noticeId") String noticeId, @Path("status") String status);

  /**
   * Has no session header. stageId is a primitive int, so it always fills its segment, while a
   * null primaryId throws before sending.
   */
  @GET("bt-api/api/{clientPlatform}/{apiVersion}/device5/flow/{primaryId}/{stageId}")
  r_2<Object> sendTracking(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Path("primaryId") String primaryId,
      @Path("stageId") int stageId);

  @POST("bt-api/api/{clientPlatform}/{apiVersion}/user/invite/resend/{inviteId}")
  r_2<Object> resendInvite(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Path("inviteId") String inviteId, @Body ResendInviteRequest request);

  /**
   * PUT on user/relationships/manage; acceptInvite and addInviteMode use POST on sibling paths.
   */
  @PUT("bt-api/api/{clientPlatform}/{apiVersion}/user/relationships/manage")
  r_2<InviteUserResponse> inviteUser(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Body InviteUserRequest request);

  /**
   * GET with only the session header; the Object result declares no model for the response.
   */
  @GET("bt-api/api/{clientPlatform}/{apiVersion}/bill/noreceipt") r_2<Object> notifyNoReceiptFound(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId);

  @PUT("bt-api/api/{clientPlatform}/{apiVersion}/user/manage/deviceToken")
  r_2<Object> registerDeviceToken(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Body RegisterDeviceTokenRequest request);

  /**
   * DELETE on the same user/manage path that editUserDetails sends PUT to, so the HTTP method
   * alone decides between editing and removing the account.
   */
  @DELETE("bt-api/api/{clientPlatform}/{apiVersion}/user/manage") r_2<Object> deleteAccount(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId);

  /**
   * mtime and lcids behave as in timeline: a null mtime is left out and each list element becomes
   * its own lcids parameter.
   */
  @GET("bt-api/api/{clientPlatform}/{apiVersion}/transformations/applications")
  r_2<TransformationApplicationsResponse> getTransformationApplications(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId, @Query("mtime") String modTime,
      @Query("lcids") List<String> lcids);

  /**
   * Applies the transformation edits to one content item, named by the contentId path value.
   */
  @PUT("bt-api/api/{clientPlatform}/{apiVersion}/transformations/applications/{contentId}")
  r_2<Object> editTransformations(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Path("contentId") String contentId, @Body EditTransformationsRequest request);

  @GET("bt-api/api/{clientPlatform}/{apiVersion}/transformations/definitions")
  r_2<TransformationDefinitionsResponse> getTransformationDefinitions(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId);

  /**
   * The session header follows the body in this parameter list. Retrofit matches parameters by
   * annotation, not position, so the order changes nothing in the request.
   */
  @POST("bt-api/api/{clientPlatform}/{apiVersion}/user/relationships/accept")
  r_2<AcceptInviteResponse> acceptInvite(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Body AcceptInviteRequest request,
      @Header("sessionId") String sessionId);

  @POST("bt-api/api/{clientPlatform}/{apiVersion}/user/relationships/mode")
  r_2<Object> addInviteMode(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Body AddInviteModeRequest request);

  @GET("bt-api/api/{clientPlatform}/{apiVersion}/bill/gifting") r_2<GiftingStatusResponse> getGiftingStatus(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId);

  @GET("bt-api/api/{clientPlatform}/{apiVersion}/bill/gifting/id") r_2<GiftingProductIdsResponse> getGiftingProductIds(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId);

  /**
   * Has no session header; only the platform and version select the configuration returned.
   */
  @GET("bt-api/api/{clientPlatform}/{apiVersion}/configuration")
  r_2<Configuration> getConfiguration(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion);

  @GET("bt-api/api/{clientPlatform}/{apiVersion}/user/contact/manage")
  r_2<ContactsResponse> getContacts(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId);

  /**
   * GET on the path that editContent sends PUT to, declaring the same Content result.
   */
  @GET("bt-api/api/{clientPlatform}/{apiVersion}/content/{contentId}") r_2<Content> getContent(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId, @Path("contentId") String contentId);

  /**
   * Like the other basket calls with a leading slash, this resolves from the host root of the base
   * URL.
   */
  @GET("/apiv2/print/basket") r_2<Basket> getBasket(@Header("sessionId") String sessionId);

  @GET("bt-api/api/{clientPlatform}/{apiVersion}/downloadall") r_2<DownloadAllDetails> downloadAllDetails(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId);

  /**
   * POST on the downloadall path that downloadAllDetails reads with GET; the request body selects
   * what is downloaded.
   */
  @POST("bt-api/api/{clientPlatform}/{apiVersion}/downloadall") r_2<DownloadAlbumResponse> downloadAlbum(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId, @Body DownloadAlbumRequest request);

  /**
   * Download details for a single content item, addressed by its id in the path.
   */
  @GET("bt-api/api/{clientPlatform}/{apiVersion}/content/{contentId}/download")
  r_2<DownloadSingleItemResponse> downloadItem(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId,
      @Path("contentId") String contentId);

  @GET("bt-api/api/{clientPlatform}/{apiVersion}/bill/checkFreeze") r_2<CheckFreezeResponse> checkFreeze(
      @Path("clientPlatform") String clientPlatform, @Path("apiVersion") int apiVersion,
      @Header("sessionId") String sessionId);

  /**
   * Sends the session header, unlike the auth2 login and registration calls.
   */
  @GET("bt-api/api/{clientPlatform}/{apiVersion}/auth2/getawsidentity")
  r_2<AWSIdentityResponse> getAWSIdentity(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId);

  /**
   * The response is parsed into BannerNoticesResponse, with its present flag and list of banners.
   */
  @GET("bt-api/api/{clientPlatform}/{apiVersion}/notice/banner")
  r_2<BannerNoticesResponse> getBannerNotices(@Path("clientPlatform") String clientPlatform,
      @Path("apiVersion") int apiVersion, @Header("sessionId") String sessionId);

  @POST("/apiv2/print/basket") r_2<Basket> addBasketItems(@Header("sessionId") String sessionId,
      @Body AddBasketItemsRequest request);

  /**
   * Has no leading slash, so this resolves under the base URL's path, unlike editPrintCreation and
   * the basket calls.
   */
  @POST("apiv2/print/creation") r_2<PrintCreation> savePrintCreation(
      @Header("sessionId") String sessionId, @Body SavePrintCreationRequest request);

  @GET("apiv2/print/creation/{creationId}") r_2<PrintCreation> getPrintCreation(
      @Header("sessionId") String sessionId, @Path("creationId") String creationId);

  /**
   * The request body is a PrintCreation itself, the same type declared as the result, so a
   * creation read from getPrintCreation can be changed and sent back as a whole.
   */
  @PUT("/apiv2/print/creation/{creationId}") r_2<PrintCreation> editPrintCreation(
      @Header("sessionId") String sessionId, @Path("creationId") String creationId,
      @Body PrintCreation request);

  @DELETE("apiv2/print/creation/{creationId}") r_2<Object> deletePrintCreation(
      @Header("sessionId") String sessionId, @Path("creationId") String creationId);

  /**
   * POST to a fixed content-details path; the request body carries what is looked up.
   */
  @POST("/apiv2/print/creation/content-details") r_2<PrintCreationContentDetailsResponse> getPrintCreationContentDetails(
      @Header("sessionId") String sessionId, @Body PrintCreationContentDetailsRequest request);
}

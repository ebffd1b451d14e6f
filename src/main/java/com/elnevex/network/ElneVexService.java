package com.elnevex.network;

import cj.l_2;
import reactive.TimelineFilterPresenter;

import com.elnevex.network.retrofit.AWSIdentityResponse;
import com.elnevex.network.retrofit.AcceptInviteResponse;
import com.elnevex.network.retrofit.AddBasketItemsRequest;
import com.elnevex.network.retrofit.Album;
import com.elnevex.network.retrofit.AlbumResponse;
import com.elnevex.network.retrofit.AlertNoticeResponse;
import com.elnevex.network.retrofit.BannerNoticesResponse;
import com.elnevex.network.retrofit.Basket;
import com.elnevex.network.retrofit.BillingPayload;
import com.elnevex.network.retrofit.BillingProductIdsResponse;
import com.elnevex.network.retrofit.BillingTokensResponse;
import com.elnevex.network.retrofit.BulkContentResponse;
import com.elnevex.network.retrofit.CancelUploadsRequest;
import com.elnevex.network.retrofit.ChangePasswordRequest;
import com.elnevex.network.retrofit.ChangePasswordResponse;
import com.elnevex.network.retrofit.CheckFreezeResponse;
import com.elnevex.network.retrofit.CommentsResponse;
import com.elnevex.network.retrofit.Configuration;
import com.elnevex.network.retrofit.ContactsResponse;
import com.elnevex.network.retrofit.Content;
import com.elnevex.network.retrofit.CreateCommentResponse;
import com.elnevex.network.retrofit.CreateContentRequest;
import com.elnevex.network.retrofit.CreateContentResponse;
import com.elnevex.network.retrofit.DownloadAlbumRequest;
import com.elnevex.network.retrofit.DownloadAlbumResponse;
import com.elnevex.network.retrofit.DownloadAllDetails;
import com.elnevex.network.retrofit.DownloadSingleItemResponse;
import com.elnevex.network.retrofit.EditBasketRequest;
import com.elnevex.network.retrofit.EditCommentResponse;
import com.elnevex.network.retrofit.EditContentItemRequest;
import com.elnevex.network.retrofit.EditUserDetailsRequest;
import com.elnevex.network.retrofit.EditUserDetailsResponse;
import com.elnevex.network.retrofit.EmailLookupResponse;
import com.elnevex.network.retrofit.FeedsResponse;
import com.elnevex.network.retrofit.GetBulkContentResponse;
import com.elnevex.network.retrofit.GiftingProductIdsResponse;
import com.elnevex.network.retrofit.GiftingStatusResponse;
import com.elnevex.network.retrofit.InviteTemplate;
import com.elnevex.network.retrofit.InviteUserResponse;
import com.elnevex.network.retrofit.LikesUsersResponse;
import com.elnevex.network.retrofit.LoginResponse;
import com.elnevex.network.retrofit.MarketingPreferencesEditRequest;
import com.elnevex.network.retrofit.MarketingSignUpPreference;
import com.elnevex.network.retrofit.NoticeStatusResponse;
import com.elnevex.network.retrofit.NotificationsPreferencesEditRequest;
import com.elnevex.network.retrofit.PendingInvitationsResponse;
import com.elnevex.network.retrofit.PendingInviteDetailsResponse;
import com.elnevex.network.retrofit.PrintCreation;
import com.elnevex.network.retrofit.PrintCreationContentDetailsRequest;
import com.elnevex.network.retrofit.PrintCreationContentDetailsResponse;
import com.elnevex.network.retrofit.Relationship;
import com.elnevex.network.retrofit.RemindersPreferencesEditRequest;
import com.elnevex.network.retrofit.ResendInviteRequest;
import com.elnevex.network.retrofit.ResetPasswordResponse;
import com.elnevex.network.retrofit.SavePrintCreationRequest;
import com.elnevex.network.retrofit.Timeline;
import com.elnevex.network.retrofit.Transformation;
import com.elnevex.network.retrofit.TransformationApplicationsResponse;
import com.elnevex.network.retrofit.TransformationDefinitionsResponse;
import com.elnevex.network.retrofit.UserDetailsResponse;
import com.elnevex.network.retrofit.UserRegistrationResponse;
import com.elnevex.network.retrofit.UserSettings;
import com.elnevex.network.retrofit.VerifyBillingResponse;

import java.util.List;

/**
 * Contract for every server call. All methods except sessionExpiryListener, verifyBilling,
 * userStatus, trackEmail, track, requestPasswordReset and getConfiguration take a session token as
 * their first argument.
 */
public interface ElneVexService {

  /**
   * The only member returning Observable2 instead of a TimelineFilterPresenter, and one of only
   * two that take no arguments.
   */
  l_2 sessionExpiryListener();

  /**
   * Keyed by deviceId rather than a session token, so it has no token argument.
   */
  TimelineFilterPresenter<VerifyBillingResponse> verifyBilling(String deviceId, BillingPayload billingPayload);

  TimelineFilterPresenter<GetBulkContentResponse> getBulkContent(String token, List<String> contentIds, int start);

  TimelineFilterPresenter<CreateContentResponse> createBulkContent(
      String token, CreateContentRequest createContentRequest, String albumId);

  /**
   * Like every TimelineFilterPresenter<Object> here, this declares no response model. favourite is
   * a plain int.
   */
  TimelineFilterPresenter<Object> favouriteContent(String token, String contentId, int favourite);

  /**
   * dayOfYear comes before the id list here but after the item list in bulkContentEdit. The
   * differing types stop a swapped call from compiling.
   */
  TimelineFilterPresenter<BulkContentResponse> bulkContentDelete(
      String token, int dayOfYear, List<String> contentIdList);

  TimelineFilterPresenter<BulkContentResponse> bulkContentEdit(
      String token, List<EditContentItemRequest> contentItemList, int dayOfYear);

  /**
   * contentId, commentId and comment are all Strings, so passing them in the wrong order still
   * compiles. Keep the declared order.
   */
  TimelineFilterPresenter<EditCommentResponse> editComment(
      String token, String contentId, String commentId, String comment);

  TimelineFilterPresenter<Object> deleteComment(String token, String contentId, String commentId);

  /**
   * contentId comes before the comment text. Both are Strings, so the compiler does not check
   * their order.
   */
  TimelineFilterPresenter<CreateCommentResponse> createComment(String token, String contentId, String comment);

  TimelineFilterPresenter<CommentsResponse> getComments(String token, String contentId);

  TimelineFilterPresenter<Content> editContent(String token, String id, EditContentItemRequest request);

  TimelineFilterPresenter<Object> deleteContent(String token, String id);

  TimelineFilterPresenter<DownloadSingleItemResponse> downloadItem(String token, String id);

  TimelineFilterPresenter<Object> editTransformations(
      String token, String contentId, List<Transformation> transformationList);

  TimelineFilterPresenter<PrintCreation> getPrintCreation(String token, String printCreationId);

  TimelineFilterPresenter<PrintCreation> savePrintCreation(
      String token, SavePrintCreationRequest printCreationRequest);

  TimelineFilterPresenter<Object> deletePrintCreation(String token, String printCreationId);

  TimelineFilterPresenter<PrintCreationContentDetailsResponse> getPrintCreationContentDetails(
      String token, PrintCreationContentDetailsRequest printCreationContentDetailsRequest);

  TimelineFilterPresenter<PrintCreation> editPrintCreation(
      String token, String printCreationId, PrintCreation editPrintCreation);

  /**
   * token, clientId and email are all Strings, so their order is not type-checked.
   */
  TimelineFilterPresenter<LoginResponse> login(String token, String clientId, String email);

  TimelineFilterPresenter<AlertNoticeResponse> getAlertNotice(String token);

  TimelineFilterPresenter<NoticeStatusResponse> markNotice(String token, String noticeId, String status);

  TimelineFilterPresenter<ChangePasswordResponse> changePassword(String token,
      ChangePasswordRequest changePasswordRequest);

  /**
   * One of the calls that takes only an email and no token.
   */
  TimelineFilterPresenter<EmailLookupResponse> userStatus(String email);

  TimelineFilterPresenter<Object> trackEmail(String email);

  /**
   * These are five String parameters in a row. email, password, deviceToken and name must be
   * passed in exactly this order, since the compiler cannot tell them apart.
   */
  TimelineFilterPresenter<UserRegistrationResponse> registerUser(String token, String email, String password,
      String deviceToken, String name);

  /**
   * Takes a Stage rather than a token. Each constant carries a fixed numeric id through getId.
   */
  TimelineFilterPresenter<Object> track(Stage stage);

  TimelineFilterPresenter<AcceptInviteResponse> acceptInvite(
      String token, String inviteId);

  TimelineFilterPresenter<AWSIdentityResponse> getAWSIdentity(String token);

  TimelineFilterPresenter<DownloadAlbumResponse> downloadAlbum(String token,
      DownloadAlbumRequest downloadAlbumRequest);

  TimelineFilterPresenter<UserDetailsResponse> userDetails(String token);

  TimelineFilterPresenter<Object> requestPasswordReset(String email);

  TimelineFilterPresenter<ResetPasswordResponse> resetPassword(String token, String password);

  /**
   * start and count are both ints with start first, so a swapped call still compiles.
   */
  TimelineFilterPresenter<Timeline> timeline(String token, int start, int count, String sortOrder, List<String> filter);

  TimelineFilterPresenter<TransformationDefinitionsResponse> getTransformationDefinitions(String token);

  TimelineFilterPresenter<TransformationApplicationsResponse> getTransformationApplications(
      String token, String contentId, List<String> ids);

  TimelineFilterPresenter<EditUserDetailsResponse> editUserDetails(String token,
      EditUserDetailsRequest editUserDetailsRequest);

  TimelineFilterPresenter<LikesUsersResponse> getLikesUsers(String token, String contentId);

  TimelineFilterPresenter<Configuration> getConfiguration();

  TimelineFilterPresenter<Object> logout(String token);

  TimelineFilterPresenter<Object> trackFlashbackStart(String token, String id);

  TimelineFilterPresenter<Object> trackFlashbackExit(String token, int dayOfYear, String reason);

  /**
   * memberId, deviceType, model and systemVersion are all Strings, so keep this order.
   */
  TimelineFilterPresenter<Object> describeDevice(
      String token, String memberId, String deviceType, String model, String systemVersion);

  TimelineFilterPresenter<PendingInvitationsResponse> getPendingInvitations(String token);

  TimelineFilterPresenter<ContactsResponse> getContacts(String token);

  /**
   * Uses the same start-then-count int order as timeline.
   */
  TimelineFilterPresenter<FeedsResponse> getFeeds(String token, int start, int count, boolean unreadOnly);

  /**
   * timeType is a String here but an int in createAlbum and editAlbum.
   */
  TimelineFilterPresenter<Album> migrateAlbum(String token, String type, String name, String timeType);

  /**
   * This overload adds an int timeType, which the three-argument form below omits.
   */
  TimelineFilterPresenter<Album> createAlbum(String token, String type, String name, int timeType);

  TimelineFilterPresenter<Album> createAlbum(String token, String type, String name);

  /**
   * Takes name before albumType, the reverse of createAlbum's type-then-name order. All are
   * Strings, so a swap compiles silently.
   */
  TimelineFilterPresenter<Album> editAlbum(String token, String albumId,
      String name, String albumType, int timeType, String coverFilename);

  TimelineFilterPresenter<Object> deleteAlbum(String token, String albumId);

  TimelineFilterPresenter<InviteUserResponse> inviteUser(String token, List<Relationship> relationships);

  TimelineFilterPresenter<DownloadAllDetails> downloadAllDetails(String token);

  TimelineFilterPresenter<AlbumResponse> albums(String token);

  TimelineFilterPresenter<Object> registerDeviceToken(String token, String deviceToken);

  TimelineFilterPresenter<Object> notifyNoReceiptFound(String token);

  TimelineFilterPresenter<Object> cancelUploads(String token, CancelUploadsRequest cancelUploadsRequest);

  TimelineFilterPresenter<BillingTokensResponse> getBillingTokens(String token);

  TimelineFilterPresenter<BillingProductIdsResponse> getBillingProductIds(String token);

  TimelineFilterPresenter<Object> changePrintStoreCountry(String token, String printStoreCountry);

  TimelineFilterPresenter<Object> setMarketingSignUpPreference(
      String token,
      MarketingSignUpPreference marketingSignUpPreference);

  TimelineFilterPresenter<BannerNoticesResponse> getBannerNotices(String token);

  TimelineFilterPresenter<GiftingStatusResponse> getGiftingStatus(String token);

  TimelineFilterPresenter<GiftingProductIdsResponse> getGiftingProductIds(String token);

  TimelineFilterPresenter<Object> addInviteMode(String token, String albumId, String inviteMode);

  TimelineFilterPresenter<Object> deleteAccount(String token);

  TimelineFilterPresenter<InviteTemplate> inviteTemplate(String token, String name);

  TimelineFilterPresenter<PendingInviteDetailsResponse> getPendingInviteDetails(String token);

  TimelineFilterPresenter<Object> resendInvite(String token, String inviteId, ResendInviteRequest resendInviteRequest);

  TimelineFilterPresenter<Object> deleteBasket(String token);

  TimelineFilterPresenter<Basket> getBasket(String token);

  TimelineFilterPresenter<Basket> editBasket(String token, EditBasketRequest editBasketRequest);

  TimelineFilterPresenter<Basket> addDiscountCode(String token, String code);

  TimelineFilterPresenter<Basket> deleteDiscountCodes(String token);

  TimelineFilterPresenter<Basket> addBasketItems(String token, AddBasketItemsRequest addBasketRequest);

  /**
   * The three preference setters each take their own request type, and all of them return
   * UserSettings.
   */
  TimelineFilterPresenter<UserSettings> setNotificationsPreferences(
      String token, NotificationsPreferencesEditRequest notificationsPreferencesEditRequest);

  TimelineFilterPresenter<UserSettings> setRemindersPreferences(
      String token, RemindersPreferencesEditRequest remindersPreferencesEditRequest);

  TimelineFilterPresenter<UserSettings> setMarketingPreferences(
      String token, MarketingPreferencesEditRequest marketingPreferencesEditRequest);

  TimelineFilterPresenter<CheckFreezeResponse> checkFreeze(String token);
}

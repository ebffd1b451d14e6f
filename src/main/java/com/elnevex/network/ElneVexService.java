/*
 * Declares the operations the rest of the program can request, one method per operation, covering
 * content, comments, print creations, accounts, albums, invites, billing, baskets and preferences.
 * Each method except sessionExpiryListener returns an r_2 typed with its response model. Most take
 * a String token as their first argument, and the interface holds no state, so callers supply it
 * on every call. The calls without a token are verifyBilling, userStatus, trackEmail,
 * requestPasswordReset, track, getConfiguration and sessionExpiryListener.
 */
package com.elnevex.network;

import cj.l_2;
import cj.r_2;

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
import com.elnevex.android.model.content.Content;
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

public interface ElneVexService {

  /**
   * The only member returning an l_2 (Observable) instead of an r_2 (Single), and one of only
   * two that take no arguments.
   */
  l_2 sessionExpiryListener();

  /**
   * Takes a device id where most calls take a token, and the billing details travel in the
   * BillingPayload object.
   */
  r_2<VerifyBillingResponse> verifyBilling(String deviceId, BillingPayload billingPayload);

  /**
   * start is an offset with no matching count, unlike timeline and getFeeds, so the caller does
   * not set the page size here.
   */
  r_2<GetBulkContentResponse> getBulkContent(String token, List<String> contentIds, int start);

  /**
   * albumId comes after the request body here, whereas editAlbum and deleteAlbum take it straight
   * after the token.
   */
  r_2<CreateContentResponse> createBulkContent(
      String token, CreateContentRequest createContentRequest, String albumId);

  /**
   * Like every r_2<Object> here, this declares no response model. favourite is
   * a plain int.
   */
  r_2<Object> favouriteContent(String token, String contentId, int favourite);

  /**
   * dayOfYear comes before the id list here but after the item list in bulkContentEdit, so calls
   * cannot be copied between the two without reordering; both return BulkContentResponse.
   */
  r_2<BulkContentResponse> bulkContentDelete(
      String token, int dayOfYear, List<String> contentIdList);

  r_2<BulkContentResponse> bulkContentEdit(
      String token, List<EditContentItemRequest> contentItemList, int dayOfYear);

  /**
   * contentId and commentId are both Strings, so a swapped pair still compiles; deleteComment uses
   * the same order, and the new text comes last.
   */
  r_2<EditCommentResponse> editComment(
      String token, String contentId, String commentId, String comment);

  r_2<Object> deleteComment(String token, String contentId, String commentId);

  r_2<CreateCommentResponse> createComment(String token, String contentId, String comment);

  r_2<CommentsResponse> getComments(String token, String contentId);

  /**
   * getContent and editContent return the Content model type itself rather than a response type
   * from the retrofit package.
   */
  r_2<Content> getContent(String token, String contentId);

  r_2<Content> editContent(String token, String id, EditContentItemRequest request);

  r_2<Object> deleteContent(String token, String id);

  r_2<DownloadSingleItemResponse> downloadItem(String token, String id);

  r_2<Object> editTransformations(
      String token, String contentId, List<Transformation> transformationList);

  r_2<PrintCreation> getPrintCreation(String token, String printCreationId);

  /**
   * savePrintCreation takes a request object with no id, while editPrintCreation takes the id plus
   * a full PrintCreation; both return a PrintCreation.
   */
  r_2<PrintCreation> savePrintCreation(
      String token, SavePrintCreationRequest printCreationRequest);

  r_2<Object> deletePrintCreation(String token, String printCreationId);

  r_2<PrintCreationContentDetailsResponse> getPrintCreationContentDetails(
      String token, PrintCreationContentDetailsRequest printCreationContentDetailsRequest);

  r_2<PrintCreation> editPrintCreation(
      String token, String printCreationId, PrintCreation editPrintCreation);

  /**
   * The token, clientId and email are all Strings, so only argument order keeps them apart.
   */
  r_2<LoginResponse> login(String token, String clientId, String email);

  r_2<AlertNoticeResponse> getAlertNotice(String token);

  r_2<NoticeStatusResponse> markNotice(String token, String noticeId, String status);

  r_2<ChangePasswordResponse> changePassword(String token,
      ChangePasswordRequest changePasswordRequest);

  /**
   * userStatus, trackEmail and requestPasswordReset are keyed only by an email address.
   */
  r_2<EmailLookupResponse> userStatus(String email);

  r_2<Object> trackEmail(String email);

  /**
   * Four Strings follow the token in the order email, password, deviceToken, name; because they
   * share a type, a misordered call still compiles.
   */
  r_2<UserRegistrationResponse> registerUser(String token, String email, String password,
      String deviceToken, String name);

  r_2<Object> track(Stage stage);

  r_2<AcceptInviteResponse> acceptInvite(
      String token, String inviteId);

  r_2<AWSIdentityResponse> getAWSIdentity(String token);

  r_2<DownloadAlbumResponse> downloadAlbum(String token,
      DownloadAlbumRequest downloadAlbumRequest);

  r_2<UserDetailsResponse> userDetails(String token);

  r_2<Object> requestPasswordReset(String email);

  /**
   * Unlike requestPasswordReset, this takes the token plus the new password and no email.
   */
  r_2<ResetPasswordResponse> resetPassword(String token, String password);

  /**
   * start and count page through the timeline. sortOrder and the filter entries are plain Strings,
   * so nothing here checks that their values are valid.
   */
  r_2<Timeline> timeline(String token, int start, int count, String sortOrder, List<String> filter);

  r_2<TransformationDefinitionsResponse> getTransformationDefinitions(String token);

  r_2<TransformationApplicationsResponse> getTransformationApplications(
      String token, String contentId, List<String> ids);

  r_2<EditUserDetailsResponse> editUserDetails(String token,
      EditUserDetailsRequest editUserDetailsRequest);

  r_2<LikesUsersResponse> getLikesUsers(String token, String contentId);

  r_2<Configuration> getConfiguration();

  r_2<Object> logout(String token);

  r_2<Object> trackFlashbackStart(String token, String id);

  /**
   * The exit call identifies the flashback by an int dayOfYear and a reason, while
   * trackFlashbackStart takes a String id.
   */
  r_2<Object> trackFlashbackExit(String token, int dayOfYear, String reason);

  r_2<Object> describeDevice(
      String token, String memberId, String deviceType, String model, String systemVersion);

  r_2<PendingInvitationsResponse> getPendingInvitations(String token);

  r_2<ContactsResponse> getContacts(String token);

  /**
   * unreadOnly is the only boolean flag in the interface; start and count page as they do in
   * timeline.
   */
  r_2<FeedsResponse> getFeeds(String token, int start, int count, boolean unreadOnly);

  /**
   * timeType is a String here but an int in createAlbum and editAlbum, so values cannot be passed
   * between them unchanged.
   */
  r_2<Album> migrateAlbum(String token, String type, String name, String timeType);

  /**
   * createAlbum is overloaded: this form adds an int timeType, the next one omits it, and both
   * return an Album.
   */
  r_2<Album> createAlbum(String token, String type, String name, int timeType);

  r_2<Album> createAlbum(String token, String type, String name);

  /**
   * After the token come albumId, name, albumType, an int timeType and coverFilename. Four of
   * these five are Strings, so their order must be kept exactly.
   */
  r_2<Album> editAlbum(String token, String albumId,
      String name, String albumType, int timeType, String coverFilename);

  r_2<Object> deleteAlbum(String token, String albumId);

  /**
   * Takes a list of Relationship objects, so several invitations go out in one call.
   */
  r_2<InviteUserResponse> inviteUser(String token, List<Relationship> relationships);

  r_2<DownloadAllDetails> downloadAllDetails(String token);

  r_2<AlbumResponse> albums(String token);

  r_2<Object> registerDeviceToken(String token, String deviceToken);

  r_2<Object> notifyNoReceiptFound(String token);

  r_2<Object> cancelUploads(String token, CancelUploadsRequest cancelUploadsRequest);

  r_2<BillingTokensResponse> getBillingTokens(String token);

  r_2<BillingProductIdsResponse> getBillingProductIds(String token);

  r_2<Object> changePrintStoreCountry(String token, String printStoreCountry);

  r_2<Object> setMarketingSignUpPreference(
      String token,
      MarketingSignUpPreference marketingSignUpPreference);

  r_2<BannerNoticesResponse> getBannerNotices(String token);

  r_2<GiftingStatusResponse> getGiftingStatus(String token);

  r_2<GiftingProductIdsResponse> getGiftingProductIds(String token);

  r_2<Object> addInviteMode(String token, String albumId, String inviteMode);

  r_2<Object> deleteAccount(String token);

  r_2<InviteTemplate> inviteTemplate(String token, String name);

  r_2<PendingInviteDetailsResponse> getPendingInviteDetails(String token);

  r_2<Object> resendInvite(String token, String inviteId, ResendInviteRequest resendInviteRequest);

  /**
   * Every basket call except this one returns a Basket. deleteDiscountCodes takes no code
   * argument, unlike addDiscountCode.
   */
  r_2<Object> deleteBasket(String token);

  r_2<Basket> getBasket(String token);

  r_2<Basket> editBasket(String token, EditBasketRequest editBasketRequest);

  r_2<Basket> addDiscountCode(String token, String code);

  r_2<Basket> deleteDiscountCodes(String token);

  r_2<Basket> addBasketItems(String token, AddBasketItemsRequest addBasketRequest);

  /**
   * The three preference setters each take their own request type and all return UserSettings.
   */
  r_2<UserSettings> setNotificationsPreferences(
      String token, NotificationsPreferencesEditRequest notificationsPreferencesEditRequest);

  r_2<UserSettings> setRemindersPreferences(
      String token, RemindersPreferencesEditRequest remindersPreferencesEditRequest);

  r_2<UserSettings> setMarketingPreferences(
      String token, MarketingPreferencesEditRequest marketingPreferencesEditRequest);

  r_2<CheckFreezeResponse> checkFreeze(String token);
}

/*
 * Adapts the app's network service interface onto ElneVexApi endpoint methods, adding values the
 * caller never passes: client platform, API version, timezone and device id, all fixed at
 * construction. Many methods first build a small request object from their arguments, then make
 * one api call and attach the same error lambda. That lambda calls mapErrorToException, which
 * inspects c_2 failures, reads a numeric code through getErrorCode and puts a typed exception in
 * its place. For 401 and for codes 1003 and 1006 it also passes Irrelevant.INSTANCE to the static
 * sessionExpirySubject, the object that sessionExpiryListener returns. The instance fields are
 * final and only read after the constructor, so calls need no particular order.
 */
package com.elnevex.network.retrofit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cj.l_2;
import cj.r_2;
import com.elnevex.android.model.content.Content;
import com.elnevex.network.ElneVexService;
import com.elnevex.network.Irrelevant;
import com.elnevex.network.Stage;
import com.elnevex.network.exception.AssociateOverQuotaException;
import com.elnevex.network.exception.AuthenticationException;
import com.elnevex.network.exception.DiscountCodeNotValidException;
import com.elnevex.network.exception.DownloadEmailResendNotAvailableException;
import com.elnevex.network.exception.DownloadItemToRestoreException;
import com.elnevex.network.exception.DownloadNotAvailableException;
import com.elnevex.network.exception.DuplicateAlbumException;
import com.elnevex.network.exception.ErrorSharingException;
import com.elnevex.network.exception.InvalidEmailException;
import com.elnevex.network.exception.InvalidReceiptException;
import com.elnevex.network.exception.InviteResendTooManyException;
import com.elnevex.network.exception.InviteResendTooRecentException;
import com.elnevex.network.exception.NoPermissionException;
import com.elnevex.network.exception.OldPasswordIncorrect;
import com.elnevex.network.exception.OwnerOverQuotaException;
import com.elnevex.network.exception.PrintMissingItemException;
import com.elnevex.network.exception.UnreachableEmailException;
import com.elnevex.network.exception.UserAlreadyVIPException;
import com.elnevex.network.exception.UserExistsException;
import com.elnevex.network.exception.general.ApiDisabledException;
import com.elnevex.network.exception.general.ApiModifiedException;
import com.elnevex.network.exception.general.InvalidJsonException;
import com.elnevex.network.exception.general.NonExistentException;
import com.elnevex.network.exception.general.SessionException;
import com.elnevex.network.exception.upload.ContentIdException;
import com.elnevex.network.exception.upload.UploadErrorException;
import java.util.List;
import oi.c_2;
import yj.b_2;

/**
 * Implements ElneVexService by forwarding each call to ElneVexApi. Every call sends its failure
 * through mapErrorToException, so callers get the typed exceptions below instead of the raw
 * throwable wherever a code is recognised.
 */
public final class RetrofitElneVexService implements ElneVexService {

    /**
     * Key looked up in the map from c().d() on a failed call; getErrorCode parses its value as the
     * numeric code that picks the typed exception.
     */
    private static final String ERROR_CODE = "ErrorCode";
    /**
     * The private Companion constructor means this field holds the only instance the class
     * creates.
     */
    public static final Companion Companion = new Companion();
    /**
     * Static, so every instance of this service returns and feeds the same object.
     * mapErrorToException calls b on it for 401, 1003 and 1006 failures, and sessionExpiryListener
     * hands it out.
     */
    private static final b_2 sessionExpirySubject = b_2.q0();

    /**
     * Target of every forwarding method; each public call below makes exactly one call on it.
     */
    @NonNull private final ElneVexApi api;
    /**
     * Passed as the first argument of most api calls. The basket, discount code and print creation
     * calls omit it along with apiVersion.
     */
    @NonNull private final String clientPlatform;
    private final int apiVersion;
    /**
     * Sent only by timeline, editContent and createBulkContent, which place it among their other
     * arguments.
     */
    @NonNull private final String apiTimezone;
    /**
     * Never supplied by callers. It is copied into the login, registration, reset password, email
     * lookup, device describe and tracking requests.
     */
    @NonNull private final String deviceId;

    /**
     * Only stores its arguments; nothing is checked or sent here, so a wrong platform or version
     * shows up only when a request is made.
     */
    public RetrofitElneVexService(
        @NonNull ElneVexApi api,
        @NonNull String clientPlatform,
        int apiVersion,
        @NonNull String apiTimezone,
        @NonNull String deviceId
    ) {
        this.api = api;
        this.clientPlatform = clientPlatform;
        this.apiVersion = apiVersion;
        this.apiTimezone = apiTimezone;
        this.deviceId = deviceId;
    }

    /**
     * Returns the shared static subject rather than a per-instance one. A listener obtained from
     * one instance therefore also sees expiry signals raised by failures in any other instance.
     */
    @Override public l_2 sessionExpiryListener() {
        return sessionExpirySubject;
    }

    @Override public r_2<LoginResponse> login(
        @NonNull String email,
        @NonNull String password,
        @Nullable String pushToken) {
        // deviceId fills two consecutive constructor slots of LoginRequest. pushToken may be null
        // and is passed on as given.
        LoginRequest loginRequest = new LoginRequest(email, password, pushToken, deviceId, deviceId);
        return api.login(clientPlatform, apiVersion, loginRequest)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    /**
     * No request object is built; the sessionId goes straight to api.logout. A 401 or code
     * 1003/1006 failure here also reaches sessionExpirySubject.
     */
    @Override public r_2<Object> logout(@NonNull String sessionId) {
        return api.logout(clientPlatform, apiVersion, sessionId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override public r_2<UserRegistrationResponse> registerUser(
        @NonNull String email,
        @NonNull String password,
        @NonNull String forename,
        @NonNull String surname,
        @Nullable String pushToken
    ) {
        // The device id is inserted between surname and the nullable pushToken; the caller
        // supplies everything else.
        RegisterUserRequest registerUserRequest =
            new RegisterUserRequest(email, password, forename, surname, deviceId, pushToken);

        return api.registerUser(clientPlatform, apiVersion, registerUserRequest)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<ResetPasswordResponse> resetPassword(String resetCode, String password) {
        // Pairs the reset code and new password with the stored deviceId. No session is involved,
        // so this works before login.
        ResetPasswordRequest resetPasswordRequest =
            new ResetPasswordRequest(resetCode, password, deviceId);
        return api.resetPassword(clientPlatform, apiVersion, resetPasswordRequest)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override public r_2<Object> requestPasswordReset(String email) {
        // Carries only the email address; it is sent without a session id or device id.
        PasswordResetRequest passwordResetRequest = new PasswordResetRequest(email);
        return api.requestPasswordReset(clientPlatform, apiVersion, passwordResetRequest)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    /**
     * Passes the session id alone and returns the contacts response unchanged.
     */
    @Override public r_2<ContactsResponse> getContacts(@NonNull String sessionId) {
        return api.getContacts(clientPlatform, apiVersion, sessionId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override public r_2<InviteUserResponse> inviteUser(
        @NonNull String sessionId,
        @NonNull List<Relationship> relationships) {
        // Wraps the caller's relationship list in one request, so all relationships go in a single
        // call. An empty list is still sent.
        InviteUserRequest inviteUserRequest = new InviteUserRequest(relationships);
        return api.inviteUser(clientPlatform, apiVersion, sessionId, inviteUserRequest)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override public r_2<FeedsResponse> getFeeds(
        @NonNull String sessionId,
        int pageSize,
        int page,
        boolean viewed
    ) {
        // pageSize, page and viewed are forwarded in that order without range checks. Values such
        // as a page of 0 or a negative size reach the server unchanged.
        return api.getFeeds(clientPlatform, apiVersion, sessionId, pageSize, page, viewed)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<UserDetailsResponse> userDetails(@NonNull String sessionId) {
        // Reads details for the user behind sessionId; there are no request parameters besides the
        // session.
        return api.userDetails(clientPlatform, apiVersion, sessionId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override public r_2<EmailLookupResponse> userStatus(@NonNull String email) {
        // Forwards to api.emailLookup rather than an endpoint named after this method. The request
        // carries the email plus the stored deviceId, and no session is needed.
        EmailLookupRequest emailLookupRequest = new EmailLookupRequest(email, deviceId);
        return api.emailLookup(clientPlatform, apiVersion, emailLookupRequest)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override public r_2<Timeline> timeline(
        @NonNull String sessionId,
        int pageSize,
        int page,
        @Nullable String type,
        @Nullable List<String> includes
    ) {
        // apiTimezone is slotted in after the session id and ahead of the paging values. The
        // nullable type and includes are forwarded as received, including null.
        return api.timeline(clientPlatform, apiVersion, sessionId, apiTimezone, pageSize, page, type,
            includes)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<DownloadSingleItemResponse> downloadItem(
        @NonNull String sessionId,
        @NonNull String contentId
    ) {
        // The content id goes alongside the session id; no request body is built.
        return api.downloadItem(clientPlatform, apiVersion, sessionId, contentId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<DownloadAlbumResponse> downloadAlbum(
        @NonNull String sessionId,
        @NonNull DownloadAlbumRequest request) {
        // Unlike downloadItem, the caller builds the DownloadAlbumRequest and it is passed through
        // as given.
        return api.downloadAlbum(clientPlatform, apiVersion, sessionId, request)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<DownloadAllDetails> downloadAllDetails(
        @NonNull String sessionId) {
        // Only the session id is sent.
        return api.downloadAllDetails(clientPlatform, apiVersion, sessionId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    /**
     * Returns the Content model directly from the api call, with no separate response wrapper.
     */
    @Override public r_2<Content> getContent(@NonNull String sessionId, @NonNull String contentId) {
        return api.getContent(clientPlatform, apiVersion, sessionId, contentId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override public r_2<Object> deleteContent(
        @NonNull String sessionId,
        @NonNull String contentId
    ) {
        // A failure with a code such as 1007 or 1008 comes back as NoPermissionException or
        // NonExistentException.
        return api.deleteContent(clientPlatform, apiVersion, sessionId, contentId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<BulkContentResponse> bulkContentEdit(
        @NonNull String sessionId,
        @NonNull List<EditContentItemRequest> edits,
        int requestType
    ) {
        // Bundles the edit list with an integer requestType whose meaning this class does not
        // interpret; both values are passed through unchanged.
        BulkContentEditRequest bulkContentEditRequest =
            new BulkContentEditRequest(edits, requestType);
        return api.bulkContentEdit(clientPlatform, apiVersion, sessionId, bulkContentEditRequest)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<BulkContentResponse> bulkContentDelete(
        @NonNull String sessionId,
        int requestType,
        @NonNull List<String> contentIds
    ) {
        // The caller passes requestType before contentIds, but the request constructor takes the
        // list first. Keep this swap in mind when changing either signature.
        BulkContentDeleteRequest bulkContentDeleteRequest =
            new BulkContentDeleteRequest(contentIds, requestType);
        return api.bulkContentDelete(clientPlatform, apiVersion, sessionId, bulkContentDeleteRequest)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<GetBulkContentResponse> getBulkContent(
        @NonNull String sessionId,
        @NonNull List<String> contentIds,
        int requestType
    ) {
        // The argument order here matches the request constructor, list first and requestType
        // second.
        GetBulkContentRequest getBulkContentRequest =
            new GetBulkContentRequest(contentIds, requestType);
        return api.getBulkContent(clientPlatform, apiVersion, sessionId, getBulkContentRequest)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override public r_2<Content> editContent(
        @NonNull String sessionId,
        @NonNull String contentId,
        @NonNull EditContentItemRequest editRequest
    ) {
        // apiTimezone sits between the content id and the edit request in the api call, unlike
        // bulkContentEdit, which sends no timezone.
        return api.editContent(clientPlatform, apiVersion, sessionId, contentId, apiTimezone,
            editRequest)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override public r_2<Object> favouriteContent(
        @NonNull String sessionId,
        @NonNull String contentId,
        int favourite
    ) {
        // The int favourite is wrapped unchanged; this class applies no 0/1 check.
        FavouriteContentRequest favouriteContentRequest = new FavouriteContentRequest(favourite);
        return api.favouriteContent(clientPlatform, apiVersion, sessionId, contentId,
            favouriteContentRequest)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override public r_2<CreateContentResponse> createBulkContent(
        @NonNull String sessionId,
        @NonNull CreateContentRequest request,
        @NonNull String provider
    ) {
        // provider comes before apiTimezone in the api call, although the method declares request
        // before provider.
        return api.createBulkContent(clientPlatform, apiVersion, sessionId, provider,
            apiTimezone,
            request)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override public r_2<Object> deleteAccount(@NonNull String sessionId) {
        // Sends only the session id. A session failure is reported as SessionException like any
        // other call.
        return api.deleteAccount(clientPlatform, apiVersion, sessionId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override public r_2<EditUserDetailsResponse> editUserDetails(
        @NonNull String sessionId,
        @NonNull EditUserDetailsRequest request) {
        // The caller-built request is forwarded without inspection.
        return api.editUserDetails(clientPlatform, apiVersion, sessionId, request)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<Object> editTransformations(
        @NonNull String sessionId,
        @NonNull String contentId,
        @NonNull List<Transformation> transformations) {
        // Wraps the list so the whole set of transformations for one content id goes in one call.
        EditTransformationsRequest transformationsRequest =
            new EditTransformationsRequest(transformations);
        return api.editTransformations(clientPlatform, apiVersion, sessionId, contentId,
            transformationsRequest)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<TransformationApplicationsResponse> getTransformationApplications(
        @NonNull String sessionId,
        @Nullable String lastTransformationDefinitionId,
        @Nullable List<String> transformationDefinitionIds) {
        // Both filters are nullable and forwarded as is; passing null for both leaves any
        // filtering to the server.
        return api.getTransformationApplications(clientPlatform, apiVersion, sessionId,
            lastTransformationDefinitionId, transformationDefinitionIds)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<PendingInvitationsResponse> getPendingInvitations(@NonNull String sessionId) {
        // Returns invitations for the session holder; no request parameters besides the session.
        return api.getPendingInvitations(clientPlatform, apiVersion, sessionId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<Object> addInviteMode(
        @NonNull String sessionId,
        @NonNull String inviteId,
        @NonNull String mode) {
        // Combines the invite id and mode into one request. The mode string is not validated here.
        AddInviteModeRequest addInviteModeRequest = new AddInviteModeRequest(inviteId, mode);
        return api.addInviteMode(clientPlatform, apiVersion, sessionId, addInviteModeRequest)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<Object> resendInvite(
        @NonNull String sessionId,
        @NonNull String inviteId,
        @NonNull ResendInviteRequest resendInviteRequest) {
        // inviteId travels as its own argument, separate from the caller-built body. Codes 1015
        // and 1016 map to the two resend exceptions.
        return api.resendInvite(clientPlatform, apiVersion, sessionId, inviteId, resendInviteRequest)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<PendingInviteDetailsResponse> getPendingInviteDetails(@NonNull String inviteCode) {
    // Takes only the invite code and no session, so it can be called before the user logs in.
    return api.getPendingInviteDetails(clientPlatform, apiVersion, inviteCode)
        .p(throwable -> r_2.i(mapErrorToException(throwable)));
  }

    @Override
    public r_2<AcceptInviteResponse> acceptInvite(
        @NonNull String sessionId,
        @NonNull String inviteCode) {
        AcceptInviteRequest acceptInviteRequest = new AcceptInviteRequest(inviteCode);
        // The api method takes the request before the session id, the reverse of most calls. The
        // lambda given to n after the error lambda hands back its argument as is.
        return api.acceptInvite(clientPlatform, apiVersion, acceptInviteRequest, sessionId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)))
            .n(response -> response);
    }

    @Override
    public r_2<AlertNoticeResponse> getAlertNotice(@NonNull String sessionId) {
        // Sends only the session id to the alert notice endpoint.
        return api.getAlertNotice(clientPlatform, apiVersion, sessionId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<BannerNoticesResponse> getBannerNotices(@NonNull String sessionId) {
        // Sends only the session id to the banner notices endpoint.
        return api.getBannerNotices(clientPlatform, apiVersion, sessionId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override public r_2<NoticeStatusResponse> markNotice(
        @NonNull String sessionId,
        @NonNull String noticeId,
        @NonNull String noticeStatus) {
        // The notice id and status are sent as plain strings, with no request object.
        return api.markNotice(clientPlatform, apiVersion, sessionId, noticeId, noticeStatus)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<LikesUsersResponse> getLikesUsers(
        @NonNull String sessionId,
        @NonNull String contentId) {
        // Forwards the session and content id and returns the likes list response.
        return api.getLikesUsers(clientPlatform, apiVersion, sessionId, contentId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<Object> describeDevice(
        @NonNull String sessionId,
        @Nullable String deviceName,
        @NonNull String deviceRegion,
        @NonNull String deviceLanguage,
        @Nullable String version) {
        // The device id always comes from the stored field; the caller provides only the
        // descriptive values, and deviceName and version may be null.
        DeviceDescribeRequest deviceDescribeRequest =
            new DeviceDescribeRequest(deviceId, deviceName, deviceRegion, deviceLanguage, version);
        return api.describeDevice(clientPlatform, apiVersion, sessionId, deviceDescribeRequest)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<Object> registerDeviceToken(@NonNull String sessionId, @NonNull String devicePushToken) {
        // Only the push token goes in the body; the stored deviceId is not added to it.
        RegisterDeviceTokenRequest registerDeviceTokenRequest = new RegisterDeviceTokenRequest(devicePushToken);

        return api.registerDeviceToken(clientPlatform, apiVersion, sessionId,
            registerDeviceTokenRequest).p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<BillingTokensResponse> getBillingTokens(@NonNull String sessionId) {
        // Sends only the session id to the billing tokens endpoint.
        return api.getBillingTokens(clientPlatform, apiVersion, sessionId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<VerifyBillingResponse> verifyBilling(
        @NonNull String sessionId,
        @NonNull BillingPayload payload) {
        // The BillingPayload is passed through as given. Code 1039 maps to InvalidReceiptException
        // and 1036 to UserAlreadyVIPException.
        return api.verifyBilling(clientPlatform, apiVersion, sessionId, payload)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<BillingProductIdsResponse> getBillingProductIds(@NonNull String sessionId) {
        // Sends only the session id to the billing product ids endpoint.
        return api.getBillingProductIds(clientPlatform, apiVersion, sessionId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<GiftingProductIdsResponse> getGiftingProductIds(@NonNull String sessionId) {
        // Sends only the session id to the gifting product ids endpoint.
        return api.getGiftingProductIds(clientPlatform, apiVersion, sessionId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<GiftingStatusResponse> getGiftingStatus(@NonNull String sessionId) {
        // Sends only the session id to the gifting status endpoint.
        return api.getGiftingStatus(clientPlatform, apiVersion, sessionId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<CommentsResponse> getComments(
        @NonNull String sessionId,
        @NonNull String contentId) {
        // Fetches comments for one content id in the session.
        return api.getComments(clientPlatform, apiVersion, sessionId, contentId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<CreateCommentResponse> createComment(
        @NonNull String sessionId,
        @NonNull String contentId,
        @NonNull String commentText) {
        // Only the comment text goes in the body; the content id is a separate api argument.
        CreateCommentRequest createCommentRequest = new CreateCommentRequest(commentText);
        return api.createComment(clientPlatform, apiVersion, sessionId, contentId, createCommentRequest)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<Object> deleteComment(
        @NonNull String sessionId,
        @NonNull String contentId,
        @NonNull String commentId) {
        // All three ids are passed as separate arguments, so no body is sent.
        return api.deleteComment(clientPlatform, apiVersion, sessionId, contentId, commentId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<EditCommentResponse> editComment(
        @NonNull String sessionId,
        @NonNull String contentId,
        @NonNull String commentId,
        @NonNull String commentText) {
        // Same shape as createComment, plus the comment id ahead of the body.
        EditCommentRequest editCommentRequest = new EditCommentRequest(commentText);
        return api.editComment(clientPlatform, apiVersion, sessionId, contentId, commentId,
            editCommentRequest).p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<AWSIdentityResponse> getAWSIdentity(@NonNull String sessionId) {
        // Sends only the session id to the AWS identity endpoint.
        return api.getAWSIdentity(clientPlatform, apiVersion, sessionId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<Object> notifyNoReceiptFound(@NonNull String sessionId) {
        // Sends only the session id; a void-like result comes back as Object.
        return api.notifyNoReceiptFound(clientPlatform, apiVersion, sessionId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<UserSettings> setRemindersPreferences(
        @NonNull String sessionId,
        @NonNull RemindersPreferencesEditRequest userSettings) {
        // Returns the UserSettings model that the api call yields for the submitted reminder
        // preferences.
        return api.setRemindersPreferences(clientPlatform, apiVersion, sessionId,
            userSettings)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<UserSettings> setNotificationsPreferences(
        @NonNull String sessionId,
        @NonNull NotificationsPreferencesEditRequest userSettings) {
        // Same pattern as setRemindersPreferences, using the notifications request type.
        return api.setNotificationsPreferences(clientPlatform, apiVersion, sessionId,
            userSettings)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<Object> setMarketingSignUpPreference(
        @NonNull String sessionId,
        @NonNull MarketingSignUpPreference preference) {
        // Unlike the other preference setters, this one returns Object rather than UserSettings.
        return api.setMarketingSignUpPreference(clientPlatform, apiVersion, sessionId,
            preference)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<UserSettings> setMarketingPreferences(
        @NonNull String sessionId,
        @NonNull MarketingPreferencesEditRequest userSettings) {
        // Returns the UserSettings model for the submitted marketing preferences.
        return api.setMarketingPreferences(clientPlatform, apiVersion, sessionId, userSettings)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<Configuration> getConfiguration() {
        // Needs neither a session nor a device id; only platform and version are sent.
        return api.getConfiguration(clientPlatform, apiVersion)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override public r_2<Object> trackEmail(@NonNull String trackId) {
        // Takes a tracking id with no session, so it can be called without a logged-in user.
        return api.trackEmail(clientPlatform, apiVersion, trackId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override public r_2<Object> trackFlashbackStart(@NonNull String sessionId, @NonNull String openMethod) {
        // Only the open method string goes in the body.
        TrackFlashbackStartRequest trackFlashbackStartRequest = new TrackFlashbackStartRequest(openMethod);

        return api.trackFlashbackStart(clientPlatform, apiVersion, sessionId, trackFlashbackStartRequest)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<InviteTemplate> inviteTemplate(@NonNull String sessionId,
        @NonNull String referralCode) {
        // Forwards the referral code as its own argument beside the session id.
        return api.inviteTemplate(clientPlatform, apiVersion, sessionId, referralCode)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<Object> trackFlashbackExit(
        @NonNull String sessionId,
        int duration,
        @NonNull String closeAction
    ) {
        // The duration int and close action are placed in one body unchanged; no unit conversion
        // happens here.
        TrackFlashbackExitRequest trackFlashbackExitRequest = new TrackFlashbackExitRequest(duration, closeAction);

        return api.trackFlashbackExit(clientPlatform, apiVersion, sessionId, trackFlashbackExitRequest)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<Album> migrateAlbum(
        @NonNull String sessionId,
        @NonNull String albumId,
        @NonNull String type,
        @NonNull String subType
    ) {
        // The album id is a separate argument, and type and subType form the body.
        MigrateAlbumRequest migrateAlbumRequest = new MigrateAlbumRequest(type, subType);

        return api.migrateAlbum(clientPlatform, apiVersion, sessionId, albumId, migrateAlbumRequest)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<Basket> getBasket(
        @NonNull String sessionId
    ) {
        // The basket calls send neither clientPlatform nor apiVersion, only the session id and any
        // body.
        return api.getBasket(sessionId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<Basket> addBasketItems(
        @NonNull String sessionId,
        @NonNull AddBasketItemsRequest request
    ) {
        // The caller's request is forwarded as given and the updated Basket is returned.
        return api.addBasketItems(sessionId, request)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<Basket> editBasket(
        @NonNull String sessionId,
        @NonNull EditBasketRequest request
    ) {
        // The edit request is forwarded unchanged, again without platform or version.
        return api.editBasket(sessionId, request)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<Object> deleteBasket(
        @NonNull String sessionId
    ) {
        // Sends only the session id and returns Object.
        return api.deleteBasket(sessionId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<Basket> addDiscountCode(
        @NonNull String sessionId,
        @NonNull String discountCode
    ) {
        // Wraps the single code in a request. A rejected code with 3401 surfaces as
        // DiscountCodeNotValidException.
        DiscountCodeRequest discountCodeRequest = new DiscountCodeRequest(discountCode);
        return api.addDiscountCode(sessionId, discountCodeRequest)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<Basket> deleteDiscountCodes(
        @NonNull String sessionId
    ) {
        // Sends only the session id and returns the resulting Basket.
        return api.deleteDiscountCodes(sessionId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<ChangePasswordResponse> changePassword(
        @NonNull String sessionId,
        @NonNull ChangePasswordRequest request
    ) {
        // A wrong current password reported as 1010 becomes OldPasswordIncorrect.
        return api.changePassword(clientPlatform, apiVersion, sessionId, request)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<AlbumResponse> albums(
        @NonNull String sessionId
    ) {
        // Sends only the session id to the albums endpoint.
        return api.albums(clientPlatform, apiVersion, sessionId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<Album> createAlbum(
        @NonNull String sessionId,
        @NonNull String title,
        @NonNull String dateOfBirth,
        int durationInMonths
    ) {
        // This overload includes durationInMonths. Both overloads post to the same api.createAlbum
        // and differ only in which CreateAlbumRequest constructor they use.
        CreateAlbumRequest createAlbumRequest = new CreateAlbumRequest(
            title,
            dateOfBirth,
            durationInMonths
        );
        return api.createAlbum(clientPlatform, apiVersion, sessionId, createAlbumRequest)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<Album> createAlbum(
        @NonNull String sessionId,
        @NonNull String title,
        @NonNull String dateOfBirth
    ) {
        // This overload uses the two-argument constructor, so no duration is supplied from this
        // side. Code 1017 maps to DuplicateAlbumException.
        CreateAlbumRequest createAlbumRequest = new CreateAlbumRequest(
            title,
            dateOfBirth
        );
        return api.createAlbum(clientPlatform, apiVersion, sessionId, createAlbumRequest)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<Album> editAlbum(
        @NonNull String sessionId,
        @NonNull String albumId,
        @NonNull String title,
        @NonNull String dateOfBirth,
        int durationInMonths,
        @NonNull String type
    ) {
        // All four descriptive values go in the body, and the album id is a separate api argument.
        EditAlbumRequest editAlbumRequest = new EditAlbumRequest(
            title,
            dateOfBirth,
            durationInMonths,
            type
        );
        return api.editAlbum(clientPlatform, apiVersion, sessionId, albumId, editAlbumRequest)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<Object> deleteAlbum(
        @NonNull String sessionId,
        @NonNull String albumId
    ) {
        // Sends the session and album id with no body.
        return api.deleteAlbum(clientPlatform, apiVersion, sessionId, albumId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<TransformationDefinitionsResponse> getTransformationDefinitions(@NonNull String sessionId) {
        // Sends only the session id to the transformation definitions endpoint.
        return api.getTransformationDefinitions(clientPlatform, apiVersion, sessionId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<Object> cancelUploads(
        @NonNull String sessionId,
        @NonNull CancelUploadsRequest request
    ) {
        // The caller-built request is forwarded unchanged.
        return api.cancelUploads(clientPlatform, apiVersion, sessionId, request)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<CheckFreezeResponse> checkFreeze(@NonNull String sessionId) {
        // Sends only the session id to the freeze check endpoint.
        return api.checkFreeze(clientPlatform, apiVersion, sessionId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override
    public r_2<Object> changePrintStoreCountry(
        @NonNull String sessionId,
        @NonNull String countryCode
    ) {
        // The request is built inline from the country code; no other fields are added.
        return api.changePrintStoreCountry(
            clientPlatform,
            apiVersion,
            sessionId,
            new EditPrintStoreCountryRequest(countryCode)
        )
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override public r_2<Object> track(@NonNull Stage stage) {
        // The only call keyed by deviceId instead of a session. The stage's id is read through
        // getId and sent as a separate argument.
        r_2<Object> single = api.sendTracking(clientPlatform, apiVersion, deviceId, stage.getId())
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
        return single;
    }

    @Override public r_2<PrintCreation> getPrintCreation(
        @NonNull String sessionId,
        @NonNull String creationId
    ) {
        // The print creation calls, like the basket ones, send no platform or version. Code 3403
        // maps to PrintMissingItemException.
        return api.getPrintCreation(sessionId, creationId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override public r_2<PrintCreation> savePrintCreation(
        @NonNull String sessionId,
        @NonNull SavePrintCreationRequest request
    ) {
        // Forwards the caller's save request and returns the stored PrintCreation.
        return api.savePrintCreation(sessionId, request)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override public r_2<PrintCreation> editPrintCreation(
        @NonNull String sessionId,
        @NonNull String creationId,
        @NonNull PrintCreation request
    ) {
        // A PrintCreation model itself serves as the body, paired with the creation id.
        return api.editPrintCreation(sessionId, creationId, request)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override public r_2<PrintCreationContentDetailsResponse> getPrintCreationContentDetails(
        @NonNull String sessionId,
        @NonNull PrintCreationContentDetailsRequest request
    ) {
        // The caller builds the details request; it is passed through unchanged.
        return api.getPrintCreationContentDetails(sessionId, request)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    @Override public r_2<Object> deletePrintCreation(
        @NonNull String sessionId,
        @NonNull String creationId
    ) {
        // Sends the session and creation id with no body.
        return api.deletePrintCreation(sessionId, creationId)
            .p(throwable -> r_2.i(mapErrorToException(throwable)));
    }

    /**
     * Turns the ERROR_CODE entry of a c_2 failure into an int. It returns -1 whenever c() or its
     * d() is null or the value does not parse.
     */
    private int getErrorCode(c_2 exception) {
        // -1 matches no case in mapErrorToException, so any failure to read a code leaves the
        // original throwable in place.
        int errorCode = -1;

        // Both null checks are needed before the map lookup; without them a failed call with no
        // attached map would throw a NullPointerException inside the error handler.
        if (exception.c() != null && exception.c().d() != null) {
            // For example, the value "1003" yields 1003. The value " 1003", with a leading space,
            // fails parseInt because it does not trim, and the result stays -1.
            String string = exception.c().d().get(ERROR_CODE);

            try {
                // A missing header makes parseInt throw NumberFormatException as well
                errorCode = Integer.parseInt(string);
            } catch (NumberFormatException ignored) {
            }
        }

        // Negative or unknown values are returned as parsed; "-1002" gives -1002, which also
        // matches no case.
        return errorCode;
    }

    /**
     * Chooses the throwable that callers receive. Each typed exception is built from the original
     * one, and anything not recognised is returned unchanged.
     */
    private Throwable mapErrorToException(Throwable throwable) {
        Throwable outgoingThrowable = throwable;

        // Throwables that are not c_2 are returned as received, without a code lookup.
        if (throwable instanceof c_2) {
            c_2 exception = (c_2) throwable;

            // 401 is checked before the header is read, so its code is never consulted. It yields
            // SessionException and also passes Irrelevant.INSTANCE to b on sessionExpirySubject.
            if (exception.a() == 401) {
                sessionExpirySubject.b(Irrelevant.INSTANCE);
                outgoingThrowable = new SessionException(outgoingThrowable);
            } else {
                // Only reached when a() is not 401; the parsed code drives the switch below.
                int errorCode = getErrorCode(exception);

                // Codes with no case leave outgoingThrowable as the original c_2. For example,
                // 2000, or -1 from getErrorCode, returns the input unchanged.
                switch (errorCode) {
                    case 1002: {
                        outgoingThrowable = new AuthenticationException(outgoingThrowable);
                        break;
                    }
                    // 1003 and 1006 repeat the 401 handling exactly: each signals
                    // sessionExpirySubject and wraps the throwable in SessionException.
                    case 1003: {
                        sessionExpirySubject.b(Irrelevant.INSTANCE);
                        outgoingThrowable = new SessionException(outgoingThrowable);
                        break;
                    }
                    case 1006: {
                        sessionExpirySubject.b(Irrelevant.INSTANCE);
                        outgoingThrowable = new SessionException(outgoingThrowable);
                        break;
                    }
                    // 1009 and 1004 both map to InvalidJsonException.
                    case 1009: {
                        outgoingThrowable = new InvalidJsonException(outgoingThrowable);
                        break;
                    }
                    case 1004: {
                        outgoingThrowable = new InvalidJsonException(outgoingThrowable);
                        break;
                    }
                    case 1093: {
                        outgoingThrowable = new AssociateOverQuotaException(outgoingThrowable);
                        break;
                    }
                    case 1094: {
                        outgoingThrowable = new OwnerOverQuotaException(outgoingThrowable);
                        break;
                    }
                    case 1007: {
                        outgoingThrowable = new NoPermissionException(outgoingThrowable);
                        break;
                    }
                    case 1008: {
                        outgoingThrowable = new NonExistentException(outgoingThrowable);
                        break;
                    }
                    case 1010: {
                        outgoingThrowable = new OldPasswordIncorrect(outgoingThrowable);
                        break;
                    }
                    case 1011: {
                        outgoingThrowable = new UserExistsException(outgoingThrowable);
                        break;
                    }
                    case 1017: {
                        outgoingThrowable = new DuplicateAlbumException(outgoingThrowable);
                        break;
                    }
                    case 1015: {
                        outgoingThrowable = new InviteResendTooManyException(outgoingThrowable);
                        break;
                    }
                    case 1016: {
                        outgoingThrowable = new InviteResendTooRecentException(outgoingThrowable);
                        break;
                    }
                    case 1026: {
                        outgoingThrowable = new ErrorSharingException(outgoingThrowable);
                        break;
                    }
                    case 1090: {
                        outgoingThrowable = new UnreachableEmailException(outgoingThrowable);
                        break;
                    }
                    case 1039: {
                        outgoingThrowable = new InvalidReceiptException(outgoingThrowable);
                        break;
                    }
                    case 1036: {
                        outgoingThrowable = new UserAlreadyVIPException(outgoingThrowable);
                        break;
                    }
                    case 3403: {
                        outgoingThrowable = new PrintMissingItemException(outgoingThrowable);
                        break;
                    }
                    case 1046: {
                        outgoingThrowable = new InvalidEmailException(outgoingThrowable);
                        break;
                    }
                    // Three codes share UploadErrorException through fall-through; 1028 is kept
                    // apart as ContentIdException.
                    case 1040:
                    case 1041:
                    case 1038: {
                        outgoingThrowable = new UploadErrorException(outgoingThrowable);
                        break;
                    }
                    case 1098: {
                        outgoingThrowable = new DownloadNotAvailableException(outgoingThrowable);
                        break;
                    }
                    case 1099: {
                        outgoingThrowable = new DownloadEmailResendNotAvailableException(outgoingThrowable);
                        break;
                    }
                    case 1100: {
                        outgoingThrowable = new DownloadItemToRestoreException(outgoingThrowable);
                        break;
                    }
                    case 1023: {
                        outgoingThrowable = new ApiDisabledException(outgoingThrowable);
                        break;
                    }
                    case 1024: {
                    outgoingThrowable = new ApiModifiedException(outgoingThrowable);
                    break;
                }
                    case 1028: {
                        outgoingThrowable = new ContentIdException(outgoingThrowable);
                        break;
                    }
                    case 3401: {
                        outgoingThrowable = new DiscountCodeNotValidException(outgoingThrowable);
                        break;
                    }
                }
            }
        }

        // Either the original throwable or one typed wrapper around it; at most one mapping is
        // applied per call.
        return outgoingThrowable;
    }

    /**
     * Has no members and a private constructor, so the static Companion field is its only
     * instance.
     */
    public static final class Companion {
        private Companion() {}
    }
}

/*
 * Presenter for a gift purchase screen. It connects the view's event streams and three shared
 * billing subjects to a flow that fetches billing tokens, launches Play Billing for the gift
 * product, and then verifies the purchase. bindView must run first: it sorts and shows the themes,
 * and it keeps the theme choice, sender name and message in mutable fields. It also registers
 * every subscription with addDisposable. Sender name and message are trimmed and stored before
 * startPurchaseFlow runs, which writes a GiftInfo to UserPreferences and opens billing.
 * Verification answers come either from verifyPurchase or from the shared subjects, and both end
 * in handleVerifyResponse or showVerificationError.
 */
package app.billing.di;

import androidx.fragment.app.FragmentActivity;

import app.albums.BillingRepository;
import app.base.BasePresenter;
import app.errorreport.ErrorReporter;
import app.errors.ErrorFilter;
import gifting.GiftInfo;

import cj.q_2;
import cj.r_2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.elnevex.android.R;
import com.elnevex.android.feature.gifting.domain.model.Gift;
import com.elnevex.android.feature.gifting.domain.model.GiftProduct;
import com.elnevex.android.feature.gifting.domain.model.PurchasedGift;
import com.elnevex.android.feature.gifting.domain.model.Theme;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.exception.UserAlreadyVIPException;
import com.elnevex.network.retrofit.BillingPayload;
import com.elnevex.network.retrofit.BillingTokensResponse;
import com.elnevex.network.retrofit.VerifyBillingResponse;

import ij.d_2;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class GiftPurchasePresenter extends BasePresenter {

    /**
     * Used for two network calls: fetchBillingTokens before billing starts and verifyBilling once
     * a payload exists.
     */
    private final BillingRepository billingRepository;

    /**
     * Holds the pending BillingPayload that onPayloadRequest reads and the verification handlers
     * clear. It also receives the GiftInfo written just before the billing flow launches.
     */
    private final UserPreferences userPreferences;

    /**
     * ioScheduler and then uiScheduler are applied, in that order, to each request chain in
     * startPurchaseFlow and verifyPurchase.
     */
    private final q_2 ioScheduler;

    private final q_2 uiScheduler;

    private final BillingClient billingClient;

    /**
     * Each emission goes to onPurchaseUpdate, which disables send and hides loading.
     */
    private final yj.b_2 purchaseUpdateSubject;

    /**
     * This subject and the failure subject below feed the same handlers that verifyPurchase uses,
     * so a verification answer has the same effect whichever path delivers it.
     */
    private final yj.b_2 purchaseVerificationSuccessSubject;

    private final yj.b_2 purchaseVerificationFailureSubject;

    /**
     * Consulted only when the token request fails; an error it accepts gets no purchase dialog
     * from this class.
     */
    private final ErrorFilter networkErrorView;

    private final Gift gift;

    private final GiftProduct giftProduct;

    /**
     * The same list object the caller passed in. bindView sorts it in place, and each theme pick
     * rewrites the selected flag of its elements.
     */
    private final ArrayList themes;

    private final String defaultThemeUrl;

    /**
     * Built in the constructor with id "0" and defaultThemeUrl. It is the starting selection and
     * the fallback when the current theme is picked again.
     */
    private final Theme defaultTheme;

    /**
     * Its id is parsed to an int for GiftInfo, and its url goes into PurchasedGift.
     */
    private Theme selectedTheme;

    /**
     * Null until the sender-name chain stores a trimmed value. BillingFlowLauncher and
     * handleVerifyResponse read it as it stands.
     */
    private String senderName;

    /**
     * Null until the message chain stores a trimmed value. A null message reaches GiftInfo as
     * null.
     */
    private String message;

    /**
     * Used only to compute the remaining-character count. Nothing in this class blocks longer
     * text.
     */
    private final int maxMessageLength;

    public GiftPurchasePresenter(BillingRepository billingRepository, UserPreferences userPreferences, q_2 ioScheduler, q_2 uiScheduler, BillingClient billingClient, yj.b_2 purchaseUpdatePublishSubject, yj.b_2 purchaseVerificationSuccessPublishSubject, yj.b_2 purchaseVerificationFailurePublishSubject, ErrorFilter networkErrorView, Gift gift, GiftProduct giftProduct, ArrayList themes, String defaultThemeUrl) {
        Intrinsics.checkNotNullParameter(billingRepository, "billingRepository");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
        Intrinsics.checkNotNullParameter(billingClient, "billingClient");
        Intrinsics.checkNotNullParameter(purchaseUpdatePublishSubject, "purchaseUpdatePublishSubject");
        Intrinsics.checkNotNullParameter(purchaseVerificationSuccessPublishSubject, "purchaseVerificationSuccessPublishSubject");
        Intrinsics.checkNotNullParameter(purchaseVerificationFailurePublishSubject, "purchaseVerificationFailurePublishSubject");
        Intrinsics.checkNotNullParameter(networkErrorView, "networkErrorView");
        Intrinsics.checkNotNullParameter(gift, "gift");
        Intrinsics.checkNotNullParameter(giftProduct, "giftProduct");
        Intrinsics.checkNotNullParameter(themes, "themes");
        Intrinsics.checkNotNullParameter(defaultThemeUrl, "defaultThemeUrl");
        this.billingRepository = billingRepository;
        this.userPreferences = userPreferences;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.billingClient = billingClient;
        this.purchaseUpdateSubject = purchaseUpdatePublishSubject;
        this.purchaseVerificationSuccessSubject = purchaseVerificationSuccessPublishSubject;
        this.purchaseVerificationFailureSubject = purchaseVerificationFailurePublishSubject;
        this.networkErrorView = networkErrorView;
        this.gift = gift;
        this.giftProduct = giftProduct;
        this.themes = themes;
        this.defaultThemeUrl = defaultThemeUrl;
        // Because the default id is "0", a purchase with no theme chosen sends theme id 0 in
        // GiftInfo.
        Theme theme = new Theme("0", defaultThemeUrl);
        this.defaultTheme = theme;
        this.selectedTheme = theme;
        this.maxMessageLength = 250;
    }

    /**
     * Requests billing tokens and routes them to BillingFlowLauncher. LoadingStarter is handed the
     * disposable and turns loading on. TokensErrorHandler takes any error, and both the success
     * and error handlers turn loading off again.
     */
    private final void startPurchaseFlow() {
        r_2 tokensRequest = this.billingRepository.fetchBillingTokens().t(this.ioScheduler).o(this.uiScheduler);
        final LoadingStarter loadingStarter = new LoadingStarter();
        r_2 loadingTokensRequest = tokensRequest.g(disposable -> loadingStarter.invoke(disposable));
        final BillingFlowLauncher billingFlowLauncher = new BillingFlowLauncher();
        d_2 onTokens = response -> billingFlowLauncher.invoke(response);
        final TokensErrorHandler tokensErrorHandler = new TokensErrorHandler();
        gj.b_2 subscription = loadingTokensRequest.r(onTokens, error -> tokensErrorHandler.invoke(error));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        // Registered with addDisposable like every subscription in this presenter.
        addDisposable(subscription);
    }

    /**
     * Handles a failed verification from either verifyPurchase or the failure subject.
     */
    private final void showVerificationError(Throwable error) {
        GiftPurchaseView giftPurchaseView = (GiftPurchaseView) getView();
        giftPurchaseView.hideProgressDialog();
        // A timeout or an unknown host counts as retryable: the stored payload is left in place, a
        // retry message is shown, and send is re-enabled. Any other error is reported, the payload
        // is cleared, and the generic purchase error is shown.
        if (error instanceof SocketTimeoutException ? true : error instanceof UnknownHostException) {
            GiftPurchaseView retryView = (GiftPurchaseView) getView();
            retryView.showRetryError(R.string.retry_text, R.string.timeline_multi_select_error_msg);
            ((GiftPurchaseView) getView()).setSendEnabled(true);
            return;
        }
        ErrorReporter.report(error);
        this.userPreferences.setBillingPayload((BillingPayload) null);
        ((GiftPurchaseView) getView()).showPurchaseError();
    }

    /**
     * The stored payload is cleared first, whatever the server answered. Only a verified response
     * shows success, with a PurchasedGift built from the album names, the selected theme's url,
     * and the stored sender name and message, either of which may be null.
     */
    private final void handleVerifyResponse(VerifyBillingResponse verifyBillingResponse) {
        this.userPreferences.setBillingPayload((BillingPayload) null);
        GiftPurchaseView giftPurchaseView = (GiftPurchaseView) getView();
        giftPurchaseView.hideProgressDialog();
        if (verifyBillingResponse.getVerified()) {
            ((GiftPurchaseView) getView()).showPurchaseSuccess(new PurchasedGift(this.gift.getAlbumNames(), this.selectedTheme.getUrl(), this.senderName, this.message));
        } else {
            ((GiftPurchaseView) getView()).showPurchaseError();
        }
    }

    /**
     * Sends the payload for server verification. SendDisabler and then LoadingHider each receive
     * the request's disposable. A response goes to handleVerifyResponse and an error to
     * showVerificationError.
     */
    private final void verifyPurchase(BillingPayload billingPayload) {
        r_2 verifyRequest = this.billingRepository.verifyBilling(billingPayload).t(this.ioScheduler).o(this.uiScheduler);
        final SendDisabler sendDisabler = new SendDisabler();
        r_2 sendDisabledRequest = verifyRequest.g(disposable -> sendDisabler.invoke(disposable));
        final LoadingHider loadingHider = new LoadingHider();
        r_2 loadingHiddenRequest = sendDisabledRequest.g(disposable -> loadingHider.invoke(disposable));
        final VerifyResultHandler verifyResultHandler = new VerifyResultHandler();
        d_2 onVerified = response -> verifyResultHandler.invoke(response);
        final VerifyErrorHandler verifyErrorHandler = new VerifyErrorHandler();
        gj.b_2 subscription = loadingHiddenRequest.r(onVerified, error -> verifyErrorHandler.invoke(error));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    public void bindView(GiftPurchaseView giftPurchaseView) {
        Intrinsics.checkNotNullParameter(giftPurchaseView, "view");
        super.attachView(giftPurchaseView);
        // A list of zero or one theme is left as is. Otherwise ids are compared as strings, so
        // "10" sorts before "2".
        if (this.themes.size() > 1) {
            CollectionsKt.sortWith(this.themes, new ThemeComparator());
        }
        giftPurchaseView.showThemes(this.themes);
        // An empty price string leaves the product title untouched. getPrice is assumed non-null
        // here.
        if (this.giftProduct.getPrice().length() > 0) {
            giftPurchaseView.showProductTitle(this.giftProduct.getPrice());
        }
        giftPurchaseView.setLoading(false);
        // Each picked theme goes to ThemeSelectionHandler, which updates selectedTheme and the
        // selected flags.
        cj.l_2 themeSelections = giftPurchaseView.themeSelections();
        final ThemeSelectionHandler themeSelectionHandler = new ThemeSelectionHandler(giftPurchaseView);
        gj.b_2 themeSubscription = themeSelections.S(theme -> themeSelectionHandler.invoke(theme));
        Intrinsics.checkNotNullExpressionValue(themeSubscription, "subscribe(...)");
        addDisposable(themeSubscription);
        // Each message edit updates the remaining-character count, with maxMessageLength minus the
        // text length.
        cj.l_2 messageChanges = giftPurchaseView.messageChanges();
        final CharacterCountUpdater characterCountUpdater = new CharacterCountUpdater(giftPurchaseView, this);
        gj.b_2 characterCountSubscription = messageChanges.S(text -> characterCountUpdater.invoke(text));
        Intrinsics.checkNotNullExpressionValue(characterCountSubscription, "subscribe(...)");
        addDisposable(characterCountSubscription);
        // The combiner ignores the focus value and returns the latest sender name, trimmed, so "
        // Ann " becomes "Ann".
        cj.l_2 senderNames = giftPurchaseView.senderNameFocus().j0(giftPurchaseView.senderNameChanges(), (ignored, from) -> {
            Intrinsics.checkNotNullParameter(ignored, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(from, "from");
            return StringsKt.trim((String) from).toString();
        });
        final SenderNameStore senderNameStore = new SenderNameStore();
        // SenderNameStore writes senderName, which BillingFlowLauncher later reads.
        cj.l_2 storedSenderNames = senderNames.o(name -> senderNameStore.invoke(name));
        final MessageStore messageStore = new MessageStore();
        // The message text is trimmed and written to message by MessageStore. The final handler
        // ignores the text and calls startPurchaseFlow, which reads both stored fields.
        gj.b_2 purchaseSubscription = storedSenderNames.j0(giftPurchaseView.messageChanges(), (ignored, messageText) -> {
            Intrinsics.checkNotNullParameter(ignored, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(messageText, "message");
            return StringsKt.trim((String) messageText).toString();
        }).o(text -> messageStore.invoke(text)).S(text -> startPurchaseFlow());
        Intrinsics.checkNotNullExpressionValue(purchaseSubscription, "subscribe(...)");
        addDisposable(purchaseSubscription);
        // Purchase updates disable send and hide loading. The view is captured directly rather
        // than read through getView.
        gj.b_2 purchaseUpdateSubscription = this.purchaseUpdateSubject.S(update -> onPurchaseUpdate(giftPurchaseView, update));
        Intrinsics.checkNotNullExpressionValue(purchaseUpdateSubscription, "subscribe(...)");
        addDisposable(purchaseUpdateSubscription);
        // Success and failure answers from the shared subjects reuse handleVerifyResponse and
        // showVerificationError.
        cj.l_2 verificationSuccesses = this.purchaseVerificationSuccessSubject;
        final VerificationSuccessHandler verificationSuccessHandler = new VerificationSuccessHandler();
        gj.b_2 successSubscription = verificationSuccesses.S(response -> verificationSuccessHandler.invoke(response));
        Intrinsics.checkNotNullExpressionValue(successSubscription, "subscribe(...)");
        addDisposable(successSubscription);
        cj.l_2 verificationFailures = this.purchaseVerificationFailureSubject;
        final VerificationFailureHandler verificationFailureHandler = new VerificationFailureHandler();
        gj.b_2 failureSubscription = verificationFailures.S(error -> verificationFailureHandler.invoke(error));
        Intrinsics.checkNotNullExpressionValue(failureSubscription, "subscribe(...)");
        addDisposable(failureSubscription);
        // A payload request verifies whatever BillingPayload is currently stored.
        gj.b_2 payloadSubscription = giftPurchaseView.payloadRequests().S(request -> onPayloadRequest(this, request));
        Intrinsics.checkNotNullExpressionValue(payloadSubscription, "subscribe(...)");
        addDisposable(payloadSubscription);
        gj.b_2 backSubscription = giftPurchaseView.backClicks().S(click -> onBackClick(giftPurchaseView, click));
        Intrinsics.checkNotNullExpressionValue(backSubscription, "subscribe(...)");
        addDisposable(backSubscription);
        gj.b_2 sendSubscription = giftPurchaseView.sendClicks().S(click -> onSendClick(giftPurchaseView, click));
        Intrinsics.checkNotNullExpressionValue(sendSubscription, "subscribe(...)");
        addDisposable(sendSubscription);
    }

    private static final void onPurchaseUpdate(GiftPurchaseView giftPurchaseView, Object update) {
        Intrinsics.checkNotNullParameter(giftPurchaseView, "$view");
        giftPurchaseView.setSendEnabled(false);
        giftPurchaseView.hideLoading();
    }

    /**
     * checkNotNullExpressionValue throws when getBillingPayload returns null, so this path needs a
     * payload saved beforehand.
     */
    private static final void onPayloadRequest(GiftPurchasePresenter giftPurchasePresenter, Object request) {
        Intrinsics.checkNotNullParameter(giftPurchasePresenter, "this$0");
        BillingPayload billingPayload = giftPurchasePresenter.userPreferences.getBillingPayload();
        Intrinsics.checkNotNullExpressionValue(billingPayload, "getBillingPayload(...)");
        giftPurchasePresenter.verifyPurchase(billingPayload);
    }

    private static final void onBackClick(GiftPurchaseView giftPurchaseView, Object click) {
        Intrinsics.checkNotNullParameter(giftPurchaseView, "$view");
        giftPurchaseView.dismiss();
    }

    /**
     * Only sets the title. The purchase itself is started from the sender-name and message chain.
     */
    private static final void onSendClick(GiftPurchaseView giftPurchaseView, Object click) {
        Intrinsics.checkNotNullParameter(giftPurchaseView, "$view");
        giftPurchaseView.setTitle(R.string.settings_button_gift);
    }

    /**
     * The screen contract. Methods returning cj.l_2 are event sources that bindView subscribes to.
     * The void methods are the outputs this presenter drives.
     */
    public interface GiftPurchaseView {
        void dismiss();

        FragmentActivity getActivity();

        void hideLoading();

        void hideProgressDialog();

        cj.l_2 messageChanges();

        cj.l_2 payloadRequests();

        void setLoading(boolean loading);

        void setSendEnabled(boolean enabled);

        void setTitle(int titleRes);

        void showAlreadyVip();

        void showCharactersRemaining(int remaining);

        void showProductTitle(String title);

        void showPurchaseError();

        void showPurchaseSuccess(PurchasedGift purchasedGift);

        void showRetryError(int buttonRes, int messageRes);

        void showThemes(ArrayList<Theme> themes);

        cj.l_2 senderNameChanges();

        cj.l_2 senderNameFocus();

        cj.l_2 sendClicks();

        cj.l_2 themeSelections();

        void updateThemes(ArrayList<Theme> themes);

        cj.l_2 backClicks();
    }

    /**
     * Orders themes by their string ids, for example "1", "10", "2".
     */
    public static final class ThemeComparator implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            return ComparisonsKt.compareValues(((Theme) first).getId(), ((Theme) second).getId());
        }
    }

    /**
     * Function1 wrapper whose invoke casts the argument, runs handle and returns Unit.INSTANCE.
     * The inner classes below follow the same shape. Non-static ones reach the presenter through
     * GiftPurchasePresenter.this.
     */
    final class LoadingStarter extends Lambda implements Function1 {
        LoadingStarter() {
            super(1);
        }

        public final void handle(gj.b_2 disposable) {
            ((GiftPurchaseView) GiftPurchasePresenter.this.getView()).setLoading(true);
        }

        @Override
        public Object invoke(Object obj) {
            handle((gj.b_2) obj);
            return Unit.INSTANCE;
        }
    }

    final class BillingFlowLauncher extends Lambda implements Function1 {
        BillingFlowLauncher() {
            super(1);
        }

        /**
         * Runs once tokens arrive. The tokens response itself is not read. It turns loading off,
         * saves a GiftInfo, and launches the billing flow for the single gift product.
         */
        public final void handle(BillingTokensResponse billingTokensResponse) {
            String formattedMessage;
            ((GiftPurchaseView) GiftPurchasePresenter.this.getView()).setLoading(false);
            // A message such as "Hi\nBob" becomes "Hi<br/>Bob". No message stored yet gives null.
            String message = GiftPurchasePresenter.this.message;
            if (message != null) {
                // the gift message is sent as HTML
                formattedMessage = StringsKt.replace(message, "\n", "<br/>", false);
            } else {
                formattedMessage = null;
            }
            // Only the first album id is sent, and get(0) throws on an empty list. The theme id is
            // parsed with Integer.parseInt, so "0" gives 0 and a non-numeric id throws
            // NumberFormatException.
            GiftInfo giftInfo = new GiftInfo(GiftPurchasePresenter.this.gift.getAlbumIds().get(0), GiftPurchasePresenter.this.senderName, formattedMessage, Integer.parseInt(GiftPurchasePresenter.this.selectedTheme.getId()));
            // The gift details are saved before the billing flow opens.
            GiftPurchasePresenter.this.userPreferences.setGiftingBillingPayload(giftInfo);
            // One product, with its details and offer token taken from giftProduct.
            List productDetailsParamsList = CollectionsKt.listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(GiftPurchasePresenter.this.giftProduct.getProductDetails()).setOfferToken(GiftPurchasePresenter.this.giftProduct.getOfferToken()).build());
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
            Intrinsics.checkNotNullExpressionValue(flowParams, "build(...)");
            BillingClient client = GiftPurchasePresenter.this.billingClient;
            FragmentActivity activity = ((GiftPurchaseView) GiftPurchasePresenter.this.getView()).getActivity();
            // Throws if the view has no activity, for example when detached, and then
            // launchBillingFlow is never reached.
            Intrinsics.checkNotNull(activity);
            client.launchBillingFlow(activity, flowParams);
        }

        @Override
        public Object invoke(Object obj) {
            handle((BillingTokensResponse) obj);
            return Unit.INSTANCE;
        }
    }

    final class TokensErrorHandler extends Lambda implements Function1 {
        TokensErrorHandler() {
            super(1);
        }

        /**
         * Loading is turned off and the error reported before the dialog choice. A
         * UserAlreadyVIPException gets its own message, and any other unfiltered error gets the
         * generic one.
         */
        public final void handle(Throwable error) {
            ul.a_2.b(error);
            ((GiftPurchaseView) GiftPurchasePresenter.this.getView()).setLoading(false);
            Intrinsics.checkNotNull(error);
            ErrorReporter.report(error);
            // If the filter accepts the error, nothing further is shown here.
            if (!GiftPurchasePresenter.this.networkErrorView.accepts(error)) {
                if (error instanceof UserAlreadyVIPException) {
                    ((GiftPurchaseView) GiftPurchasePresenter.this.getView()).showAlreadyVip();
                } else {
                    ((GiftPurchaseView) GiftPurchasePresenter.this.getView()).showPurchaseError();
                }
            }
        }

        @Override
        public Object invoke(Object obj) {
            handle((Throwable) obj);
            return Unit.INSTANCE;
        }
    }

    final class SendDisabler extends Lambda implements Function1 {
        SendDisabler() {
            super(1);
        }

        /**
         * Blocks another send while verification is in flight.
         */
        public final void handle(gj.b_2 disposable) {
            ((GiftPurchaseView) GiftPurchasePresenter.this.getView()).setSendEnabled(false);
        }

        @Override
        public Object invoke(Object obj) {
            handle((gj.b_2) obj);
            return Unit.INSTANCE;
        }
    }

    final class LoadingHider extends Lambda implements Function1 {
        LoadingHider() {
            super(1);
        }

        /**
         * Hides loading as soon as verification starts.
         */
        public final void handle(gj.b_2 disposable) {
            ((GiftPurchaseView) GiftPurchasePresenter.this.getView()).hideLoading();
        }

        @Override
        public Object invoke(Object obj) {
            handle((gj.b_2) obj);
            return Unit.INSTANCE;
        }
    }

    final class VerifyResultHandler extends Lambda implements Function1 {
        VerifyResultHandler() {
            super(1);
        }

        /**
         * Same route as VerificationSuccessHandler, so both answer paths behave identically.
         */
        public final void handle(VerifyBillingResponse verifyBillingResponse) {
            Intrinsics.checkNotNull(verifyBillingResponse);
            GiftPurchasePresenter.this.handleVerifyResponse(verifyBillingResponse);
        }

        @Override
        public Object invoke(Object obj) {
            handle((VerifyBillingResponse) obj);
            return Unit.INSTANCE;
        }
    }

    final class VerifyErrorHandler extends Lambda implements Function1 {
        VerifyErrorHandler() {
            super(1);
        }

        public final void handle(Throwable error) {
            Intrinsics.checkNotNull(error);
            GiftPurchasePresenter.this.showVerificationError(error);
        }

        @Override
        public Object invoke(Object obj) {
            handle((Throwable) obj);
            return Unit.INSTANCE;
        }
    }

    final class ThemeSelectionHandler extends Lambda implements Function1 {
        private final GiftPurchaseView view;

        ThemeSelectionHandler(GiftPurchaseView giftPurchaseView) {
            super(1);
            this.view = giftPurchaseView;
        }

        /**
         * With "3" selected, tapping "3" selects the default "0", while tapping "5" selects "5".
         */
        public final void handle(Theme theme) {
            Theme newSelection;
            // picking the already selected theme falls back to the default theme
            if (Intrinsics.areEqual(theme.getId(), GiftPurchasePresenter.this.selectedTheme.getId())) {
                newSelection = GiftPurchasePresenter.this.defaultTheme;
            } else {
                Intrinsics.checkNotNull(theme);
                newSelection = theme;
            }
            GiftPurchasePresenter.this.selectedTheme = newSelection;
            ArrayList allThemes = GiftPurchasePresenter.this.themes;
            Iterator iterator = allThemes.iterator();
            // Every flag is rewritten, so at most the themes whose id equals the new selection
            // stay marked. If no listed theme has id "0", falling back to the default leaves all
            // themes unmarked.
            while (iterator.hasNext()) {
                Theme candidate = (Theme) iterator.next();
                candidate.setSelected(Intrinsics.areEqual((Object) candidate.getId(), (Object) GiftPurchasePresenter.this.selectedTheme.getId()));
            }
            // Hands the view the same mutated list instance rather than a copy.
            this.view.updateThemes(allThemes);
        }

        @Override
        public Object invoke(Object obj) {
            handle((Theme) obj);
            return Unit.INSTANCE;
        }
    }

    final class SenderNameStore extends Lambda implements Function1 {
        SenderNameStore() {
            super(1);
        }

        /**
         * The stored name is already trimmed by the combiner in bindView.
         */
        public final void handle(String name) {
            GiftPurchasePresenter.this.senderName = name;
        }

        @Override
        public Object invoke(Object obj) {
            handle((String) obj);
            return Unit.INSTANCE;
        }
    }

    final class MessageStore extends Lambda implements Function1 {
        MessageStore() {
            super(1);
        }

        /**
         * The stored text is already trimmed, so a message of only spaces is stored as "".
         */
        public final void handle(String text) {
            GiftPurchasePresenter.this.message = text;
        }

        @Override
        public Object invoke(Object obj) {
            handle((String) obj);
            return Unit.INSTANCE;
        }
    }

    final class VerificationSuccessHandler extends Lambda implements Function1 {
        VerificationSuccessHandler() {
            super(1);
        }

        public final void handle(VerifyBillingResponse verifyBillingResponse) {
            Intrinsics.checkNotNull(verifyBillingResponse);
            GiftPurchasePresenter.this.handleVerifyResponse(verifyBillingResponse);
        }

        @Override
        public Object invoke(Object obj) {
            handle((VerifyBillingResponse) obj);
            return Unit.INSTANCE;
        }
    }

    final class VerificationFailureHandler extends Lambda implements Function1 {
        VerificationFailureHandler() {
            super(1);
        }

        public final void handle(Throwable error) {
            Intrinsics.checkNotNull(error);
            GiftPurchasePresenter.this.showVerificationError(error);
        }

        @Override
        public Object invoke(Object obj) {
            handle((Throwable) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Static, so it holds the presenter explicitly to read maxMessageLength.
     */
    private static final class CharacterCountUpdater extends Lambda implements Function1 {
        private final GiftPurchaseView view;
        private final GiftPurchasePresenter presenter;

        CharacterCountUpdater(GiftPurchaseView view, GiftPurchasePresenter presenter) {
            super(1);
            this.view = view;
            this.presenter = presenter;
        }

        public final void invoke(String text) {
            // A 40-character message gives 210. A 260-character message gives -10, which is passed
            // on without clamping.
            int remaining = presenter.maxMessageLength - text.length();
            view.showCharactersRemaining(remaining);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((String) obj);
            return Unit.INSTANCE;
        }
    }
}

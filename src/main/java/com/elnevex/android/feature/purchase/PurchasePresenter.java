/*
 * Drives a subscription purchase screen. It fills a view with static benefit texts, connects the
 * Play Billing client, looks up the configured yearly subscription and its offers, renders the
 * price texts and launches the billing flow when the user taps purchase. On binding, a billing
 * payload already kept in UserPreferences is verified with the backend instead of loading
 * products. Verification results also arrive through the two verification subjects. The products
 * field is the shared state: queryProductDetails fills it with the product details, offer token
 * and prices that startVipPurchase and showPurchaseOptions read later. Billing client callbacks do
 * nothing once the view is detached.
 */
package com.elnevex.android.feature.purchase;

import android.app.Activity;
import android.content.Context;

import app.base.BasePresenter;

import billing.BillingCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.elnevex.android.R;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.BillingPayload;
import com.elnevex.network.retrofit.BillingTokensResponse;
import com.elnevex.network.retrofit.VerifyBillingResponse;

import app.errorreport.ErrorReporter;

import app.errors.ErrorFilter;

import app.dalrovia.DalroViaInfo;

import cj.l_2;
import cj.r_2;

import io.reactivex.Scheduler;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import logging.Logger;

import billing2.BillingProductsInteractor;

/**
 * Acts as the BillingClient connection listener itself, so onBillingSetupFinished and
 * onBillingServiceDisconnected continue what connectBillingClient starts.
 */
public final class PurchasePresenter extends BasePresenter<PurchasePresenter.PurchaseView> implements BillingCallback {

    private final Context context;
    private final BillingProductsInteractor purchaseUseCase;
    private final Scheduler ioScheduler;
    private final Scheduler uiScheduler;
    private final ErrorFilter networkErrorView;
    private final UserPreferences userPreferences;
    private final BillingClient billingClient;
    private final BillingFlowParams.Builder billingFlowParamsBuilder;
    /**
     * Emissions here only toggle the purchase progress on the view; their values are ignored.
     */
    private final l_2<?> purchaseUpdatePublishSubject;
    /**
     * Verification results pushed from elsewhere go to the same onVerificationSuccess and
     * onVerificationFailure handlers as the result of startVerification's own request.
     */
    private final l_2<VerifyBillingResponse> purchaseVerificationSuccessPublishSubject;
    private final l_2<Throwable> purchaseVerificationFailurePublishSubject;
    /**
     * Written by queryProductDetails and the apply methods (product details, offer token, prices,
     * discount percent), then read by startVipPurchase and showPurchaseOptions; it stays null
     * until the first product id fetch succeeds.
     */
    private DalroViaInfo products;

    public PurchasePresenter(Context context, BillingProductsInteractor purchaseUseCase,
                             Scheduler ioScheduler, Scheduler uiScheduler,
                             ErrorFilter networkErrorView, UserPreferences userPreferences,
                             BillingClient billingClient,
                             BillingFlowParams.Builder billingFlowParamsBuilder,
                             l_2<?> purchaseUpdatePublishSubject,
                             l_2<VerifyBillingResponse> purchaseVerificationSuccessPublishSubject,
                             l_2<Throwable> purchaseVerificationFailurePublishSubject) {
        this.context = context;
        this.purchaseUseCase = purchaseUseCase;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.networkErrorView = networkErrorView;
        this.userPreferences = userPreferences;
        this.billingClient = billingClient;
        this.billingFlowParamsBuilder = billingFlowParamsBuilder;
        this.purchaseUpdatePublishSubject = purchaseUpdatePublishSubject;
        this.purchaseVerificationSuccessPublishSubject = purchaseVerificationSuccessPublishSubject;
        this.purchaseVerificationFailurePublishSubject = purchaseVerificationFailurePublishSubject;
    }

    public void bindView(PurchaseView view) {
        // Must come first, because showBenefits and every subscription below reach the view
        // through getView().
        super.attachView(view);

        showBenefits();

        addDisposable(view.getCloseClicks().subscribe(ignored -> view.finish()));

        addDisposable(view.getPurchaseClicks().subscribe(ignored -> startVipPurchase()));

        addDisposable(view.getRestoreClicks().subscribe(ignored -> view.showRetry()));

        addDisposable(view.getCancelClicks().subscribe(ignored -> view.dismissKeyboard()));

        addDisposable(purchaseUpdatePublishSubject.subscribe(ignored -> {
            view.showPurchaseProgress();
            view.hidePurchaseProgress();
        }));

        addDisposable(purchaseVerificationSuccessPublishSubject.subscribe(this::onVerificationSuccess));
        addDisposable(purchaseVerificationFailurePublishSubject.subscribe(this::onVerificationFailure));

        // Reads the stored payload anew on each signal rather than reusing the one seen at bind
        // time, so it reflects what earlier verifications kept or cleared.
        addDisposable(view.getBillingReady().subscribe(ignored -> {
            BillingPayload billingPayload = userPreferences.getBillingPayload();
            startVerification(billingPayload);
        }));

        // A stored payload means a purchase is awaiting backend verification, so that is resumed
        // and the product lookup is skipped; only without one is the billing client connected and
        // prices loaded.
        if (userPreferences.getBillingPayload() != null) {
            BillingPayload billingPayload = userPreferences.getBillingPayload();
            startVerification(billingPayload);
        } else {
            connectBillingClient();
        }
    }

    /**
     * Fetches billing tokens on the IO scheduler, then on the UI scheduler builds a flow for the
     * single product and offer token held in products and launches it. It depends on
     * queryProductDetails and one of the apply methods having already set both.
     */
    private void startVipPurchase() {
        r_2<BillingTokensResponse> billingToken = purchaseUseCase.fetchBillingTokens()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe(disposable -> getView().isActive());

        addDisposable(billingToken.subscribe(billingTokensResponse -> {
            Logger.log("GIFT_ billing token in VIP %s", billingTokensResponse.getBillId());
            getView().hideLoadingIndicator();
            BillingFlowParams billingFlowParams = billingFlowParamsBuilder
                    .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(products.getProductDetails())
                            .setOfferToken(products.getOfferToken()).build())
                    ).build();
            // The purchase outcome is not handled here; the breadcrumb flag is set as soon as the
            // flow is launched, before the user finishes it.
            billingClient.launchBillingFlow(getView().getActivity(), billingFlowParams);
            userPreferences.setUserHasStartedVipPurchaseBreadcrumb(true);
        }, throwable -> {
            getView().hideLoadingIndicator();
            // Only errors the ErrorFilter does not accept show the generic network error; every
            // error is reported either way.
            if (!networkErrorView.accepts(throwable)) {
                getView().showNetworkError();
            }
            ErrorReporter.report(throwable);
        }));
    }

    /**
     * Sends the payload to the backend through the use case and routes the result to the same
     * handlers used for pushed verification results.
     */
    private void startVerification(BillingPayload billingPayload) {
        r_2<VerifyBillingResponse> verify = purchaseUseCase.verifyBilling(billingPayload)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe(disposable -> getView().showPurchaseProgress())
                .doOnSubscribe(disposable -> getView().hidePurchaseProgress());

        addDisposable(verify.subscribe(
                this::onVerificationSuccess,
                this::onVerificationFailure
        ));
    }

    /**
     * Timeouts and unknown hosts count as connectivity problems: the stored payload is kept, so
     * verification can run again on the next billing-ready signal or bind. Any other error
     * discards the payload, shows the network error and is reported.
     */
    private void onVerificationFailure(Throwable throwable) {
        getView().setLoading(false, false);
        getView().hideLoading();
        if (throwable instanceof SocketTimeoutException ||
                throwable instanceof UnknownHostException) {
            getView().showConnectionError();
        } else {
            userPreferences.setBillingPayload(null);
            getView().showNetworkError();
            ErrorReporter.report(throwable);
        }
    }

    /**
     * The payload is cleared before the result is checked, so an unverified response is not
     * retried either; only getVerified() true shows the success screen and closes the view.
     */
    private void onVerificationSuccess(VerifyBillingResponse verifyBillingResponse) {
        userPreferences.setBillingPayload(null);
        getView().setLoading(false, false);
        getView().hideLoading();
        if (verifyBillingResponse.getVerified()) {
            getView().showSuccess(
                    R.string.settings_storage_success_title,
                    R.string.settings_storage_success_message,
                    R.drawable.success_illustration);
            getView().finish();
        } else {
            getView().showNetworkError();
        }
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Fills the static texts and the five benefit rows; each addBenefit call pairs a layout id
     * with its icon, title and subtitle resources.
     */
    private void showBenefits() {
        getView().setSectionTitle(R.string.settings_storage_vip_title);
        getView().setSectionHeader(R.string.settings_storage_info_section);
        getView().setTermsSectionHeader(R.string.settings_storage_terms_section);
        getView().showTermsLinks(R.string.settings_button_terms, R.string.settings_buttons_privacy);
        getView().addBenefit(R.id.storageBenefitLayout,
                R.drawable.ic_cloud,
                R.string.settings_storage_info_storage_title,
                R.string.settings_storage_info_storage_subtitle);
        getView().addBenefit(R.id.noMinTermBenefitLayout,
                R.drawable.ic_calendar_ok,
                R.string.settings_storage_info_terms_title,
                R.string.settings_storage_info_terms_subtitle);
        getView().addBenefit(R.id.moreTreasuresBenefitLayout,
                R.drawable.ic_treasure,
                R.string.settings_storage_info_treasures_title,
                R.string.settings_storage_info_treasures_subtitle_android_only);
        getView().addBenefit(R.id.noAdsBenefitLayout,
                R.drawable.ic_no_access,
                R.string.settings_storage_info_ads_title,
                R.string.settings_storage_info_ads_subtitle);
        getView().addBenefit(R.id.exportBenefitLayout,
                R.drawable.ic_export_memories,
                R.string.settings_storage_info_export_title,
                R.string.settings_storage_info_export_subtitle);
    }

    /**
     * Result of startConnection. OK and DEVELOPER_ERROR both go on to the product lookup;
     * USER_CANCELED only logs and leaves loading as connectBillingClient set it;
     * BILLING_UNAVAILABLE shows the canceled message and any other code shows the generic error,
     * and both of these end loading.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Logger.log("vip billing setup in purchase presenter " + billingResult + ".responseCode");
        // Setup can finish after the view is gone, in which case nothing is touched.
        if (isViewAttached()) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK ||
                    billingResult.getResponseCode() == BillingClient.BillingResponseCode.DEVELOPER_ERROR) {
                queryProductDetails();
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                Logger.log("User canceled");
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                getView().showCanceledMessage();
                getView().setLoading(false, false);
            } else {
                getView().showError();
                getView().setLoading(false, false);
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only shows an error; no reconnection is started here.
        Logger.log("vip billing service disconnected in purchase presenter");
        if (isViewAttached()) {
            getView().showError();
        }
    }

    private void connectBillingClient() {
        // Loading is turned on first. A client that is already ready goes straight to the lookup;
        // otherwise the lookup starts from onBillingSetupFinished.
        getView().setLoading(true, false);

        if (billingClient.isReady()) {
            Logger.log("vip billing client already connected");
            queryProductDetails();
        } else {
            billingClient.startConnection(this);
        }
    }

    /**
     * Gets the configured product ids from the use case, asks Play Billing for one subscription
     * product and fills products from the chosen offer. The discounted yearly id wins when
     * present: with yearly id X and discounted id Y, only Y is queried, so the loop below takes
     * the getYearlyDiscountedPrice() branch.
     */
    private void queryProductDetails() {
        addDisposable(purchaseUseCase.fetchBillingProductIds()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(products -> {
                    // The lambda parameter shadows the field; storing it here makes it visible to
                    // startVipPurchase and showPurchaseOptions.
                    this.products = products;
                    QueryProductDetailsParams queryProductDetailsParams;
                    if (products.getYearlyDiscountedPrice() != null) {
                        queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
                                Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(products.getYearlyDiscountedPrice())
                                        .setProductType(BillingClient.ProductType.SUBS).build())
                        ).build();
                    } else {
                        queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
                                Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(products.getYearlyPrice())
                                        .setProductType(BillingClient.ProductType.SUBS).build())
                        ).build();
                    }

                    // View updates in this listener are posted with runOnUiThread. A response
                    // whose list matches neither id still ends loading as successful, with no
                    // offer or product details stored.
                    billingClient.queryProductDetailsAsync(
                            queryProductDetailsParams,
                            (billingResult, list) -> {
                                if (isViewAttached()) {
                                    Logger.log("purchase billing billingClient.querySkuDetailsAsync responseCode %d", billingResult.getResponseCode());
                                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                        for (ProductDetails productDetails : list) {
                                            // Base yearly product: a configured getDalroVia() id
                                            // selects that promo offer, otherwise the base plan is
                                            // used.
                                            if (productDetails.getProductId().equals(products.getYearlyPrice())) {
                                                Logger.log("TEST_PURCHASE product 200");
                                                if (products.getDalroVia() != null) {
                                                    applyPromoPriceOffer(productDetails, products);
                                                } else {
                                                    applyRegularPriceOffer(productDetails, products);
                                                }
                                                products.setProductDetails(productDetails);
                                            } else if (productDetails.getProductId().equals(products.getYearlyDiscountedPrice())) {
                                                Logger.log("TEST_PURCHASE product 099");
                                                if (products.getDalroVia() != null) {
                                                    applyPromoPriceOffer(productDetails, products);
                                                } else {
                                                    List<ProductDetails.SubscriptionOfferDetails> offerList = productDetails.getSubscriptionOfferDetails().stream()
                                                            .filter(subscriptionOfferDetails -> Objects.equals(subscriptionOfferDetails.getOfferId(), products.getDalroViaKey())).collect(Collectors.toList());
                                                    if (!offerList.isEmpty()) {
                                                        applyDalroViaOffer(productDetails, products);
                                                    } else {
                                                        applyRegularPriceOffer(productDetails, products);
                                                    }
                                                }
                                                products.setProductDetails(productDetails);
                                            }
                                        }

                                        getView().getActivity().runOnUiThread(() -> {
                                            getView().setLoading(false, true);
                                        });
                                    } else {
                                        getView().getActivity().runOnUiThread(() -> {
                                            getView().showError();
                                            getView().setLoading(false, false);
                                        });
                                    }
                                }
                            });
                }, throwable -> {
                    // A failed id fetch ends loading with the generic error, but only while the
                    // view is attached.
                    throwable.printStackTrace();
                    if (isViewAttached()) {
                        getView().showError();
                        getView().setLoading(false, false);
                    }
                }));

    }

    /**
     * Takes the first offer without an offer id, which Play Billing uses for a base plan, and uses
     * the first pricing phase of that offer as the monthly price. At least one such offer is
     * required, otherwise get(0) throws.
     */
    private void applyRegularPriceOffer(ProductDetails productDetails, DalroViaInfo products) {
        Logger.log("TEST_PURCHASE regular price");
        final List<ProductDetails.SubscriptionOfferDetails> offerList = productDetails.getSubscriptionOfferDetails().stream()
                .filter(subscriptionOfferDetails -> subscriptionOfferDetails.getOfferId() == null).collect(Collectors.toList());
        products.setMonthlyPrice(offerList.get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
        products.setOfferToken(offerList.get(0).getOfferToken());
        showRegularPrice(products.getMonthlyPrice());
    }

    /**
     * Picks the offer whose id equals getDalroVia(). This needs such an offer with at least two
     * pricing phases.
     */
    private void applyPromoPriceOffer(ProductDetails productDetails, DalroViaInfo products) {
        Logger.log("TEST_PURCHASE 6M promo");
        final List<ProductDetails.SubscriptionOfferDetails> offerList = productDetails.getSubscriptionOfferDetails().stream()
                .filter(subscriptionOfferDetails -> Objects.equals(subscriptionOfferDetails.getOfferId(), products.getDalroVia())).collect(Collectors.toList());
        // Phase 0 supplies the discounted price and, stored as the discount percent, its billing
        // cycle count; phase 1 supplies the full monthly price. Phases of 2.99 for 3 cycles
        // followed by 5.99 store 2.99, 3 and 5.99.
        products.setMonthlyDiscountedPrice(offerList.get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
        products.setDiscountPercent(offerList.get(0).getPricingPhases().getPricingPhaseList().get(0).getBillingCycleCount());
        products.setMonthlyPrice(offerList.get(0).getPricingPhases().getPricingPhaseList().get(1).getFormattedPrice());
        products.setOfferToken(offerList.get(0).getOfferToken());
        // The configured templates get the prices spliced in: [TOKEN_FULL_PRICE] in the intro
        // cycles text becomes the full price and [TOKEN_DISCOUNT_PRICE] in the currency text
        // becomes the discounted price. The intro period is passed as the badge and the intro
        // period unit as the title.
        String introCycles = products.getIntroCyclesCount().replace("[TOKEN_FULL_PRICE]",
                products.getMonthlyPrice());
        showPurchaseOptions(products.getIntroPeriod(),
                products.getIntroPeriodUnit(),
                introCycles,
                products.getIntroCurrency().replace(
                        "[TOKEN_DISCOUNT_PRICE]", products.getMonthlyDiscountedPrice()));
    }

    /**
     * Same phase layout as applyPromoPriceOffer, but the offer is selected by getDalroViaKey().
     * Its texts come from string resources instead of configured templates.
     */
    private void applyDalroViaOffer(ProductDetails productDetails, DalroViaInfo products) {
        // The caller has already checked that an offer with id getDalroViaKey() exists, so get(0)
        // finds one; the two-phase requirement still applies.
        Logger.log("TEST_PURCHASE 3M intro price");
        final List<ProductDetails.SubscriptionOfferDetails> offerList = productDetails.getSubscriptionOfferDetails().stream().
                filter(subscriptionOfferDetails -> Objects.equals(subscriptionOfferDetails.getOfferId(), products.getDalroViaKey())).collect(Collectors.toList());
        products.setMonthlyDiscountedPrice(offerList.get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
        products.setDiscountPercent(offerList.get(0).getPricingPhases().getPricingPhaseList().get(0).getBillingCycleCount());
        products.setMonthlyPrice(offerList.get(0).getPricingPhases().getPricingPhaseList().get(1).getFormattedPrice());
        products.setOfferToken(offerList.get(0).getOfferToken());
        // With a cycle count of 3 and prices 2.99 and 5.99, {{count}} becomes 3, the subtitle
        // shows 5.99 and the button shows 2.99.
        String title = context.getString(R.string.settings_storage_purchase_discount_title).replace("{{count}}",
                String.valueOf(products.getDiscountPercent()));
        String subtitle = context.getString(R.string.settings_storage_purchase_discount_subtitle).replace("{{price}}",
                products.getMonthlyPrice());
        String buttonText = context.getString(R.string.settings_storage_purchase_button).replace("{{price}}",
                products.getMonthlyDiscountedPrice());
        // A null benefit makes showPurchaseOptions hide the badge.
        showPurchaseOptions(null, title, subtitle, buttonText);
    }

    /**
     * Posts every update to the UI thread. The discount terms read the products field, so the
     * apply methods must set the monthly and discounted prices first. The last argument is the
     * discount percent plus one, so a count of 3 passes "3" and "4".
     */
    private void showPurchaseOptions(String benefit, String title, String subtitle, String buttonText) {
        getView().getActivity().runOnUiThread(() -> {
            if (benefit != null) {
                getView().showBadge(benefit);
                getView().hideProgress();
            } else {
                getView().hideBadge();
            }
            getView().setTitleText(title);
            getView().setSubtitle(subtitle);
            getView().setButtonText(buttonText);
            getView().setDiscountTerms(
                    R.string.settings_storage_discount_terms_android_only,
                    products.getMonthlyDiscountedPrice(),
                    products.getMonthlyPrice(),
                    String.valueOf(products.getDiscountPercent()),
                    String.valueOf(products.getDiscountPercent() + 1)
            );
            getView().showPrices();
        });
    }

    /**
     * Hides the discount and benefit blocks and puts the base price into the button template, so a
     * price of 5.99 replaces {{price}}.
     */
    private void showRegularPrice(String monthlyPrice) {
        getView().getActivity().runOnUiThread(() -> {
            getView().hideDiscount();
            getView().hideBenefits();
            getView().setTitle(R.string.settings_storage_purchase_regular_title);
            String buttonText = context.getString(R.string.settings_storage_purchase_button).replace("{{price}}",
                    monthlyPrice);
            getView().setButtonText(buttonText);
            getView().setTermsText(R.string.settings_storage_terms_android_only);
            getView().showPrices();
        });
    }

    /**
     * What the presenter draws on and listens to: the four click sources and getBillingReady are
     * subscribed in bindView, and the other methods are commands the presenter issues, some of
     * them from billing callbacks through runOnUiThread.
     */
    public interface PurchaseView {

        void hideProgress();

        void setButtonText(String buttonText);

        void hideDiscount();

        void hidePurchaseProgress();

        Activity getActivity();

        l_2<?> getPurchaseClicks();

        void setSubtitle(String subtitle);

        void setTitle(int title);

        void showCanceledMessage();

        void setTitleText(String title);

        void showTermsLinks(int termsText, int privacyText);

        void hideLoading();

        void hideLoadingIndicator();

        void showRetry();

        void hideBenefits();

        void setTermsText(int termsText);

        void addBenefit(int layoutId, int icon, int title, int subtitle);

        void setSectionTitle(int title);

        void showError();

        void showNetworkError();

        l_2<?> getBillingReady();

        /**
         * Called as (true, false) when the connection starts, (false, true) after a successful
         * product lookup and (false, false) on errors and after verification.
         */
        void setLoading(boolean loading, boolean loaded);

        /**
         * The presenter computes nextPercent as discountPercent plus one.
         */
        void setDiscountTerms(int termsText,
                              String monthlyDiscountedPrice, String monthlyPrice,
                              String discountPercent, String nextPercent);

        l_2<?> getCloseClicks();

        void isActive();

        void showBadge(String benefit);

        void finish();

        void showConnectionError();

        l_2<?> getRestoreClicks();

        void dismissKeyboard();

        void hideBadge();

        l_2<?> getCancelClicks();

        void setTermsSectionHeader(int title);

        void showSuccess(int successTitle, int successMessage, int successDrawable);

        void setSectionHeader(int title);

        void showPurchaseProgress();

        void showPrices();

    }
}

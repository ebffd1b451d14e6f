/*
 * Drives the gift landing screen: attaching a view wires its retry, help and confirm inputs, then
 * loads the gifting status from the billing repository. With no previous gift and at least one
 * gift family, it lists the families, binds selection and checkout, preselects a pending album and
 * connects the billing client. A successful connection fetches the gifting product ids and queries
 * the first one's subscription details for its price and offer token. A previous gift instead
 * shows a read-only section with its purchase date. Checkout passes the product, themes and
 * default theme gathered by the latest product load to the view.
 */
package com.elnevex.android.feature.gifting.landingpage;

import android.app.Activity;

import app.albums.BillingRepository;
import app.base.BasePresenter;
import app.errorreport.ErrorReporter;

import billing.BillingCallback;

import cj.l_2;
import cj.q_2;
import cj.r_2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.elnevex.android.R;
import com.elnevex.android.feature.gifting.domain.model.Gift;
import com.elnevex.android.feature.gifting.domain.model.GiftProduct;
import com.elnevex.android.feature.gifting.domain.model.Theme;
import com.elnevex.network.retrofit.GiftFamily;
import com.elnevex.network.retrofit.GiftingProductIdsResponse;
import com.elnevex.network.retrofit.GiftingStatusResponse;
import com.elnevex.network.retrofit.PreviousGift;

import gj.b_2;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import ul.a_2;

public final class GiftLandingPagePresenter extends BasePresenter<GiftLandingPagePresenter.GiftLandingPageView>
  implements BillingCallback {
  private final BillingRepository billingRepository;
  private final q_2 ioScheduler;
  private final q_2 uiScheduler;
  private final BillingClient billingClient;
  /**
   * Album to preselect once the gift list first loads; it may be null and is cleared after use, so
   * a retry keeps the user's own choice.
   */
  private String pendingAlbumId;
  /**
   * Null until a product query returns code 0; it is then either the priced product or a fallback
   * with an empty price.
   */
  private GiftProduct selectedProduct;
  /**
   * Rebuilt from the product-ids response on each product load and handed to the view at checkout
   * along with defaultTheme.
   */
  private ArrayList<Theme> themes;
  private String defaultTheme;

  public GiftLandingPagePresenter(BillingRepository billingRepository,
    q_2 ioScheduler, q_2 uiScheduler, BillingClient billingClient, String pendingAlbumId) {
    this.billingRepository = billingRepository;
    this.ioScheduler = ioScheduler;
    this.uiScheduler = uiScheduler;
    this.billingClient = billingClient;
    this.pendingAlbumId = pendingAlbumId;
    themes = new ArrayList<>();
  }

  /**
   * The three input subscriptions are registered before loadGifts, so retry works even if the
   * first load fails.
   */
  public void attach(GiftLandingPageView view) {
    super.attachView(view);
    view.showRetryPrompt(R.string.retry_text, R.string.timeline_multi_select_error_msg);
    b_2 retryDisposable = view.onRetryClicks()
      .S(o -> onRetryClicked());
    addDisposable(retryDisposable);

    b_2 help = view.onHelpClicks()
      .S(o -> onHelpRequested(view));
    addDisposable(help);

    b_2 confirm = view.onConfirmClicks()
      .S(o -> reselectGift(view));
    addDisposable(confirm);

    loadGifts();
  }

  private void loadGifts() {
    r_2<GiftingStatusResponse> giftingStatusResponse = billingRepository
      .fetchGiftingStatus()
      .t(ioScheduler)
      .o(uiScheduler);

    b_2 disposable = giftingStatusResponse
      .g(o -> {
        getView().setLoadingVisible(true);
        getView().setRetryVisible(false);
      })
      .r(o -> {
        a_2.a("GIFTING items %d", o.getGiftFamilyCount());
        // A user with any previous gift sees only that gift; the family list is shown only when
        // the previous-gift count is zero.
        if (o.getPreviousGiftCount() == 0) {
          if (o.getGiftFamilyCount() > 0) {
            ArrayList<Gift> gifts = buildGiftFamilies(o.getGiftFamilies());
            getView().clearGifts();
            getView().showGifts(gifts);
            // The VIP flag and purchase button are opposites, both taken from the gift at the
            // view's current selected position.
            getView().setVipSelected(gifts.get(getView().getSelectedPosition()).isSelected());
            getView().setPurchaseVisible(!gifts.get(getView().getSelectedPosition()).isSelected());
            bindSelectionState();
            getView().setPreviousGiftsSectionVisible(false);
            getView().setGiftFamilySectionVisible(true);
            getView().setPreviousGiftsBannerVisible(false);
            getView().setTitle(R.string.gift_main_family_title);
            subscribeCheckout();

            // The pending album is applied only after the list is shown, since selectPendingGift
            // selects by position within it.
            if (pendingAlbumId != null) {
              selectPendingGift(pendingAlbumId, gifts);
              pendingAlbumId = null;
            }

            connectBilling();
          } else {
            getView().setVipSelected(false);
            getView().setPurchaseVisible(false);
            getView().setPreviousGiftsBannerVisible(false);
            getView().setLoadingVisible(false);
          }
        } else {
          getView().clearGifts();
          getView().showGifts(buildPreviousGifts(o.getPreviousGifts()));
          getView().showPurchaseDate(formatDisplayDate(o.getPreviousGifts().get(0).getPurchaseDate()));
          getView().setPreviousGiftsSectionVisible(true);
          getView().setGiftFamilySectionVisible(false);
          getView().setVipSelected(false);
          getView().setPurchaseVisible(false);
          getView().setPreviousGiftsBannerVisible(true);
          getView().setTitle(R.string.gift_main_previous_title);
          getView().setLoadingVisible(false);
        }
      }, throwable -> {
        a_2.d(throwable);
        // Timeouts and unknown-host failures count as connectivity problems and offer retry
        // without being reported; every other error is reported and shown as a load error.
        if (throwable instanceof SocketTimeoutException || throwable instanceof UnknownHostException) {
          getView().setRetryVisible(true);
          getView().setLoadingVisible(false);
        } else {
          ErrorReporter.report(throwable);
          getView().hideLoading();
          getView().showLoadError();
        }
      });
    addDisposable(disposable);
  }

  /**
   * Three passes over the same list group the families: giftable and self-owned first, then
   * giftable and not self-owned, then non-giftable, each in input order. For input C (not
   * giftable), B (giftable, not own), A (giftable, own) the result is A, B, C. Each family's
   * giftable flag goes in as the Gift's third constructor argument.
   */
  private ArrayList<Gift> buildGiftFamilies(ArrayList<GiftFamily> giftFamilies) {
    ArrayList<Gift> gifts = new ArrayList<>();

    for (GiftFamily giftFamily : giftFamilies) {
      if (giftFamily.getSelfOwned() && giftFamily.getGiftable()) {
        a_2.a("GIFT_mine %s", giftFamily.getAlbumNames().get(0));
        gifts.add(new Gift(giftFamily.getAlbumIds(), giftFamily.getAlbumNames(),
          giftFamily.getGiftable()));
      }
    }

    for (GiftFamily giftFamily : giftFamilies) {
      if (!giftFamily.getSelfOwned() && giftFamily.getGiftable()) {
        a_2.a("GIFT_not_mine %s", giftFamily.getAlbumNames().get(0));
        gifts.add(new Gift(giftFamily.getAlbumIds(), giftFamily.getAlbumNames(),
          giftFamily.getGiftable()));
      }
    }

    for (GiftFamily giftFamily : giftFamilies) {
      if (!giftFamily.getGiftable()) {
        a_2.a("GIFT_gifted %s", giftFamily.getAlbumNames().get(0));
        gifts.add(new Gift(giftFamily.getAlbumIds(), giftFamily.getAlbumNames(),
          giftFamily.getGiftable()));
      }
    }

    return gifts;
  }

  /**
   * Only the first previous gift becomes an entry; an empty list gives an empty result.
   */
  private ArrayList<Gift> buildPreviousGifts(ArrayList<PreviousGift> previousGifts) {
    ArrayList<Gift> gifts = new ArrayList<>();

    if (!previousGifts.isEmpty()) {
      gifts.add(new Gift(previousGifts.get(0).getAlbumIds(),
        previousGifts.get(0).getAlbumNames(), true));
    }

    return gifts;
  }

  /**
   * Parses a year-month-day string and formats it as unpadded day, abbreviated month and
   * four-digit year; the month name follows the default locale. A string not matching the input
   * pattern throws a DateTimeParseException.
   */
  private String formatDisplayDate(String purchaseDate) {
    DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("d MMM yyyy");
    DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    LocalDate date = LocalDate.parse(purchaseDate, inputFormatter);
    return date.format(outputFormatter);
  }

  private void onRetryClicked() {
    loadGifts();
  }

  private void onHelpRequested(GiftLandingPageView view) {
    view.composeSupportEmail(R.string.support_address, R.string.bt_settingshelp_mailcomposer_subject);
  }

  /**
   * The position is read before the list and selection are cleared, so the same index is selected
   * again afterward.
   */
  private void reselectGift(GiftLandingPageView view) {
    int position = view.getSelectedPosition();
    view.clearGifts();
    view.clearGiftSelection();
    view.selectGiftPosition(position);
  }

  /**
   * Scans every album id of every gift; the last match wins and no match falls back to position 0.
   * For gifts with ids [x], [y, z], [z] and pending id z, count reaches 2 at the last match, so
   * position 2 is selected.
   */
  private void selectPendingGift(String pendingAlbumId, ArrayList<Gift> gifts) {
    // Starts at -1 because it is incremented before each gift is checked, making the first gift
    // index 0.
    int count = -1;
    int foundPos = 0;

    for (Gift gift : gifts) {
      count++;
      for (String albumId : gift.getAlbumIds()) {
        if (Objects.equals(albumId, pendingAlbumId)) {
          a_2.a("GIFT_ found position %d", count);
          foundPos = count;
        }
      }
    }

    getView().selectGiftPosition(foundPos);
  }

  private void subscribeCheckout() {
    b_2 subscription = getView().onCheckoutClicks()
      .S(o -> onCheckoutRequested());
    addDisposable(subscription);
  }

  /**
   * Checkout opens only when the selected gift reports isSelected(); otherwise the click is logged
   * and ignored.
   */
  private void onCheckoutRequested() {
    Gift gift = getView().getSelectedGift();
    if (gift.isSelected()) {
      getView().openGiftCheckout(gift, selectedProduct, themes, defaultTheme);
    } else {
      a_2.a("GIFT_ already vip selected, ignoring");
    }
  }

  private void bindSelectionState() {
    b_2 selectionDisposable = getView().onSelectionChanges()
      .S(gift -> {
        getView().setVipSelected(gift.isSelected());
        getView().setPurchaseVisible(!gift.isSelected());
      });
    addDisposable(selectionDisposable);
  }

  /**
   * A ready client goes straight to product loading; otherwise the connection result arrives
   * through onBillingResult.
   */
  private void connectBilling() {
    if (billingClient.isReady()) {
      a_2.a("gifting billing client already connected");
      loadProductDetails();
    } else {
      billingClient.startConnection(this); //calls onBillingResult()
    }
  }

  @Override
  public void onBillingResult(BillingResult billingResult) {
    a_2.a("gifting billing setup in gifting landing page presenter " + billingResult.getResponseCode());
    // The connection result can arrive after the view is detached, so nothing is done without a
    // view.
    if (isViewAttached()) {
      // Codes 0 and 5 both continue to product loading; code 1 is only logged, code 3 shows the
      // billing-unavailable message and any other code a general billing error.
      if (billingResult.getResponseCode() == 0 || billingResult.getResponseCode() == 5) {
        loadProductDetails();
      } else if (billingResult.getResponseCode() == 1) {
        a_2.a("User canceled");
      } else if (billingResult.getResponseCode() == 3) {
        getView().showBillingUnavailable();
        getView().hideLoading();
      } else {
        getView().showBillingError();
        getView().hideLoading();
      }
    }
  }

  private void loadProductDetails() {
    r_2<GiftingProductIdsResponse> giftingProductIdsResponse = billingRepository
      .fetchGiftingProductIds()
      .t(ioScheduler);

    giftingProductIdsResponse.r(r -> {
      // Cleared first so a repeated load does not duplicate themes.
      themes.clear();
      Map<String, String> keyMap = r.getThemes();
      Objects.requireNonNull(keyMap);
      for (Map.Entry<String, String> entry : keyMap.entrySet()) {
        Theme theme = new Theme(entry.getKey(), entry.getValue());
        themes.add(theme);
      }
      defaultTheme = r.getDefaultTheme();

      // Only the first identifier from the response is queried, as a subscription product.
      QueryProductDetailsParams.Product productBuilder = QueryProductDetailsParams.Product.newBuilder()
        .setProductId(r.getIdentifiers().get(0).getId())
        .setProductType("subs").build();

      QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder()
        .setProductList(Arrays.asList(productBuilder))
        .build();

      billingClient.queryProductDetailsAsync(queryParams,
        (BillingResult billingResult, List<ProductDetails> productDetailsList) -> {
        // The query callback also re-checks attachment, and view calls that touch the screen are
        // posted through the activity's runOnUiThread.
        if (isViewAttached()) {
          if (billingResult.getResponseCode() == 0) {
            for (ProductDetails productDetails : productDetailsList) {
              if (productDetails.getProductId().equals(r.getIdentifiers().get(0).getId())) {
                List<ProductDetails.SubscriptionOfferDetails> freeOffers = productDetails.getSubscriptionOfferDetails();
                Objects.requireNonNull(freeOffers);
                // Keep only the base plan offers (no offer id)
                List<ProductDetails.SubscriptionOfferDetails> result = freeOffers.stream()
                  .filter(sub -> sub.getOfferId() == null)
                  .collect(Collectors.toList());
                // The first base-plan offer's first pricing phase supplies the displayed price;
                // its offer token and the product details are stored for checkout.
                ProductDetails.PricingPhase pricePhase = result.get(0).getPricingPhases().getPricingPhaseList().get(0);
                String monthPrice = pricePhase.getFormattedPrice();
                selectedProduct = new GiftProduct(r.getIdentifiers().get(0).getId(),
                  monthPrice);
                selectedProduct.setOfferToken(result.get(0).getOfferToken());
                selectedProduct.setProductDetails(productDetails);
                getView().getActivity().runOnUiThread(() -> getView().showMonthlyPrice(monthPrice));
                break;
              }
            }

            // Fall back to a product without a price
            if (selectedProduct == null) {
              selectedProduct = new GiftProduct(r.getIdentifiers().get(0).getId(), "");
            }

            getView().getActivity().runOnUiThread(() -> getView().setLoadingVisible(false));
          } else {
            a_2.a("gifting billing client not ready");
            getView().getActivity().runOnUiThread(() -> {
              getView().showBillingError();
              getView().hideLoading();
            });
          }
        }
      });
    }, throwable -> {
      a_2.d(throwable);
      // Connectivity failures are logged but not reported; every failure shows the billing error
      // when a view is attached.
      if (!(throwable instanceof SocketTimeoutException || throwable instanceof UnknownHostException)) {
        ErrorReporter.report(throwable);
      }

      if (isViewAttached()) {
        getView().showBillingError();
        getView().hideLoading();
      }
      a_2.b(throwable);
    });
  }

  @Override
  public void onServiceDisconnected() {
    a_2.a("gifting billing service disconnected in gifting landing page presenter");
    if (isViewAttached()) {
      getView().hideLoading();
      getView().showBillingError();
    }
  }

  /**
   * Implemented by the screen. The presenter reads the selected position and gift from it,
   * subscribes to its input streams and uses getActivity only to post updates onto the UI thread
   * from the product query callback.
   */
  public interface GiftLandingPageView {
    /**
     * Both arguments are string resource ids: the action label and the message.
     */
    void showRetryPrompt(int positiveActionResId, int messageResId);

    l_2<Object> onRetryClicks();

    void setLoadingVisible(boolean visible);

    void setRetryVisible(boolean visible);

    void hideLoading();

    void showLoadError();

    void showBillingError();

    void showBillingUnavailable();

    void showGifts(ArrayList<Gift> galleries);

    void clearGifts();

    l_2<Object> onHelpClicks();

    void composeSupportEmail(int toEmailAddressResId, int subjectResId);

    void setVipSelected(boolean isVip);

    void setPurchaseVisible(boolean checkoutVisible);

    void selectGiftPosition(int position);

    int getSelectedPosition();

    void clearGiftSelection();

    l_2<Object> onConfirmClicks();

    Gift getSelectedGift();

    void openGiftCheckout(Gift gift, GiftProduct product, ArrayList<Theme> themes,
      String defaultTheme);

    l_2<Object> onCheckoutClicks();

    void showMonthlyPrice(String price);

    Activity getActivity();

    /**
     * Each emitted Gift updates the VIP flag and purchase visibility in bindSelectionState.
     */
    l_2<Gift> onSelectionChanges();

    void showPurchaseDate(String date);

    void setPreviousGiftsSectionVisible(boolean visibility);

    void setGiftFamilySectionVisible(boolean visibility);

    void setPreviousGiftsBannerVisible(boolean visibility);

    void setTitle(int titleResId);
  }
}

/*
 * Gives typed access to the views of the activity_gifting_landing_page layout, found once by id
 * after inflation. The inflate overloads build the tree and pass its root to bind. bind checks
 * each id in a fixed order, wraps the included errorLayout in its own ErrorLayoutBinding, and
 * hands everything to the private constructor. The root must be a FrameLayout and is exposed
 * through getRoot, while every other view is a public final field set exactly once. A missing view
 * stops bind with a NullPointerException naming the first absent id, so a partly filled binding is
 * never returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.elnevex.android.feature.gifting.landingpage.TransformerViewPager;

/**
 * Built only through bind, since the constructor is private; holding an instance therefore means
 * all of its views were found.
 */
public final class GiftingLandingPageBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private, so callers reach it through getRoot, typed as the
   * FrameLayout that bind cast it to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView alreadyVipText;

  @NonNull
  public final AppCompatTextView autoRenewsTextView;

  @NonNull
  public final FrameLayout carouselActionContainer;

  @NonNull
  public final TransformerViewPager carouselFamilyGroups;

  @NonNull
  public final AppCompatTextView downloadTextView;

  /**
   * The one included layout here. It is stored as an ErrorLayoutBinding rather than a view, so its
   * inner views come through that nested binding.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final AppCompatTextView exportTextView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView giftImageView;

  @NonNull
  public final AppCompatTextView giftTitleTextView;

  /**
   * Typed as the base View class, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View giftingDivider;

  @NonNull
  public final FrameLayout giftingLoadingPanel;

  @NonNull
  public final ContentLoadingProgressBar giftingLoadingProgress;

  @NonNull
  public final AppCompatTextView giftingPriceTextView;

  @NonNull
  public final AppCompatImageView giftingRightShape;

  @NonNull
  public final AppCompatTextView goodDeedTextView;

  @NonNull
  public final AppCompatButton helpButton;

  @NonNull
  public final CardView helpCard;

  @NonNull
  public final AppCompatTextView helpMainTextView;

  @NonNull
  public final AppCompatTextView helpTitleTextView;

  @NonNull
  public final AppCompatTextView kindnessTextView;

  @NonNull
  public final AppCompatTextView moreTreasureTextView;

  @NonNull
  public final AppCompatTextView noAdsTextView;

  @NonNull
  public final CardView productCard;

  @NonNull
  public final AppCompatButton purchaseButton;

  @NonNull
  public final AppCompatTextView purchaseDateTextView;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final AppCompatTextView treasureTextView;

  @NonNull
  public final AppCompatTextView unlimitedStorageTextView;

  /**
   * Parameters match field order. Fifteen of them are AppCompatTextView and two are
   * AppCompatButton, so a swapped pair compiles without complaint and crosses two fields; the call
   * in bind must keep this order.
   */
  private GiftingLandingPageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView alreadyVipText, @NonNull AppCompatTextView autoRenewsTextView,
      @NonNull FrameLayout carouselActionContainer,
      @NonNull TransformerViewPager carouselFamilyGroups,
      @NonNull AppCompatTextView downloadTextView, @NonNull ErrorLayoutBinding errorLayout,
      @NonNull AppCompatTextView exportTextView, @NonNull FrameLayout fragmentContainer,
      @NonNull AppCompatImageView giftImageView, @NonNull AppCompatTextView giftTitleTextView,
      @NonNull View giftingDivider, @NonNull FrameLayout giftingLoadingPanel,
      @NonNull ContentLoadingProgressBar giftingLoadingProgress,
      @NonNull AppCompatTextView giftingPriceTextView,
      @NonNull AppCompatImageView giftingRightShape, @NonNull AppCompatTextView goodDeedTextView,
      @NonNull AppCompatButton helpButton, @NonNull CardView helpCard,
      @NonNull AppCompatTextView helpMainTextView, @NonNull AppCompatTextView helpTitleTextView,
      @NonNull AppCompatTextView kindnessTextView,
      @NonNull AppCompatTextView moreTreasureTextView, @NonNull AppCompatTextView noAdsTextView,
      @NonNull CardView productCard, @NonNull AppCompatButton purchaseButton,
      @NonNull AppCompatTextView purchaseDateTextView, @NonNull RelativeLayout topContainer,
      @NonNull AppCompatTextView treasureTextView,
      @NonNull AppCompatTextView unlimitedStorageTextView) {
    this.rootView = rootView;
    this.alreadyVipText = alreadyVipText;
    this.autoRenewsTextView = autoRenewsTextView;
    this.carouselActionContainer = carouselActionContainer;
    this.carouselFamilyGroups = carouselFamilyGroups;
    this.downloadTextView = downloadTextView;
    this.errorLayout = errorLayout;
    this.exportTextView = exportTextView;
    this.fragmentContainer = fragmentContainer;
    this.giftImageView = giftImageView;
    this.giftTitleTextView = giftTitleTextView;
    this.giftingDivider = giftingDivider;
    this.giftingLoadingPanel = giftingLoadingPanel;
    this.giftingLoadingProgress = giftingLoadingProgress;
    this.giftingPriceTextView = giftingPriceTextView;
    this.giftingRightShape = giftingRightShape;
    this.goodDeedTextView = goodDeedTextView;
    this.helpButton = helpButton;
    this.helpCard = helpCard;
    this.helpMainTextView = helpMainTextView;
    this.helpTitleTextView = helpTitleTextView;
    this.kindnessTextView = kindnessTextView;
    this.moreTreasureTextView = moreTreasureTextView;
    this.noAdsTextView = noAdsTextView;
    this.productCard = productCard;
    this.purchaseButton = purchaseButton;
    this.purchaseDateTextView = purchaseDateTextView;
    this.topContainer = topContainer;
    this.treasureTextView = treasureTextView;
    this.unlimitedStorageTextView = unlimitedStorageTextView;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with no container, the inflater cannot build
   * layout parameters for the root.
   */
  @NonNull
  public static GiftingLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout parameters, and attachToParent decides whether the
   * root is added to it afterwards. A null parent with attachToParent true reaches parent.addView
   * and throws a NullPointerException.
   */
  @NonNull
  public static GiftingLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_gifting_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below root, so adding root to parent first does not change which views it
    // finds.
    return bind(root);
  }

  /**
   * Resolves every required view below rootView and returns a populated binding or throws. A root
   * inflated by other means is accepted if it is a FrameLayout holding all the ids below.
   */
  @NonNull
  public static GiftingLandingPageBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that could not be found,
    // which the message after the block reads.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the throw,
    // so the order of the lookups decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.alreadyVipText;
      // Worked case: if this view is found but autoRenewsTextView is not, id is left as
      // R.id.autoRenewsTextView, the block exits by break, and the message ends in
      // id/autoRenewsTextView.
      AppCompatTextView alreadyVipText = ViewBindings.findChildViewById(rootView, id);
      if (alreadyVipText == null) {
        break missingId;
      }

      id = R.id.autoRenewsTextView;
      AppCompatTextView autoRenewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewsTextView == null) {
        break missingId;
      }

      id = R.id.carouselActionContainer;
      FrameLayout carouselActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselActionContainer == null) {
        break missingId;
      }

      id = R.id.carouselFamilyGroups;
      // findChildViewById returns an erased generic, so the cast to TransformerViewPager happens
      // on this assignment. A view of another class under this id throws ClassCastException here
      // instead of producing null.
      TransformerViewPager carouselFamilyGroups = ViewBindings.findChildViewById(rootView, id);
      if (carouselFamilyGroups == null) {
        break missingId;
      }

      id = R.id.downloadTextView;
      AppCompatTextView downloadTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadTextView == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Looked up as a plain View because it is an included layout. The null check comes before
      // the wrapping, so an absent include is reported under errorLayout.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Wraps the included view so the constructor receives an ErrorLayoutBinding, the type of the
      // errorLayout field.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.exportTextView;
      AppCompatTextView exportTextView = ViewBindings.findChildViewById(rootView, id);
      if (exportTextView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.giftImageView;
      AppCompatImageView giftImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftImageView == null) {
        break missingId;
      }

      id = R.id.giftTitleTextView;
      AppCompatTextView giftTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftTitleTextView == null) {
        break missingId;
      }

      id = R.id.giftingDivider;
      View giftingDivider = ViewBindings.findChildViewById(rootView, id);
      if (giftingDivider == null) {
        break missingId;
      }

      id = R.id.giftingLoadingPanel;
      FrameLayout giftingLoadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (giftingLoadingPanel == null) {
        break missingId;
      }

      id = R.id.giftingLoadingProgress;
      ContentLoadingProgressBar giftingLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (giftingLoadingProgress == null) {
        break missingId;
      }

      id = R.id.giftingPriceTextView;
      AppCompatTextView giftingPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftingPriceTextView == null) {
        break missingId;
      }

      id = R.id.giftingRightShape;
      AppCompatImageView giftingRightShape = ViewBindings.findChildViewById(rootView, id);
      if (giftingRightShape == null) {
        break missingId;
      }

      id = R.id.goodDeedTextView;
      AppCompatTextView goodDeedTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodDeedTextView == null) {
        break missingId;
      }

      id = R.id.helpButton;
      AppCompatButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.helpCard;
      // This lookup and the one for productCard need the layout to declare CardView or a subclass
      // under the id, or the assignment cast fails.
      CardView helpCard = ViewBindings.findChildViewById(rootView, id);
      if (helpCard == null) {
        break missingId;
      }

      id = R.id.helpMainTextView;
      AppCompatTextView helpMainTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpMainTextView == null) {
        break missingId;
      }

      id = R.id.helpTitleTextView;
      AppCompatTextView helpTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTitleTextView == null) {
        break missingId;
      }

      id = R.id.kindnessTextView;
      AppCompatTextView kindnessTextView = ViewBindings.findChildViewById(rootView, id);
      if (kindnessTextView == null) {
        break missingId;
      }

      id = R.id.moreTreasureTextView;
      AppCompatTextView moreTreasureTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreTreasureTextView == null) {
        break missingId;
      }

      id = R.id.noAdsTextView;
      AppCompatTextView noAdsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noAdsTextView == null) {
        break missingId;
      }

      id = R.id.productCard;
      CardView productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }

      id = R.id.purchaseButton;
      AppCompatButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.purchaseDateTextView;
      AppCompatTextView purchaseDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDateTextView == null) {
        break missingId;
      }

      id = R.id.topContainer;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.treasureTextView;
      AppCompatTextView treasureTextView = ViewBindings.findChildViewById(rootView, id);
      if (treasureTextView == null) {
        break missingId;
      }

      id = R.id.unlimitedStorageTextView;
      // Last lookup; reaching the constructor call means all required views were found.
      AppCompatTextView unlimitedStorageTextView = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedStorageTextView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup succeeds, so a root of another class
      // passes all checks and fails here with ClassCastException. errorLayout is passed as its
      // binding, not its view.
      return new GiftingLandingPageBinding((FrameLayout) rootView, alreadyVipText,
          autoRenewsTextView, carouselActionContainer, carouselFamilyGroups, downloadTextView,
          binding_errorLayout, exportTextView, fragmentContainer, giftImageView, giftTitleTextView,
          giftingDivider, giftingLoadingPanel, giftingLoadingProgress, giftingPriceTextView,
          giftingRightShape, goodDeedTextView, helpButton, helpCard, helpMainTextView,
          helpTitleTextView, kindnessTextView, moreTreasureTextView, noAdsTextView, productCard,
          purchaseButton, purchaseDateTextView, topContainer, treasureTextView,
          unlimitedStorageTextView);
    }
    // Reached only through a break; getResourceName expands the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from receiving a binding with unresolved
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

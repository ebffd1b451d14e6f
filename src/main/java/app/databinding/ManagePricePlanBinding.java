/*
 * Binds the price-plan screen layout, rooted in a ConstraintLayout, to typed fields: plain widgets
 * plus nested bindings for included sub-layouts such as the header, loading overlay, error panel,
 * dividers and five benefit rows. Callers either inflate activity_manage_price_plan, optionally
 * adding it to a parent, or pass an existing root to bind. bind resolves the children one id at a
 * time in a fixed order and wraps include roots in their own binding types. It calls the private
 * constructor only after all of them resolve, so a returned binding has no null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ManagePricePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView andTextView;

  /**
   * Wraps the include found under id billingVerificationErrorLayout. The field drops the Layout
   * suffix, as do the benefit fields and header, so renaming an id in the layout means editing the
   * matching constant in bind, not the field name.
   */
  @NonNull
  public final ErrorLayoutBinding billingVerificationError;

  @NonNull
  public final DescriptionItemBinding exportBenefit;

  @NonNull
  public final FullScreenLoadingBinding fullScreenLoading;

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final DescriptionItemBinding moreTreasuresBenefit;

  @NonNull
  public final DescriptionItemBinding noAdsBenefit;

  @NonNull
  public final DescriptionItemBinding noMinTermBenefit;

  @NonNull
  public final MaterialTextView policyTextView;

  /**
   * Filled from the view with id pricePlanCardView through the constructor parameter of that name;
   * only the field name differs.
   */
  @NonNull
  public final MaterialCardView pricePlanCard;

  @NonNull
  public final MaterialButton purchaseButton;

  @NonNull
  public final MaterialTextView purchaseHeader;

  @NonNull
  public final MaterialTextView purchaseSubTitle;

  @NonNull
  public final MaterialTextView purchaseTitle;

  @NonNull
  public final DescriptionItemBinding storageBenefit;

  @NonNull
  public final DividerTitleBinding subscriptionTermsDivider;

  /**
   * A ConstraintLayout found by its own id among the descendants, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout subscriptionTermsLayout;

  @NonNull
  public final MaterialTextView subscriptionTermsTextView;

  @NonNull
  public final MaterialTextView termsTextView;

  @NonNull
  public final DividerTitleBinding vipTitleDivider;

  /**
   * Private, so bind is the only way to build one; it relies on bind having checked every argument
   * and stores them as given without checking them again.
   */
  private ManagePricePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView andTextView, @NonNull ErrorLayoutBinding billingVerificationError,
      @NonNull DescriptionItemBinding exportBenefit,
      @NonNull FullScreenLoadingBinding fullScreenLoading, @NonNull HeaderLayoutBinding header,
      @NonNull DescriptionItemBinding moreTreasuresBenefit,
      @NonNull DescriptionItemBinding noAdsBenefit,
      @NonNull DescriptionItemBinding noMinTermBenefit,
      @NonNull MaterialTextView policyTextView, @NonNull MaterialCardView pricePlanCardView,
      @NonNull MaterialButton purchaseButton, @NonNull MaterialTextView purchaseHeader,
      @NonNull MaterialTextView purchaseSubTitle, @NonNull MaterialTextView purchaseTitle,
      @NonNull DescriptionItemBinding storageBenefit,
      @NonNull DividerTitleBinding subscriptionTermsDivider,
      @NonNull ConstraintLayout subscriptionTermsLayout,
      @NonNull MaterialTextView subscriptionTermsTextView, @NonNull MaterialTextView termsTextView,
      @NonNull DividerTitleBinding vipTitleDivider) {
    this.rootView = rootView;
    this.andTextView = andTextView;
    this.billingVerificationError = billingVerificationError;
    this.exportBenefit = exportBenefit;
    this.fullScreenLoading = fullScreenLoading;
    this.header = header;
    this.moreTreasuresBenefit = moreTreasuresBenefit;
    this.noAdsBenefit = noAdsBenefit;
    this.noMinTermBenefit = noMinTermBenefit;
    this.policyTextView = policyTextView;
    this.pricePlanCard = pricePlanCardView;
    this.purchaseButton = purchaseButton;
    this.purchaseHeader = purchaseHeader;
    this.purchaseSubTitle = purchaseSubTitle;
    this.purchaseTitle = purchaseTitle;
    this.storageBenefit = storageBenefit;
    this.subscriptionTermsDivider = subscriptionTermsDivider;
    this.subscriptionTermsLayout = subscriptionTermsLayout;
    this.subscriptionTermsTextView = subscriptionTermsTextView;
    this.termsTextView = termsTextView;
    this.vipTitleDivider = vipTitleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagePricePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params derived from a
    // parent and is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagePricePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can build layout params for it
    // while still returning the inflated root. When attachToParent is true, parent must be
    // non-null, since it is added to just below.
    View root = inflater.inflate(R.layout.activity_manage_price_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagePricePlanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the view that was
    // not found, and all later steps are skipped.
    missingId: {
      id = R.id.andTextView;
      MaterialTextView andTextView = ViewBindings.findChildViewById(rootView, id);
      if (andTextView == null) {
        break missingId;
      }

      id = R.id.billingVerificationErrorLayout;
      // Include roots are fetched as plain View because the field type is a binding, not a widget.
      // Only the null check happens here before the view goes to that binding's own bind.
      View billingVerificationError = ViewBindings.findChildViewById(rootView, id);
      if (billingVerificationError == null) {
        break missingId;
      }
      // Anything thrown inside ErrorLayoutBinding.bind is not caught by this block, so a failure
      // inside the include leaves through that call instead of through the message at the end of
      // this method.
      ErrorLayoutBinding binding_billingVerificationError = ErrorLayoutBinding.bind(billingVerificationError);

      id = R.id.exportBenefitLayout;
      View exportBenefit = ViewBindings.findChildViewById(rootView, id);
      if (exportBenefit == null) {
        break missingId;
      }
      DescriptionItemBinding binding_exportBenefit = DescriptionItemBinding.bind(exportBenefit);

      id = R.id.fullScreenLoading;
      View fullScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLoading == null) {
        break missingId;
      }
      FullScreenLoadingBinding binding_fullScreenLoading = FullScreenLoadingBinding.bind(fullScreenLoading);

      // The layout id is headerLayout while the field is header; PendingInviteBottomSheetBinding
      // finds its header under id header instead.
      id = R.id.headerLayout;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

      id = R.id.moreTreasuresBenefitLayout;
      View moreTreasuresBenefit = ViewBindings.findChildViewById(rootView, id);
      if (moreTreasuresBenefit == null) {
        break missingId;
      }
      DescriptionItemBinding binding_moreTreasuresBenefit = DescriptionItemBinding.bind(moreTreasuresBenefit);

      id = R.id.noAdsBenefitLayout;
      View noAdsBenefit = ViewBindings.findChildViewById(rootView, id);
      if (noAdsBenefit == null) {
        break missingId;
      }
      DescriptionItemBinding binding_noAdsBenefit = DescriptionItemBinding.bind(noAdsBenefit);

      id = R.id.noMinTermBenefitLayout;
      View noMinTermBenefit = ViewBindings.findChildViewById(rootView, id);
      if (noMinTermBenefit == null) {
        break missingId;
      }
      DescriptionItemBinding binding_noMinTermBenefit = DescriptionItemBinding.bind(noMinTermBenefit);

      id = R.id.policyTextView;
      MaterialTextView policyTextView = ViewBindings.findChildViewById(rootView, id);
      if (policyTextView == null) {
        break missingId;
      }

      id = R.id.pricePlanCardView;
      MaterialCardView pricePlanCardView = ViewBindings.findChildViewById(rootView, id);
      if (pricePlanCardView == null) {
        break missingId;
      }

      id = R.id.purchaseButton;
      MaterialButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.purchaseHeader;
      MaterialTextView purchaseHeader = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHeader == null) {
        break missingId;
      }

      id = R.id.purchaseSubTitle;
      MaterialTextView purchaseSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSubTitle == null) {
        break missingId;
      }

      id = R.id.purchaseTitle;
      MaterialTextView purchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTitle == null) {
        break missingId;
      }

      id = R.id.storageBenefitLayout;
      View storageBenefit = ViewBindings.findChildViewById(rootView, id);
      if (storageBenefit == null) {
        break missingId;
      }
      DescriptionItemBinding binding_storageBenefit = DescriptionItemBinding.bind(storageBenefit);

      id = R.id.subscriptionTermsDivider;
      View subscriptionTermsDivider = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTermsDivider == null) {
        break missingId;
      }
      DividerTitleBinding binding_subscriptionTermsDivider = DividerTitleBinding.bind(subscriptionTermsDivider);

      id = R.id.subscriptionTermsLayout;
      // findChildViewById is generic, so the type here is not checked at compile time; if this id
      // named a different view type, the assignment would throw ClassCastException at run time.
      ConstraintLayout subscriptionTermsLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTermsLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionTermsTextView;
      MaterialTextView subscriptionTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTermsTextView == null) {
        break missingId;
      }

      id = R.id.termsTextView;
      MaterialTextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.vipTitleDivider;
      View vipTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (vipTitleDivider == null) {
        break missingId;
      }
      DividerTitleBinding binding_vipTitleDivider = DividerTitleBinding.bind(vipTitleDivider);

      // Arguments are positional and several share a type (seven MaterialTextView, five
      // DescriptionItemBinding, two DividerTitleBinding), so swapping two of the same type still
      // compiles yet wires the wrong view to a field.
      return new ManagePricePlanBinding((ConstraintLayout) rootView, andTextView,
          binding_billingVerificationError, binding_exportBenefit, binding_fullScreenLoading,
          binding_header, binding_moreTreasuresBenefit, binding_noAdsBenefit,
          binding_noMinTermBenefit, policyTextView, pricePlanCardView, purchaseButton,
          purchaseHeader, purchaseSubTitle, purchaseTitle, binding_storageBenefit,
          binding_subscriptionTermsDivider, subscriptionTermsLayout, subscriptionTermsTextView,
          termsTextView, binding_vipTitleDivider);
    }
    // getResourceName yields a package:type/entry string. So if every view up to purchaseButton
    // resolves but purchaseHeader does not, the message ends in id/purchaseHeader and no later ids
    // are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

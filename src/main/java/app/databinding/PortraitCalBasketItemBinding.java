/*
 * Inflates or wraps one basket entry for a portrait calendar and holds the entry's texts,
 * thumbnail and controls as typed fields. inflate passes the portrait_cal_basket_item_layout root
 * to bind, which checks nine children in a fixed order and throws naming the first absent one. The
 * root also serves as itemLayout, so two fields share one ConstraintLayout. The title is a nested
 * DividerTitleBinding over an included layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.cropping.CropImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PortraitCalBasketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding rather than a view; its inner views are reached through its own
   * fields.
   */
  @NonNull
  public final DividerTitleBinding basketItemTitle;

  @NonNull
  public final MaterialTextView basketQuantityText;

  @NonNull
  public final CropImageView basketThumbnail;

  /**
   * This field holds the same object as rootView, because bind fills both from the root itself.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageButton moreButton;

  @NonNull
  public final MaterialTextView originalPriceText;

  @NonNull
  public final View paperView;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final ConstraintLayout thumbnailContainer;

  @NonNull
  public final MaterialTextView yearTextView;

  private PortraitCalBasketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerTitleBinding basketItemTitle, @NonNull MaterialTextView basketQuantityText,
      @NonNull CropImageView basketThumbnail, @NonNull ConstraintLayout itemLayout,
      @NonNull AppCompatImageButton moreButton, @NonNull MaterialTextView originalPriceText,
      @NonNull View paperView, @NonNull MaterialTextView priceText,
      @NonNull ConstraintLayout thumbnailContainer, @NonNull MaterialTextView yearTextView) {
    this.rootView = rootView;
    this.basketItemTitle = basketItemTitle;
    this.basketQuantityText = basketQuantityText;
    this.basketThumbnail = basketThumbnail;
    this.itemLayout = itemLayout;
    this.moreButton = moreButton;
    this.originalPriceText = originalPriceText;
    this.paperView = paperView;
    this.priceText = priceText;
    this.thumbnailContainer = thumbnailContainer;
    this.yearTextView = yearTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortraitCalBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.portrait_cal_basket_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortraitCalBasketItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.basketItemTitle;
      // This view is found as an untyped View because it is an included layout's root; it is then
      // wrapped by DividerTitleBinding.bind before the next child is checked.
      View basketItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketItemTitle == null) {
        break missingId;
      }
      DividerTitleBinding binding_basketItemTitle = DividerTitleBinding.bind(basketItemTitle);

      id = R.id.basketQuantityText;
      MaterialTextView basketQuantityText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (basketQuantityText == null) {
        break missingId;
      }

      id = R.id.basketThumbnail;
      // A view with this id that is not a CropImageView fails the cast with ClassCastException
      // instead of breaking out.
      CropImageView basketThumbnail = (CropImageView) ViewBindings.findChildViewById(rootView, id);
      if (basketThumbnail == null) {
        break missingId;
      }

      // itemLayout is the root itself, taken by cast because findChildViewById searches only below
      // the root. The cast runs once the title and both basket views are found, so a root of
      // another class throws ClassCastException here even if a later child is missing.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.moreButton;
      AppCompatImageButton moreButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.originalPriceText;
      MaterialTextView originalPriceText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.paperView;
      // paperView stays a plain View with no cast, so a view of any class carrying this id is
      // accepted.
      View paperView = ViewBindings.findChildViewById(rootView, id);
      if (paperView == null) {
        break missingId;
      }

      id = R.id.priceText;
      MaterialTextView priceText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.thumbnailContainer;
      ConstraintLayout thumbnailContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = R.id.yearTextView;
      MaterialTextView yearTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (yearTextView == null) {
        break missingId;
      }

      // itemLayout is passed twice, once as the binding's root and once as the itemLayout field,
      // in the order the constructor declares.
      return new PortraitCalBasketItemBinding(itemLayout, binding_basketItemTitle,
          basketQuantityText, basketThumbnail, itemLayout, moreButton,
          originalPriceText, paperView, priceText, thumbnailContainer, yearTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

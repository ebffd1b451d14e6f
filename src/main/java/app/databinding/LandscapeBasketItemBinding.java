/*
 * Inflates the landscape_cal_basket_item_layout layout and binds thirteen of its parts to final
 * fields, one of them (basketItemTitle) wrapped in a nested DividerTitleBinding. Only the
 * three-argument inflate is offered, so a caller always supplies a parent, and it then calls bind,
 * which looks up each child by ID, throws on the first absent one and otherwise calls the private
 * constructor. The root is a ConstraintLayout that also appears a second time as rootContainer.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.cropping.CropImageView;
import com.google.android.material.textview.MaterialTextView;

public final class LandscapeBasketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the child with this ID, not the child view itself.
   */
  @NonNull
  public final DividerTitleBinding basketItemTitle;

  @NonNull
  public final MaterialTextView basketQuantityText;

  @NonNull
  public final CropImageView basketThumbnail;

  @NonNull
  public final AppCompatImageView coverCoilView;

  /**
   * Same object as rootView and getRoot(); bind fills it by casting the root rather than by
   * looking up an ID.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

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
  public final MaterialTextView yearBottomText;

  @NonNull
  public final View yearBoxView;

  @NonNull
  public final MaterialTextView yearTopText;

  private LandscapeBasketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerTitleBinding basketItemTitle, @NonNull MaterialTextView basketQuantityText,
      @NonNull CropImageView basketThumbnail, @NonNull AppCompatImageView coverCoilView,
      @NonNull ConstraintLayout rootContainer, @NonNull AppCompatImageButton moreButton,
      @NonNull MaterialTextView originalPriceText, @NonNull View paperView,
      @NonNull MaterialTextView priceText, @NonNull ConstraintLayout thumbnailContainer,
      @NonNull MaterialTextView yearBottomText, @NonNull View yearBoxView,
      @NonNull MaterialTextView yearTopText) {
    this.rootView = rootView;
    this.basketItemTitle = basketItemTitle;
    this.basketQuantityText = basketQuantityText;
    this.basketThumbnail = basketThumbnail;
    this.coverCoilView = coverCoilView;
    this.rootContainer = rootContainer;
    this.moreButton = moreButton;
    this.originalPriceText = originalPriceText;
    this.paperView = paperView;
    this.priceText = priceText;
    this.thumbnailContainer = thumbnailContainer;
    this.yearBottomText = yearBottomText;
    this.yearBoxView = yearBoxView;
    this.yearTopText = yearTopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandscapeBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.landscape_cal_basket_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandscapeBasketItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // IDs are checked in the order written, so only the earliest absent one is named; if
    // basketQuantityText and priceText are both missing, the message names basketQuantityText.
    missingId: {
      id = R.id.basketItemTitle;
      View basketItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketItemTitle == null) {
        break missingId;
      }
      // Bound immediately after its lookup, so anything DividerTitleBinding.bind throws surfaces
      // before later IDs are checked.
      DividerTitleBinding binding_basketItemTitle = DividerTitleBinding.bind(basketItemTitle);

      id = R.id.basketQuantityText;
      MaterialTextView basketQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (basketQuantityText == null) {
        break missingId;
      }

      id = R.id.basketThumbnail;
      CropImageView basketThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (basketThumbnail == null) {
        break missingId;
      }

      id = R.id.coverCoilView;
      AppCompatImageView coverCoilView = ViewBindings.findChildViewById(rootView, id);
      if (coverCoilView == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches only the root's descendants and would
      // never return the root itself. This cast sits after the first four lookups, so a missing
      // title, quantity text, thumbnail or cover view is reported before a wrong root type raises
      // ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.moreButton;
      AppCompatImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.originalPriceText;
      MaterialTextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.paperView;
      View paperView = ViewBindings.findChildViewById(rootView, id);
      if (paperView == null) {
        break missingId;
      }

      id = R.id.priceText;
      MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.thumbnailContainer;
      ConstraintLayout thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = R.id.yearBottomText;
      MaterialTextView yearBottomText = ViewBindings.findChildViewById(rootView, id);
      if (yearBottomText == null) {
        break missingId;
      }

      id = R.id.yearBoxView;
      View yearBoxView = ViewBindings.findChildViewById(rootView, id);
      if (yearBoxView == null) {
        break missingId;
      }

      id = R.id.yearTopText;
      MaterialTextView yearTopText = ViewBindings.findChildViewById(rootView, id);
      if (yearTopText == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as rootContainer, so both fields refer
      // to one view.
      return new LandscapeBasketItemBinding((ConstraintLayout) rootView, binding_basketItemTitle,
          basketQuantityText, basketThumbnail, coverCoilView, rootContainer, moreButton,
          originalPriceText, paperView, priceText, thumbnailContainer, yearBottomText, yearBoxView,
          yearTopText);
    }
    // Reached only by a break, with id still holding the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

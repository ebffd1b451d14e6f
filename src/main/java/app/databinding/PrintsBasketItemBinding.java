/*
 * Inflates or binds the prints_basket_item_layout layout and exposes thirteen typed references.
 * They cover text views for description, quantity and prices, and a CropImageView thumbnail with
 * its container and border. They also cover three paper views, a more button, the root as
 * container, and a DividerTitleBinding for the included title. Only the three-argument inflate
 * exists; it ends in bind, which checks the ids in a fixed order, binds the include as soon as it
 * is found, and throws naming the first missing id.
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

public final class PrintsBasketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView basketItemDescription;

  /**
   * Nested binding for the included title; the include's raw View is not kept.
   */
  @NonNull
  public final DividerTitleBinding basketItemTitle;

  @NonNull
  public final MaterialTextView basketQuantityText;

  @NonNull
  public final CropImageView basketThumbnail;

  /**
   * Not found by id: bind assigns the root itself, so container and getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageButton moreButton;

  @NonNull
  public final MaterialTextView originalPriceText;

  /**
   * Looked up as a plain View, like paperView and paperWhiteImageView, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View paperGreyImageView;

  @NonNull
  public final View paperView;

  @NonNull
  public final View paperWhiteImageView;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final View thumbBorder;

  /**
   * Found by id under the root, so it is a distinct layout from container.
   */
  @NonNull
  public final ConstraintLayout thumbnailContainer;

  /**
   * Private; only bind creates instances, and only after every required child is found.
   */
  private PrintsBasketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView basketItemDescription, @NonNull DividerTitleBinding basketItemTitle,
      @NonNull MaterialTextView basketQuantityText, @NonNull CropImageView basketThumbnail,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageButton moreButton,
      @NonNull MaterialTextView originalPriceText, @NonNull View paperGreyImageView,
      @NonNull View paperView, @NonNull View paperWhiteImageView,
      @NonNull MaterialTextView priceText, @NonNull View thumbBorder,
      @NonNull ConstraintLayout thumbnailContainer) {
    this.rootView = rootView;
    this.basketItemDescription = basketItemDescription;
    this.basketItemTitle = basketItemTitle;
    this.basketQuantityText = basketQuantityText;
    this.basketThumbnail = basketThumbnail;
    this.container = container;
    this.moreButton = moreButton;
    this.originalPriceText = originalPriceText;
    this.paperGreyImageView = paperGreyImageView;
    this.paperView = paperView;
    this.paperWhiteImageView = paperWhiteImageView;
    this.priceText = priceText;
    this.thumbBorder = thumbBorder;
    this.thumbnailContainer = thumbnailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintsBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even with a parent, so the parent only lends layout params. Attaching
    // happens solely through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.prints_basket_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @NonNull
  public static PrintsBasketItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.basketItemDescription;
      MaterialTextView basketItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (basketItemDescription == null) {
        break missingId;
      }

      id = R.id.basketItemTitle;
      View basketItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketItemTitle == null) {
        break missingId;
      }
      // The include is bound right after its lookup, before basketQuantityText and later ids are
      // checked.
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

      // Assigned between lookups without an id. A root that is not a ConstraintLayout throws
      // ClassCastException here, before moreButton and later views are looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.paperGreyImageView;
      View paperGreyImageView = ViewBindings.findChildViewById(rootView, id);
      if (paperGreyImageView == null) {
        break missingId;
      }

      id = R.id.paperView;
      View paperView = ViewBindings.findChildViewById(rootView, id);
      if (paperView == null) {
        break missingId;
      }

      id = R.id.paperWhiteImageView;
      View paperWhiteImageView = ViewBindings.findChildViewById(rootView, id);
      if (paperWhiteImageView == null) {
        break missingId;
      }

      id = R.id.priceText;
      MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.thumbBorder;
      View thumbBorder = ViewBindings.findChildViewById(rootView, id);
      if (thumbBorder == null) {
        break missingId;
      }

      // Last lookup. For example, if only thumbnailContainer were absent, id still holds
      // R.id.thumbnailContainer at the break and the message names it.
      id = R.id.thumbnailContainer;
      ConstraintLayout thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      // Argument order must follow the constructor: several parameters are View or
      // MaterialTextView, so swapped arguments would still compile.
      return new PrintsBasketItemBinding((ConstraintLayout) rootView, basketItemDescription,
          binding_basketItemTitle, basketQuantityText, basketThumbnail, container, moreButton,
          originalPriceText, paperGreyImageView, paperView, paperWhiteImageView, priceText,
          thumbBorder, thumbnailContainer);
    }
    // Reached only via a break. getResourceName gives the id's full "package:id/name" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

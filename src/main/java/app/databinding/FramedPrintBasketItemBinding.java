/*
 * Binds framed_print_basket_item_layout to typed fields. inflate creates the view tree detached,
 * attaches it when asked, and passes the root to bind. bind resolves twelve child IDs in order and
 * wraps the included title in its own binding. The container field is taken from the root itself
 * instead of being looked up. The result holds the root, the app's CropImageView thumbnail, the
 * price and quantity texts, and the border and paper views. The first ID that can't be found
 * aborts with a NullPointerException carrying that ID's resource name.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FramedPrintBasketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView basketFrameText;

  @NonNull
  public final MaterialTextView basketQuantityText;

  @NonNull
  public final CropImageView basketThumbnail;

  @NonNull
  public final View frameBorderView;

  @NonNull
  public final MaterialCardView framedPrintView;

  /**
   * Always the same object as rootView, because bind assigns it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DividerTitleBinding itemTitle;

  @NonNull
  public final AppCompatImageButton moreButton;

  @NonNull
  public final MaterialTextView originalPriceText;

  @NonNull
  public final View paperView;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final View thumbBorder;

  @NonNull
  public final ConstraintLayout thumbnailContainer;

  private FramedPrintBasketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView basketFrameText, @NonNull MaterialTextView basketQuantityText,
      @NonNull CropImageView basketThumbnail, @NonNull View frameBorderView,
      @NonNull MaterialCardView framedPrintView, @NonNull ConstraintLayout container,
      @NonNull DividerTitleBinding itemTitle, @NonNull AppCompatImageButton moreButton,
      @NonNull MaterialTextView originalPriceText, @NonNull View paperView,
      @NonNull MaterialTextView priceText, @NonNull View thumbBorder,
      @NonNull ConstraintLayout thumbnailContainer) {
    this.rootView = rootView;
    this.basketFrameText = basketFrameText;
    this.basketQuantityText = basketQuantityText;
    this.basketThumbnail = basketThumbnail;
    this.frameBorderView = frameBorderView;
    this.framedPrintView = framedPrintView;
    this.container = container;
    this.itemTitle = itemTitle;
    this.moreButton = moreButton;
    this.originalPriceText = originalPriceText;
    this.paperView = paperView;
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
  public static FramedPrintBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root itself rather than the parent. A true
    // attachToParent then adds it by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.framed_print_basket_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramedPrintBasketItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and a break exits with id still set to the first missing ID,
    // so only that one is reported.
    missingId: {
      id = R.id.basketFrameText;
      MaterialTextView basketFrameText = ViewBindings.findChildViewById(rootView, id);
      if (basketFrameText == null) {
        break missingId;
      }

      id = R.id.basketQuantityText;
      MaterialTextView basketQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (basketQuantityText == null) {
        break missingId;
      }

      id = R.id.basketThumbnail;
      // The found view is cast to the app's CropImageView type on assignment. A view of another
      // class with this ID throws ClassCastException rather than reporting it as missing.
      CropImageView basketThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (basketThumbnail == null) {
        break missingId;
      }

      id = R.id.frameBorderView;
      View frameBorderView = ViewBindings.findChildViewById(rootView, id);
      if (frameBorderView == null) {
        break missingId;
      }

      id = R.id.framedPrintView;
      MaterialCardView framedPrintView = ViewBindings.findChildViewById(rootView, id);
      if (framedPrintView == null) {
        break missingId;
      }

      // The root is not searched for, so container can never trigger the missing-view path. It
      // only requires the root to be a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.itemTitle;
      View itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }
      // The title is an included layout, wrapped in its own binding before the lookups continue
      // with moreButton.
      DividerTitleBinding binding_itemTitle = DividerTitleBinding.bind(itemTitle);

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

      id = R.id.thumbBorder;
      View thumbBorder = ViewBindings.findChildViewById(rootView, id);
      if (thumbBorder == null) {
        break missingId;
      }

      id = R.id.thumbnailContainer;
      // This is a nested ConstraintLayout found by its own ID, separate from the root that
      // supplies container.
      ConstraintLayout thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      // The root is cast a second time here, so the rootView and container fields end up holding
      // the same view.
      return new FramedPrintBasketItemBinding((ConstraintLayout) rootView, basketFrameText,
          basketQuantityText, basketThumbnail, frameBorderView, framedPrintView, container,
          binding_itemTitle, moreButton, originalPriceText, paperView, priceText, thumbBorder,
          thumbnailContainer);
    }
    // Example: if paperView is absent, id equals R.id.paperView when the loop of checks breaks,
    // and the exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

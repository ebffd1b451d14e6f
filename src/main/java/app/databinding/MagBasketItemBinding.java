/*
 * Gives typed access to one basket item row built from mag_basket_item_layout: text fields for
 * quantity, set count and prices, a RecyclerView of thumbnails, a menu button, and an included
 * title sub-layout. inflate loads the row without attaching it, optionally adds it to parent, and
 * passes it to bind. bind checks seven ids in a fixed order, takes contentLayout from the root
 * itself, and wraps the included view in a DividerTitleBinding. The constructor is reached only
 * when every lookup succeeded.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class MagBasketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialTextView basketQuantityText;

  @NonNull
  public final MaterialTextView basketSetCountText;

  /**
   * Although named as a thumbnail, this field is typed RecyclerView, so the view at
   * basketThumbnail must be a RecyclerView or a subclass.
   */
  @NonNull
  public final RecyclerView basketThumbnail;

  /**
   * This holds the same object as the root, because bind casts rootView into it instead of
   * searching by id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * This wraps the child with id magnetItemTitle; the views inside it are reached through this
   * nested binding.
   */
  @NonNull
  public final DividerTitleBinding magnetItem;

  @NonNull
  public final AppCompatImageButton moreButton;

  @NonNull
  public final MaterialTextView originalPriceText;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final ConstraintLayout thumbnailContainer;

  private MagBasketItemBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialTextView basketQuantityText, @NonNull MaterialTextView basketSetCountText,
      @NonNull RecyclerView basketThumbnail, @NonNull ConstraintLayout contentLayout,
      @NonNull DividerTitleBinding magnetItem, @NonNull AppCompatImageButton moreButton,
      @NonNull MaterialTextView originalPriceText, @NonNull MaterialTextView priceText,
      @NonNull ConstraintLayout thumbnailContainer) {
    this.root = root;
    this.basketQuantityText = basketQuantityText;
    this.basketSetCountText = basketSetCountText;
    this.basketThumbnail = basketThumbnail;
    this.contentLayout = contentLayout;
    this.magnetItem = magnetItem;
    this.moreButton = moreButton;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.thumbnailContainer = thumbnailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MagBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The row joins parent just below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mag_basket_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagBasketItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.basketQuantityText;
      MaterialTextView basketQuantityText = ViewBindings.findChildViewById(rootView, R.id.basketQuantityText);
      if (basketQuantityText == null) {
        break missingId;
      }

      id = R.id.basketSetCountText;
      MaterialTextView basketSetCountText = ViewBindings.findChildViewById(rootView, R.id.basketSetCountText);
      if (basketSetCountText == null) {
        break missingId;
      }

      id = R.id.basketThumbnail;
      RecyclerView basketThumbnail = ViewBindings.findChildViewById(rootView, R.id.basketThumbnail);
      if (basketThumbnail == null) {
        break missingId;
      }

      // The root is cast here, after the first three lookups. A root that is not a
      // ConstraintLayout throws ClassCastException at this point instead of reaching the
      // missing-view path.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.magnetItemTitle;
      View magnetItemTitle = ViewBindings.findChildViewById(rootView, R.id.magnetItemTitle);
      if (magnetItemTitle == null) {
        break missingId;
      }
      // This runs only once magnetItemTitle has been found, so its absence is reported by this
      // method under that id.
      DividerTitleBinding binding_magnetItem = DividerTitleBinding.bind(magnetItemTitle);

      id = R.id.moreButton;
      AppCompatImageButton moreButton = ViewBindings.findChildViewById(rootView, R.id.moreButton);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.originalPriceText;
      MaterialTextView originalPriceText = ViewBindings.findChildViewById(rootView, R.id.originalPriceText);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.priceText;
      MaterialTextView priceText = ViewBindings.findChildViewById(rootView, R.id.priceText);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.thumbnailContainer;
      // thumbnailContainer is checked last. If it alone is absent, the nested binding has already
      // been built and is then discarded along with the other found views.
      ConstraintLayout thumbnailContainer = ViewBindings.findChildViewById(rootView, R.id.thumbnailContainer);
      if (thumbnailContainer == null) {
        break missingId;
      }

      return new MagBasketItemBinding((ConstraintLayout) rootView, basketQuantityText,
          basketSetCountText, basketThumbnail, contentLayout, binding_magnetItem, moreButton,
          originalPriceText, priceText, thumbnailContainer);
    }
    // Example: with the first three lookups and magnetItemTitle succeeding but moreButton absent,
    // id holds R.id.moreButton. The thrown message names that entry, and the three price and
    // container ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

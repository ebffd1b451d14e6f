/*
 * Binds the basket item layout: inflate builds the view tree and hands it to bind, which runs
 * twelve child lookups and casts the root, then stores the results in one holder with final
 * fields. The item title view is stored as a nested DividerTitleBinding rather than as the raw
 * view. Each lookup is checked before the holder is built, and the first absent id aborts with a
 * NullPointerException naming it, so a caller gets either a complete binding or an exception.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class BasketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView basketFrameText;

  @NonNull
  public final MaterialTextView basketQuantityText;

  @NonNull
  public final View frameBorderView;

  /**
   * The same object as the private root, filled in bind by casting rootView rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A nested binding built from the view found at montageItemTitle, so the field name and the
   * layout id differ.
   */
  @NonNull
  public final DividerTitleBinding itemTitle;

  @NonNull
  public final RecyclerView montageRecyclerView;

  @NonNull
  public final MaterialCardView montageView;

  @NonNull
  public final AppCompatImageButton moreButton;

  @NonNull
  public final MaterialTextView originalPriceText;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final View thumbBorder;

  @NonNull
  public final ConstraintLayout thumbnailContainer;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Private, so bind is the only way in; every argument has passed its null check by the time this
   * runs.
   */
  private BasketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView basketFrameText, @NonNull MaterialTextView basketQuantityText,
      @NonNull View frameBorderView, @NonNull ConstraintLayout container,
      @NonNull DividerTitleBinding itemTitle, @NonNull RecyclerView montageRecyclerView,
      @NonNull MaterialCardView montageView, @NonNull AppCompatImageButton moreButton,
      @NonNull MaterialTextView originalPriceText, @NonNull MaterialTextView priceText,
      @NonNull View thumbBorder, @NonNull ConstraintLayout thumbnailContainer,
      @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.basketFrameText = basketFrameText;
    this.basketQuantityText = basketQuantityText;
    this.frameBorderView = frameBorderView;
    this.container = container;
    this.itemTitle = itemTitle;
    this.montageRecyclerView = montageRecyclerView;
    this.montageView = montageView;
    this.moreButton = moreButton;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.thumbBorder = thumbBorder;
    this.thumbnailContainer = thumbnailContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attachToRoot stays false
    // so the addView below is the only attach step; attachToParent true with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.mon_basket_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while root may
    // already be a child of parent.
    return bind(root);
  }

  @NonNull
  public static BasketItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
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

      id = R.id.frameBorderView;
      View frameBorderView = ViewBindings.findChildViewById(rootView, id);
      if (frameBorderView == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root itself, so the root
      // is taken by cast. This cast runs before the montageItemTitle lookup, so a root of another
      // type throws ClassCastException even if a later id is also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.montageItemTitle;
      View itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }
      // Wrapped only after its null check, so DividerTitleBinding.bind receives a found view; the
      // nested binding, not the raw view, goes to the constructor.
      DividerTitleBinding binditemTitle = DividerTitleBinding.bind(itemTitle);

      id = R.id.montageRecyclerView;
      RecyclerView montageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (montageRecyclerView == null) {
        break missingId;
      }

      id = R.id.montageView;
      MaterialCardView montageView = ViewBindings.findChildViewById(rootView, id);
      if (montageView == null) {
        break missingId;
      }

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
      ConstraintLayout thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is cast again for the private root field and gives the same object already stored
      // in container.
      return new BasketItemBinding((ConstraintLayout) rootView, basketFrameText, basketQuantityText,
          frameBorderView, container, binditemTitle, montageRecyclerView, montageView, moreButton,
          originalPriceText, priceText, thumbBorder, thumbnailContainer, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

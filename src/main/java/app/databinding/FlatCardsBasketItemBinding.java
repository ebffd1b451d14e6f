/*
 * Binds the layout R.layout.flat_cards_basket_item_layout: inflate builds the tree, and bind finds
 * nine children in it and reuses the ConstraintLayout root as a tenth field, container. Two of the
 * found children are turned into nested bindings, BasketItemDetailsBinding and
 * BasketItemTitleBinding, whose own bind calls search inside them, so a failure can come from
 * either level. Any absent id stops bind with a NullPointerException, so a returned instance has
 * every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.cropping.CropImageView;

public final class FlatCardsBasketItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final BasketItemDetailsBinding basketItemInfoLayout;

  @NonNull public final BasketItemTitleBinding basketItemTitle;

  @NonNull public final View coverColorView;

  @NonNull public final CropImageView flatCardsImageView;

  @NonNull public final RecyclerView flatCardsRecyclerView;

  @NonNull public final ConstraintLayout container;

  @NonNull public final Space space;

  @NonNull public final AppCompatImageView textPlaceholder;

  @NonNull public final View thumbBorder;

  @NonNull public final ConstraintLayout thumbnailContainer;

  private FlatCardsBasketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasketItemDetailsBinding basketItemInfoLayout,
      @NonNull BasketItemTitleBinding basketItemTitle, @NonNull View coverColorView,
      @NonNull CropImageView flatCardsImageView, @NonNull RecyclerView flatCardsRecyclerView,
      @NonNull ConstraintLayout container, @NonNull Space space,
      @NonNull AppCompatImageView textPlaceholder, @NonNull View thumbBorder,
      @NonNull ConstraintLayout thumbnailContainer) {
    this.rootView = rootView;
    this.basketItemInfoLayout = basketItemInfoLayout;
    this.basketItemTitle = basketItemTitle;
    this.coverColorView = coverColorView;
    this.flatCardsImageView = flatCardsImageView;
    this.flatCardsRecyclerView = flatCardsRecyclerView;
    this.container = container;
    this.space = space;
    this.textPlaceholder = textPlaceholder;
    this.thumbBorder = thumbBorder;
    this.thumbnailContainer = thumbnailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlatCardsBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind runs on the same root whether or not it is
    // added; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.flat_cards_basket_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlatCardsBasketItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.basketItemInfoLayout;
      View basketItemInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketItemInfoLayout == null) {
        break missingId;
      }
      // BasketItemDetailsBinding.bind runs its own lookups inside this child and throws with its
      // own message if one of its four text views is absent, so that error names the inner id and
      // the outer id value is not used; it also expects this child to be a ConstraintLayout.
      BasketItemDetailsBinding binding_basketItemInfoLayout = BasketItemDetailsBinding.bind(basketItemInfoLayout);

      id = R.id.basketItemTitle;
      View basketItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketItemTitle == null) {
        break missingId;
      }
      // The title section is wrapped the same way after its null check, so
      // BasketItemTitleBinding.bind always receives a view that was found.
      BasketItemTitleBinding binding_basketItemTitle = BasketItemTitleBinding.bind(basketItemTitle);

      id = R.id.coverColorView;
      View coverColorView = ViewBindings.findChildViewById(rootView, id);
      if (coverColorView == null) {
        break missingId;
      }

      id = R.id.flatCardsImageView;
      // A view with this id that is not a CropImageView fails at this assignment with
      // ClassCastException before the null check.
      CropImageView flatCardsImageView = ViewBindings.findChildViewById(rootView, id);
      if (flatCardsImageView == null) {
        break missingId;
      }

      id = R.id.flatCardsRecyclerView;
      RecyclerView flatCardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (flatCardsRecyclerView == null) {
        break missingId;
      }

      // container is the root rather than a lookup, since findChildViewById searches the root's
      // children and their descendants but never the root itself, so container and getRoot()
      // return the same object. The cast happens before the remaining lookups, so a root of
      // another type fails here before space is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textPlaceholder;
      AppCompatImageView textPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceholder == null) {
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

      return new FlatCardsBasketItemBinding((ConstraintLayout) rootView,
          binding_basketItemInfoLayout, binding_basketItemTitle, coverColorView, flatCardsImageView,
          flatCardsRecyclerView, container, space, textPlaceholder, thumbBorder, thumbnailContainer);
    }
    // Example: if everything through space is found but textPlaceholder is not, id holds
    // R.id.textPlaceholder and the message names it; thumbBorder and thumbnailContainer are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to the views of the canvas basket item layout so callers avoid
 * repeated id lookups. inflate turns the layout resource into a view without attaching it, adds it
 * to parent only on request, and then hands it to bind. bind finds each required child by id in a
 * fixed order, wraps the two included layouts in their own binding types, and passes everything to
 * the private constructor. The root must be a ConstraintLayout; it is returned by getRoot and also
 * stored as contentLayout.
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

public final class CanvasBasketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included details layout, built from the child with id
   * basketItemInfoLayout, so its inner views are reached through this object rather than the raw
   * view.
   */
  @NonNull
  public final BasketItemDetailsBinding basketItemInfoLayout;

  @NonNull
  public final DividerTitleBinding basketItemTitle;

  @NonNull
  public final CropImageView basketThumbnail;

  /**
   * Same object as the root: bind casts the root instead of searching for a child, so this field
   * and getRoot() return one instance.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View maskImageView;

  @NonNull
  public final AppCompatImageButton moreButton;

  @NonNull
  public final View paperView;

  @NonNull
  public final ConstraintLayout thumbnailContainer;

  private CanvasBasketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasketItemDetailsBinding basketItemInfoLayout,
      @NonNull DividerTitleBinding basketItemTitle, @NonNull CropImageView basketThumbnail,
      @NonNull ConstraintLayout contentLayout, @NonNull View maskImageView,
      @NonNull AppCompatImageButton moreButton, @NonNull View paperView,
      @NonNull ConstraintLayout thumbnailContainer) {
    this.rootView = rootView;
    this.basketItemInfoLayout = basketItemInfoLayout;
    this.basketItemTitle = basketItemTitle;
    this.basketThumbnail = basketThumbnail;
    this.contentLayout = contentLayout;
    this.maskImageView = maskImageView;
    this.moreButton = moreButton;
    this.paperView = paperView;
    this.thumbnailContainer = thumbnailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CanvasBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply the root's layout params without
    // adding it; attaching is done by hand below so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.canvas_basket_item_layout, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CanvasBasketItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.basketItemInfoLayout;
      View basketItemInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketItemInfoLayout == null) {
        break missingId;
      }
      BasketItemDetailsBinding binding_basketItemInfoLayout = BasketItemDetailsBinding.bind(basketItemInfoLayout);

      id = R.id.basketItemTitle;
      View basketItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketItemTitle == null) {
        break missingId;
      }
      DividerTitleBinding binding_basketItemTitle = DividerTitleBinding.bind(basketItemTitle);

      id = R.id.basketThumbnail;
      CropImageView basketThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (basketThumbnail == null) {
        break missingId;
      }

      // No id is set for this step because nothing is searched; a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.maskImageView;
      View maskImageView = ViewBindings.findChildViewById(rootView, id);
      if (maskImageView == null) {
        break missingId;
      }

      id = R.id.moreButton;
      AppCompatImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.paperView;
      View paperView = ViewBindings.findChildViewById(rootView, id);
      if (paperView == null) {
        break missingId;
      }

      id = R.id.thumbnailContainer;
      ConstraintLayout thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      return new CanvasBasketItemBinding((ConstraintLayout) rootView, binding_basketItemInfoLayout,
          binding_basketItemTitle, basketThumbnail, contentLayout, maskImageView, moreButton,
          paperView, thumbnailContainer);
    }
    // Reached only through a break, so id holds the id that failed; if basketThumbnail were
    // absent, the two earlier lookups pass, id is R.id.basketThumbnail, and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

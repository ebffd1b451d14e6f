/*
 * Wraps an already inflated basket item details view, whose root must be a ConstraintLayout, and
 * exposes its four MaterialTextView children as final fields. bind looks the children up by
 * resource id one after another. Only when all four are found does it pass them, with the root, to
 * the private constructor, so an instance never holds a null field. There is no inflate method, so
 * callers pass in a view they already have, as FlatCardsBasketItemBinding does with a child it has
 * found.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class BasketItemDetailsBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final MaterialTextView basketItemDescription;

  @NonNull public final MaterialTextView basketQuantityText;

  @NonNull public final MaterialTextView originalPriceText;

  @NonNull public final MaterialTextView priceText;

  private BasketItemDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView basketItemDescription, @NonNull MaterialTextView basketQuantityText,
      @NonNull MaterialTextView originalPriceText, @NonNull MaterialTextView priceText) {
    this.rootView = rootView;
    this.basketItemDescription = basketItemDescription;
    this.basketQuantityText = basketQuantityText;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketItemDetailsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // The labelled block gives each failed lookup one exit: break skips the return and lands on
    // the error code after the block, which success never reaches.
    missingId: {
      id = R.id.basketItemDescription;
      MaterialTextView basketItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (basketItemDescription == null) {
        break missingId;
      }

      id = R.id.basketQuantityText;
      MaterialTextView basketQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (basketQuantityText == null) {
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

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // here even when all four children exist.
      return new BasketItemDetailsBinding((ConstraintLayout) rootView, basketItemDescription,
          basketQuantityText, originalPriceText, priceText);
    }
    // Example: with basketItemDescription and basketQuantityText found but originalPriceText
    // absent, id still holds R.id.originalPriceText, so that name goes into the message and
    // priceText is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

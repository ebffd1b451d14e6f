/*
 * Holds typed references to the views of the print_store_item_layout layout, whose root is a
 * MaterialCardView containing an inner ConstraintLayout, three price and label text views, a title
 * text view and two images. inflate builds the card and hands it to bind. bind resolves the seven
 * children by id in order and constructs the holder only when all are found. getRoot returns the
 * card as a MaterialCardView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class PrintStoreItemBinding implements ViewBinding {
  /**
   * The card itself; the inner ConstraintLayout is a separate child reached through itemContainer.
   */
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final MaterialTextView fromTextView;

  /**
   * Found by id below the card, so it is a distinct view from root.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final MaterialTextView originalPriceTextView;

  @NonNull
  public final MaterialTextView priceTextView;

  @NonNull
  public final AppCompatImageView productImageView;

  @NonNull
  public final MaterialTextView productTitleTextView;

  @NonNull
  public final AppCompatImageView selectIcon;

  private PrintStoreItemBinding(@NonNull MaterialCardView root,
      @NonNull MaterialTextView fromTextView, @NonNull ConstraintLayout itemContainer,
      @NonNull MaterialTextView originalPriceTextView, @NonNull MaterialTextView priceTextView,
      @NonNull AppCompatImageView productImageView, @NonNull MaterialTextView productTitleTextView,
      @NonNull AppCompatImageView selectIcon) {
    this.root = root;
    this.fromTextView = fromTextView;
    this.itemContainer = itemContainer;
    this.originalPriceTextView = originalPriceTextView;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.productTitleTextView = productTitleTextView;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static PrintStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so the return value is the card, not parent. The addView below does
    // the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.print_store_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintStoreItemBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    // id is assigned before each lookup, so leaving the block keeps the id of the first child not
    // found. With fromTextView and itemContainer found but originalPriceTextView absent, the
    // message names originalPriceTextView and the remaining four are not searched.
    missingId: {
      id = R.id.fromTextView;
      MaterialTextView fromTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromTextView == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.originalPriceTextView;
      MaterialTextView originalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      MaterialTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.productImageView;
      AppCompatImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productTitleTextView;
      MaterialTextView productTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTextView == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      AppCompatImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // The cast to MaterialCardView is unchecked and throws ClassCastException for any other
      // root, after all seven lookups have passed.
      return new PrintStoreItemBinding((MaterialCardView) rootView, fromTextView, itemContainer,
          originalPriceTextView, priceTextView, productImageView, productTitleTextView,
          selectIcon);
    }
    // Converts the stored numeric id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

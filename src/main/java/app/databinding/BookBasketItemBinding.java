/*
 * Builds typed access to each view of one book entry: nested title and details rows, a cover image
 * with two border views, a grid RecyclerView, two text lines, a cover colour view and a thumbnail
 * container. inflate creates the layout detached and passes it to bind. bind looks up each child
 * by id in a fixed order and wraps the two sub-layouts in their own bindings. It then constructs
 * the object in one step, so every public field is final and set. A missing child stops the lookup
 * and surfaces as a NullPointerException naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.cropping.CropImageView;
import com.google.android.material.textview.MaterialTextView;

public final class BookBasketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BasketItemDetailsBinding basketItemInfoLayout;

  @NonNull
  public final BasketItemTitleBinding basketItemTitle;

  @NonNull
  public final View bookGridBorderView;

  @NonNull
  public final View bookImageBorderView;

  @NonNull
  public final CropImageView bookImageView;

  @NonNull
  public final RecyclerView bookRecyclerView;

  @NonNull
  public final MaterialTextView bookSubTitle;

  @NonNull
  public final MaterialTextView bookTitle;

  @NonNull
  public final View coverColorView;

  /**
   * This is the same object as the root view, kept under its own name; bind casts the root rather
   * than looking it up.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ConstraintLayout thumbnailContainer;

  private BookBasketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasketItemDetailsBinding basketItemInfoLayout,
      @NonNull BasketItemTitleBinding basketItemTitle, @NonNull View bookGridBorderView,
      @NonNull View bookImageBorderView, @NonNull CropImageView bookImageView,
      @NonNull RecyclerView bookRecyclerView, @NonNull MaterialTextView bookSubTitle,
      @NonNull MaterialTextView bookTitle, @NonNull View coverColorView,
      @NonNull ConstraintLayout itemLayout, @NonNull ConstraintLayout thumbnailContainer) {
    this.rootView = rootView;
    this.basketItemInfoLayout = basketItemInfoLayout;
    this.basketItemTitle = basketItemTitle;
    this.bookGridBorderView = bookGridBorderView;
    this.bookImageBorderView = bookImageBorderView;
    this.bookImageView = bookImageView;
    this.bookRecyclerView = bookRecyclerView;
    this.bookSubTitle = bookSubTitle;
    this.bookTitle = bookTitle;
    this.coverColorView = coverColorView;
    this.itemLayout = itemLayout;
    this.thumbnailContainer = thumbnailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToRoot false, so a non-null parent only supplies layout
   * parameters. The root is added to the parent here only when attachToParent is set, and either
   * way bind receives the new root.
   */
  @NonNull
  public static BookBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_basket_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step first stores the id it is about to look up, then leaves the labelled block on a null
   * result, so the error path reports exactly the first absent view. For example, if only
   * bookImageView is absent, the earlier checks pass, id holds the bookImageView id, and the
   * message carries its resource name.
   */
  @NonNull
  public static BookBasketItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.basketItemInfoLayout;
      View basketItemInfoLayout = ViewBindings.findChildViewById(rootView, R.id.basketItemInfoLayout);
      if (basketItemInfoLayout == null) {
        break missingId;
      }
      // The sub-layout view is wrapped by its own binding's bind before the next lookup, so the
      // field keeps that binding rather than a plain View.
      BasketItemDetailsBinding binding_basketItemInfoLayout = BasketItemDetailsBinding.bind(basketItemInfoLayout);

      id = R.id.basketItemTitle;
      View basketItemTitle = ViewBindings.findChildViewById(rootView, R.id.basketItemTitle);
      if (basketItemTitle == null) {
        break missingId;
      }
      BasketItemTitleBinding binding_basketItemTitle = BasketItemTitleBinding.bind(basketItemTitle);

      id = R.id.bookGridBorderView;
      View bookGridBorderView = ViewBindings.findChildViewById(rootView, R.id.bookGridBorderView);
      if (bookGridBorderView == null) {
        break missingId;
      }

      id = R.id.bookImageBorderView;
      View bookImageBorderView = ViewBindings.findChildViewById(rootView, R.id.bookImageBorderView);
      if (bookImageBorderView == null) {
        break missingId;
      }

      id = R.id.bookImageView;
      CropImageView bookImageView = ViewBindings.findChildViewById(rootView, R.id.bookImageView);
      if (bookImageView == null) {
        break missingId;
      }

      id = R.id.bookRecyclerView;
      RecyclerView bookRecyclerView = ViewBindings.findChildViewById(rootView, R.id.bookRecyclerView);
      if (bookRecyclerView == null) {
        break missingId;
      }

      id = R.id.bookSubTitle;
      MaterialTextView bookSubTitle = ViewBindings.findChildViewById(rootView, R.id.bookSubTitle);
      if (bookSubTitle == null) {
        break missingId;
      }

      id = R.id.bookTitle;
      MaterialTextView bookTitle = ViewBindings.findChildViewById(rootView, R.id.bookTitle);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.coverColorView;
      View coverColorView = ViewBindings.findChildViewById(rootView, R.id.coverColorView);
      if (coverColorView == null) {
        break missingId;
      }

      // There is no lookup here and so no id check: the root itself serves as itemLayout. A root
      // that is not a ConstraintLayout fails with ClassCastException at this cast.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.thumbnailContainer;
      ConstraintLayout thumbnailContainer = ViewBindings.findChildViewById(rootView, R.id.thumbnailContainer);
      if (thumbnailContainer == null) {
        break missingId;
      }

      return new BookBasketItemBinding((ConstraintLayout) rootView, binding_basketItemInfoLayout,
          binding_basketItemTitle, bookGridBorderView, bookImageBorderView, bookImageView,
          bookRecyclerView, bookSubTitle, bookTitle, coverColorView, itemLayout,
          thumbnailContainer);
    }
    // This is reached only through a break; getResourceName turns the stored int id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a footer item rooted at a ConstraintLayout and holds two image views and two text views
 * found under the footer ids. inflate creates the tree from store_footer_item and passes it to
 * bind. bind looks up arrow, description, header and icon in that order and constructs the binding
 * only when all four exist. Nothing here sets text, images or click handling.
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
import com.google.android.material.textview.MaterialTextView;

public final class StoreFooterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView footerArrow;

  @NonNull
  public final MaterialTextView footerDescription;

  @NonNull
  public final MaterialTextView footerHeader;

  @NonNull
  public final AppCompatImageView footerIcon;

  private StoreFooterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView footerArrow, @NonNull MaterialTextView footerDescription,
      @NonNull MaterialTextView footerHeader, @NonNull AppCompatImageView footerIcon) {
    this.rootView = rootView;
    this.footerArrow = footerArrow;
    this.footerDescription = footerDescription;
    this.footerHeader = footerHeader;
    this.footerIcon = footerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params because attachToRoot is false. Attachment, when
    // requested, uses addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.store_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFooterItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup's id, so a break reports precisely the first missing view. For
    // example, if both footerHeader and footerIcon are absent, only footerHeader is named.
    missingId: {
      id = R.id.footerArrow;
      AppCompatImageView footerArrow = ViewBindings.findChildViewById(rootView, id);
      if (footerArrow == null) {
        break missingId;
      }

      id = R.id.footerDescription;
      MaterialTextView footerDescription = ViewBindings.findChildViewById(rootView, id);
      if (footerDescription == null) {
        break missingId;
      }

      id = R.id.footerHeader;
      MaterialTextView footerHeader = ViewBindings.findChildViewById(rootView, id);
      if (footerHeader == null) {
        break missingId;
      }

      id = R.id.footerIcon;
      AppCompatImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a ConstraintLayout.
      return new StoreFooterItemBinding((ConstraintLayout) rootView, footerArrow, footerDescription,
          footerHeader, footerIcon);
    }
    // Reached only through a break. The resource name of the missing id forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

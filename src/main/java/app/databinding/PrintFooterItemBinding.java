/*
 * Binds the print_footer_item layout, a ConstraintLayout holding a header text, a description text
 * and an icon, to typed fields. inflate creates the layout, with an optional parent, and hands the
 * root to bind. bind looks up the description, header and icon in that order and throws
 * NullPointerException naming the first missing id; otherwise it returns a filled instance.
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

public final class PrintFooterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView footerDescription;

  @NonNull
  public final MaterialTextView footerHeader;

  @NonNull
  public final AppCompatImageView footerIcon;

  private PrintFooterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView footerDescription, @NonNull MaterialTextView footerHeader,
      @NonNull AppCompatImageView footerIcon) {
    this.rootView = rootView;
    this.footerDescription = footerDescription;
    this.footerHeader = footerHeader;
    this.footerIcon = footerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only a three-argument overload exists; a true attachToParent needs a non-null parent, and the
   * view is always inflated detached so that the layout root is what reaches bind.
   */
  @NonNull
  public static PrintFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.print_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintFooterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description is checked before the header and the icon, so it is the id reported when
      // all three are missing.
      id = R.id.footerDescription;
      MaterialTextView footerDescription = ViewBindings.findChildViewById(rootView, R.id.footerDescription);
      if (footerDescription == null) {
        break missingId;
      }

      id = R.id.footerHeader;
      MaterialTextView footerHeader = ViewBindings.findChildViewById(rootView, R.id.footerHeader);
      if (footerHeader == null) {
        break missingId;
      }

      id = R.id.footerIcon;
      AppCompatImageView footerIcon = ViewBindings.findChildViewById(rootView, R.id.footerIcon);
      if (footerIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new PrintFooterItemBinding((ConstraintLayout) rootView, footerDescription, footerHeader,
          footerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds product_variant_image_layout. inflate creates the layout, and bind casts the root to
 * ConstraintLayout, which serves both as root and as containerLayout, then finds the single child
 * productVariantImageView by id. A missing child stops binding with a NullPointerException naming
 * its id.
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

public final class ProductVariantImageBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * The same object as the private rootView.
   */
  @NonNull public final ConstraintLayout containerLayout;

  @NonNull public final AppCompatImageView productVariantImageView;

  private ProductVariantImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout,
      @NonNull AppCompatImageView productVariantImageView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.productVariantImageView = productVariantImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVariantImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; false makes the inflater return the layout root, and
    // attachment happens by hand below, with parent required to be non-null in that case.
    View root = inflater.inflate(R.layout.product_variant_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVariantImageBinding bind(@NonNull View rootView) {
    // The id is stored before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before any id is set, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.productVariantImageView;
      AppCompatImageView productVariantImageView = ViewBindings.findChildViewById(rootView, id);
      if (productVariantImageView == null) {
        break missingId;
      }

      return new ProductVariantImageBinding((ConstraintLayout) rootView, containerLayout,
          productVariantImageView);
    }
    // Only one id is ever looked up, so this message always names productVariantImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

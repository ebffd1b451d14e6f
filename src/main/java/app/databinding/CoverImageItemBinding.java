/*
 * Binds the cover_image_item_layout layout to a typed holder with its crop image view, a plain
 * paper View and the root ConstraintLayout. inflate creates the layout and hands the result to
 * bind, which looks up both children by id and fails with the name of the first one not found.
 * bind can also be called on a view inflated elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.cropping.CropImageView;

public final class CoverImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CropImageView coverImageView;

  @NonNull
  public final View paperView;

  /**
   * Refers to the same ConstraintLayout as the private root.
   */
  @NonNull
  public final ConstraintLayout container;

  private CoverImageItemBinding(@NonNull ConstraintLayout root,
      @NonNull CropImageView coverImageView, @NonNull View paperView,
      @NonNull ConstraintLayout container) {
    this.root = root;
    this.coverImageView = coverImageView;
    this.paperView = paperView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoverImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the new root and not parent. Attaching
    // is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cover_image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverImageItemBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    // The id is set before each lookup, so breaking out leaves it on the missing view: if
    // coverImageView is found and paperView is absent, the message names paperView.
    missingId: {
      id = R.id.coverImageView;
      CropImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.paperView;
      View paperView = ViewBindings.findChildViewById(rootView, id);
      if (paperView == null) {
        break missingId;
      }

      // Not found by id: it is rootView cast, which throws ClassCastException if the root is some
      // other ViewGroup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new CoverImageItemBinding((ConstraintLayout) rootView, coverImageView, paperView,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

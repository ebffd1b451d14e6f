/*
 * Binds book_grid_item_layout, whose ConstraintLayout root holds a CropImageView and an image
 * view, both looked up by id. inflate creates the tree and delegates to bind. bind also exposes
 * the root itself as container, so getRoot() and container return the same object.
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
import com.elnevex.android.feature.printing.cropping.CropImageView;

public final class BookGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CropImageView bookGridImageView;

  @NonNull
  public final AppCompatImageView lowQualityIcon;

  /**
   * Same object as rootView: bind sets it from the root itself, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  private BookGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CropImageView bookGridImageView, @NonNull AppCompatImageView lowQualityIcon,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.bookGridImageView = bookGridImageView;
    this.lowQualityIcon = lowQualityIcon;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets suitable layout params. Attaching happens below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.book_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookGridItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.bookGridImageView;
      CropImageView bookGridImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookGridImageView == null) {
        break missingId;
      }

      id = R.id.lowQualityIcon;
      AppCompatImageView lowQualityIcon = ViewBindings.findChildViewById(rootView, id);
      if (lowQualityIcon == null) {
        break missingId;
      }

      // There is no lookup or null check here, because the root itself serves as the container.
      // This step cannot fail and leaves id untouched, so a failure message can only name
      // bookGridImageView or lowQualityIcon.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new BookGridItemBinding((ConstraintLayout) rootView, bookGridImageView, lowQualityIcon,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

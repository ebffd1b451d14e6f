/*
 * Binds a grid cell layout, R.layout.calendar_grid_item_layout, to typed fields: three child views
 * found by id plus the root itself. Only the three-argument inflate exists, so callers must supply
 * the parent and the attach choice; bind can also be called on a cell that is already inflated.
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

public final class CalendarGridItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addImageView;

  /**
   * The same object as rootView: bind casts the root and stores it twice, so container and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CropImageView gridImageView;

  @NonNull
  public final AppCompatImageView lowQualityIcon;

  private CalendarGridItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addImageView, @NonNull ConstraintLayout container,
      @NonNull CropImageView gridImageView, @NonNull AppCompatImageView lowQualityIcon) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.container = container;
    this.gridImageView = gridImageView;
    this.lowQualityIcon = lowQualityIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the parent supplies layout parameters;
    // attaching happens below only when requested.
    View root = inflater.inflate(R.layout.calendar_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarGridItemLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    // A break leaves id at the view that failed, for example R.id.gridImageView when the crop view
    // is absent, and the code after the block reports that id.
    missingId: {
      id = R.id.addImageView;
      AppCompatImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.gridImageView;
      CropImageView gridImageView = ViewBindings.findChildViewById(rootView, id);
      if (gridImageView == null) {
        break missingId;
      }

      id = R.id.lowQualityIcon;
      AppCompatImageView lowQualityIcon = ViewBindings.findChildViewById(rootView, id);
      if (lowQualityIcon == null) {
        break missingId;
      }

      // Not looked up: the container is the root itself, so it needs no null check, though the
      // cast throws if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new CalendarGridItemLayoutBinding((ConstraintLayout) rootView, addImageView, container,
          gridImageView, lowQualityIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

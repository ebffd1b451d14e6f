/*
 * Gives typed access to four child views of a ConstraintLayout: an inner LinearLayout, a divider
 * and two text views. bind finds them in a fixed order and either returns the binding or throws
 * NullPointerException with the name of the first absent ID. No inflate method is provided, so
 * callers pass an existing view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class ColourIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout colourIndicatorLayout;

  /**
   * Kept as a plain View, so bind accepts any view type under this ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView qualityRatioTextView;

  @NonNull
  public final MaterialTextView qualityTitleTextView;

  private ColourIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout colourIndicatorLayout, @NonNull View divider,
      @NonNull MaterialTextView qualityRatioTextView,
      @NonNull MaterialTextView qualityTitleTextView) {
    this.rootView = rootView;
    this.colourIndicatorLayout = colourIndicatorLayout;
    this.divider = divider;
    this.qualityRatioTextView = qualityRatioTextView;
    this.qualityTitleTextView = qualityTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColourIndicatorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.colourIndicatorLayout;
      LinearLayout colourIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colourIndicatorLayout == null) {
        break missingId;
      }

      // Example: if colourIndicatorLayout exists but no view has R.id.divider, id equals
      // R.id.divider at the break, and the two text views are never looked up.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.qualityRatioTextView;
      MaterialTextView qualityRatioTextView = ViewBindings.findChildViewById(rootView, id);
      if (qualityRatioTextView == null) {
        break missingId;
      }

      id = R.id.qualityTitleTextView;
      MaterialTextView qualityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (qualityTitleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException, but
      // only after all four lookups have succeeded.
      return new ColourIndicatorBinding((ConstraintLayout) rootView, colourIndicatorLayout, divider,
          qualityRatioTextView, qualityTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the review item layout, whose ConstraintLayout root holds a low-quality icon, a
 * CropImageView and a paper view. bind finds the three children by id and throws with the resource
 * name of the first one missing. Otherwise it stores the root twice: once as the value returned by
 * getRoot and once as the public container field.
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

public final class MagReviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView lowQualityIcon;

  @NonNull
  public final CropImageView magReviewImageView;

  @NonNull
  public final View paperView;

  /**
   * Same object as rootLayout, exposed as a public field so callers can reach the root without
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  private MagReviewItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView lowQualityIcon, @NonNull CropImageView magReviewImage,
      @NonNull View paperView, @NonNull ConstraintLayout container) {
    this.rootLayout = rootLayout;
    this.lowQualityIcon = lowQualityIcon;
    // The constructor parameter name differs from the field; the value is the CropImageView found
    // under R.id.magReviewImageView.
    this.magReviewImageView = magReviewImage;
    this.paperView = paperView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MagReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mag_review_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagReviewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.lowQualityIcon;
      AppCompatImageView lowQualityIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (lowQualityIcon == null) {
        break missingId;
      }

      id = R.id.magReviewImageView;
      // The cast to CropImageView means any other view class with this id fails with
      // ClassCastException rather than with the missing-view error.
      CropImageView magReviewImage = (CropImageView) ViewBindings.findChildViewById(rootView, id);
      if (magReviewImage == null) {
        break missingId;
      }

      id = R.id.paperView;
      View paperView = ViewBindings.findChildViewById(rootView, id);
      if (paperView == null) {
        break missingId;
      }

      // The root layout doubles as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Both casts of rootView fail with ClassCastException if the root is not a ConstraintLayout;
      // no id lookup covers the root itself.
      return new MagReviewItemBinding((ConstraintLayout) rootView, lowQualityIcon, magReviewImage,
          paperView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

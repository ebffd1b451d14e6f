/*
 * Binds the layout R.layout.mon_review_item_layout: inflate builds the tree, and bind finds four
 * children by id, lowQualityIcon, monReviewImageView, numberTextView and paperView, then wraps
 * them with the ConstraintLayout root. The container field is that same root. An absent child
 * stops bind with a NullPointerException naming it, so a returned instance has every field set.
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
import com.google.android.material.textview.MaterialTextView;

public final class MonReviewItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatImageView lowQualityIcon;

  @NonNull public final CropImageView monReviewImageView;

  @NonNull public final MaterialTextView numberTextView;

  @NonNull public final View paperView;

  @NonNull public final ConstraintLayout container;

  private MonReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView lowQualityIcon, @NonNull CropImageView monReviewImageView,
      @NonNull MaterialTextView numberTextView, @NonNull View paperView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.lowQualityIcon = lowQualityIcon;
    this.monReviewImageView = monReviewImageView;
    this.numberTextView = numberTextView;
    this.paperView = paperView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets parent supply layout parameters. The root is added
    // below only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.mon_review_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonReviewItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.lowQualityIcon;
      AppCompatImageView lowQualityIcon = ViewBindings.findChildViewById(rootView, id);
      if (lowQualityIcon == null) {
        break missingId;
      }

      id = R.id.monReviewImageView;
      // A view under this id that is not a CropImageView fails at this assignment with
      // ClassCastException before the null check.
      CropImageView monReviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (monReviewImageView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      MaterialTextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.paperView;
      View paperView = ViewBindings.findChildViewById(rootView, id);
      if (paperView == null) {
        break missingId;
      }

      // The root is reused rather than looked up, since findChildViewById never returns the root
      // itself; container and getRoot() are the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new MonReviewItemBinding((ConstraintLayout) rootView, lowQualityIcon, monReviewImageView, numberTextView, paperView,
          container);
    }
    // Example: if lowQualityIcon is found and monReviewImageView is not, id holds
    // R.id.monReviewImageView, which names the view in the message, and the last two lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

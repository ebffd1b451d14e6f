/*
 * Inflates the prints_review_item_layout layout, whose root is a ConstraintLayout, and binds it to
 * final fields: the root a second time as rootContainer, five child views, and a title child
 * wrapped in a nested DividerTitleBinding. Only the three-argument inflate is offered, and it ends
 * in bind, which casts the root first, then looks up each child by ID, throws on the first absent
 * one, and otherwise calls the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.cropping.CropImageView;

public final class PrintsReviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(); bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatImageView lowQualityIcon;

  @NonNull
  public final View maskImageView;

  @NonNull
  public final AppCompatImageButton moreButton;

  @NonNull
  public final View paperView;

  @NonNull
  public final CropImageView printReviewImageView;

  /**
   * Holds a nested binding built from the child with this ID, not that child view.
   */
  @NonNull
  public final DividerTitleBinding reviewItemTitle;

  private PrintsReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull AppCompatImageView lowQualityIcon,
      @NonNull View maskImageView, @NonNull AppCompatImageButton moreButton,
      @NonNull View paperView, @NonNull CropImageView printReviewImageView,
      @NonNull DividerTitleBinding reviewItemTitle) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.lowQualityIcon = lowQualityIcon;
    this.maskImageView = maskImageView;
    this.moreButton = moreButton;
    this.paperView = paperView;
    this.printReviewImageView = printReviewImageView;
    this.reviewItemTitle = reviewItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintsReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params without
    // attaching it; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.prints_review_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintsReviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in field order, so if both maskImageView and paperView are missing, only
    // maskImageView is named.
    missingId: {
      // Cast before any lookup because findChildViewById searches only descendants and never
      // returns the root; a root that is not a ConstraintLayout therefore raises
      // ClassCastException before any missing ID can be reported.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.lowQualityIcon;
      AppCompatImageView lowQualityIcon = ViewBindings.findChildViewById(rootView, id);
      if (lowQualityIcon == null) {
        break missingId;
      }

      id = R.id.maskImageView;
      View maskImageView = ViewBindings.findChildViewById(rootView, id);
      if (maskImageView == null) {
        break missingId;
      }

      id = R.id.moreButton;
      AppCompatImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.paperView;
      View paperView = ViewBindings.findChildViewById(rootView, id);
      if (paperView == null) {
        break missingId;
      }

      id = R.id.printReviewImageView;
      CropImageView printReviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (printReviewImageView == null) {
        break missingId;
      }

      id = R.id.reviewItemTitle;
      View reviewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewItemTitle == null) {
        break missingId;
      }
      // Done right after its lookup; anything DividerTitleBinding.bind throws propagates, and the
      // binding rather than the view is kept.
      DividerTitleBinding binding_reviewItemTitle = DividerTitleBinding.bind(reviewItemTitle);

      return new PrintsReviewItemBinding((ConstraintLayout) rootView, rootContainer, lowQualityIcon,
          maskImageView, moreButton, paperView, printReviewImageView, binding_reviewItemTitle);
    }
    // id still holds the ID of the failed lookup when control reaches here via break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

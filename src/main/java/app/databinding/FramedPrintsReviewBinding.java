/*
 * Inflates the activity_framed_prints_review layout and binds nine of its descendants to final
 * fields, with a ConstraintLayout as the root. Both inflate overloads end in bind, which searches
 * for each child by ID, stops at the first one that is absent and throws, and otherwise calls the
 * private constructor. The toolbarLayout child is not stored as a view: it is wrapped in a
 * ToolbarBinding3 built from that child. Callers that already hold an inflated view can call bind
 * directly.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.cropping.CropImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FramedPrintsReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same view it searched, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView framedPrintCardView;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final AppCompatImageView lowQualityIcon;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatImageButton moreInfoButton;

  @NonNull
  public final FloatingActionButton nextButton;

  @NonNull
  public final View paperView;

  @NonNull
  public final CropImageView printReviewImageView;

  /**
   * Holds a nested binding rather than a View, so toolbar widgets are reached through this object.
   */
  @NonNull
  public final ToolbarBinding3 toolbarLayout;

  private FramedPrintsReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView framedPrintCardView,
      @NonNull ContentLoadingProgressBar loadingProgress,
      @NonNull AppCompatImageView lowQualityIcon, @NonNull ConstraintLayout mainContainer,
      @NonNull AppCompatImageButton moreInfoButton, @NonNull FloatingActionButton nextButton,
      @NonNull View paperView, @NonNull CropImageView printReviewImageView,
      @NonNull ToolbarBinding3 toolbarLayout) {
    this.rootView = rootView;
    this.framedPrintCardView = framedPrintCardView;
    this.loadingProgress = loadingProgress;
    this.lowQualityIcon = lowQualityIcon;
    this.mainContainer = mainContainer;
    this.moreInfoButton = moreInfoButton;
    this.nextButton = nextButton;
    this.paperView = paperView;
    this.printReviewImageView = printReviewImageView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramedPrintsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramedPrintsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, which is then added below only when asked. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_framed_prints_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required child is missing the exception is thrown with the
    // root already in parent.
    return bind(root);
  }

  @NonNull
  public static FramedPrintsReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Children are checked in field order and only the first absent ID is reported: if both
    // loadingProgress and paperView are missing, the message names loadingProgress.
    missingId: {
      id = R.id.framedPrintCardView;
      MaterialCardView framedPrintCardView = ViewBindings.findChildViewById(rootView, id);
      if (framedPrintCardView == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.lowQualityIcon;
      AppCompatImageView lowQualityIcon = ViewBindings.findChildViewById(rootView, id);
      if (lowQualityIcon == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.moreInfoButton;
      AppCompatImageButton moreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      FloatingActionButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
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

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The found view is handed to ToolbarBinding3.bind; anything that call throws propagates out
      // of this method, and the resulting binding, not the view, is kept.
      ToolbarBinding3 binding_toolbarLayout = ToolbarBinding3.bind(toolbarLayout);

      // The root must be a ConstraintLayout; because this cast comes last, missing IDs are
      // reported before a wrong root type would raise ClassCastException.
      return new FramedPrintsReviewBinding((ConstraintLayout) rootView, framedPrintCardView,
          loadingProgress, lowQualityIcon, mainContainer, moreInfoButton, nextButton, paperView,
          printReviewImageView, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

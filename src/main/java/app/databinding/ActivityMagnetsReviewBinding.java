/*
 * Binds the views of R.layout.activity_magnets_review to typed fields, including an included
 * toolbar that gets its own nested binding. bind looks up six plain children and then the
 * toolbar's view, stopping at the first absent one with a NullPointerException that names its id.
 * The inflate overloads inflate the layout and then delegate to bind. The root must be a
 * ConstraintLayout because bind casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMagnetsReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final CardView magnetsCardView;

  @NonNull
  public final RecyclerView magnetsRecyclerView;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatImageButton moreInfoButton;

  @NonNull
  public final FloatingActionButton nextButton;

  /**
   * Holds a nested binding rather than a raw view, so the included layout's children are reached
   * through this object's own fields.
   */
  @NonNull
  public final ToolbarBinding3 toolbarLayout;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityMagnetsReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar loadingProgress, @NonNull CardView magnetsCardView,
      @NonNull RecyclerView magnetsRecyclerView, @NonNull ConstraintLayout mainContainer,
      @NonNull AppCompatImageButton moreInfoButton, @NonNull FloatingActionButton nextButton,
      @NonNull ToolbarBinding3 toolbarLayout) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.magnetsCardView = magnetsCardView;
    this.magnetsRecyclerView = magnetsRecyclerView;
    this.mainContainer = mainContainer;
    this.moreInfoButton = moreInfoButton;
    this.nextButton = nextButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagnetsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is returned detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagnetsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_magnets_review, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagnetsReviewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    // Each step writes id before its lookup, so a break leaves the failing id in place. For
    // example, if nextButton is missing, the message names R.id.nextButton even though five views
    // were already found.
    missingId: {
      id = R.id.loadingProgress;
      ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.magnetsCardView;
      CardView magnetsCardView = ViewBindings.findChildViewById(rootView, id);
      if (magnetsCardView == null) {
        break missingId;
      }

      id = R.id.magnetsRecyclerView;
      RecyclerView magnetsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (magnetsRecyclerView == null) {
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

      id = R.id.toolbarLayout;
      // The included toolbar is first found as a plain View, so the same null check and error path
      // apply before its binding is built.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // ToolbarBinding3.bind receives the included root and returns the object stored in
      // toolbarLayout; it runs after the null check, so it never receives a null view.
      ToolbarBinding3 binding_toolbarLayout = ToolbarBinding3.bind(toolbarLayout);

      return new ActivityMagnetsReviewBinding((ConstraintLayout) rootView, loadingProgress,
          magnetsCardView, magnetsRecyclerView, mainContainer, moreInfoButton, nextButton,
          binding_toolbarLayout);
    }
    // Only reached through a break, so id is always one of the ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

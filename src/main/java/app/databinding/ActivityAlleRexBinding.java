/*
 * Connects the views of the activity_montage_review layout to typed fields, so callers reach them
 * without looking them up by id. A caller either inflates the layout with an inflate method, which
 * hands the new root to bind, or passes an existing root to bind directly. bind looks up all ten
 * required children in a fixed order and wraps the three included layouts in their own binding
 * objects. It builds the instance only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id, so no instance holds a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityAlleRexBinding implements ViewBinding {

  /**
   * Root of the layout; bind casts its argument to ConstraintLayout, so a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a raw view: bind finds the included layout by id and wraps
   * it with that binding's own bind.
   */
  @NonNull
  public final DragHandleBinding dragAndDropLayout;

  @NonNull
  public final View frameShadow;

  @NonNull
  public final ActionItemBinding layoutGlobalButton;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MaterialCardView montageCardView;

  @NonNull
  public final RecyclerView montageRecyclerView;

  @NonNull
  public final FloatingActionButton nextButton;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final ToolbarBinding3 toolbarLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every view passed
   * here.
   */
  private ActivityAlleRexBinding(@NonNull ConstraintLayout rootView,
      @NonNull DragHandleBinding dragAndDropLayout, @NonNull View frameShadow,
      @NonNull ActionItemBinding layoutGlobalButton,
      @NonNull ContentLoadingProgressBar loadingProgress,
      @NonNull ConstraintLayout mainContainer, @NonNull MaterialCardView montageCardView,
      @NonNull RecyclerView montageRecyclerView, @NonNull FloatingActionButton nextButton,
      @NonNull MaterialTextView titleTextView, @NonNull ToolbarBinding3 toolbarLayout) {
    this.rootView = rootView;
    this.dragAndDropLayout = dragAndDropLayout;
    this.frameShadow = frameShadow;
    this.layoutGlobalButton = layoutGlobalButton;
    this.loadingProgress = loadingProgress;
    this.mainContainer = mainContainer;
    this.montageCardView = montageCardView;
    this.montageRecyclerView = montageRecyclerView;
    this.nextButton = nextButton;
    this.titleTextView = titleTextView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlleRexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which leaves the root unattached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlleRexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so parent only supplies the root's layout
    // params; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_montage_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAlleRexBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The label lets each failed lookup jump straight to the error path with id still holding the
    // searched id; success returns from inside the block, so the lines after it run only on
    // failure.
    missingId: {
      id = R.id.dragAndDropLayout;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id.
      View dragAndDropLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragAndDropLayout == null) {
        break missingId;
      }
      // Any exception from DragHandleBinding.bind propagates unchanged and stops the remaining
      // lookups.
      DragHandleBinding binding_dragAndDropLayout = DragHandleBinding.bind(dragAndDropLayout);

      id = R.id.frameShadow;
      View frameShadow = ViewBindings.findChildViewById(rootView, id);
      if (frameShadow == null) {
        break missingId;
      }

      id = R.id.layoutGlobalButton;
      View layoutGlobalButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutGlobalButton == null) {
        break missingId;
      }
      ActionItemBinding binding_layoutGlobalButton = ActionItemBinding.bind(layoutGlobalButton);

      id = R.id.loadingProgress;
      ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.montageCardView;
      MaterialCardView montageCardView = ViewBindings.findChildViewById(rootView, id);
      if (montageCardView == null) {
        break missingId;
      }

      id = R.id.montageRecyclerView;
      RecyclerView montageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (montageRecyclerView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      FloatingActionButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding3 binding_toolbarLayout = ToolbarBinding3.bind(toolbarLayout);

      // The root cast happens only here, after all lookups, so a wrong root type surfaces as a
      // ClassCastException only when every child was found.
      return new ActivityAlleRexBinding((ConstraintLayout) rootView, binding_dragAndDropLayout,
          frameShadow, binding_layoutGlobalButton, loadingProgress, mainContainer,
          montageCardView, montageRecyclerView, nextButton, titleTextView, binding_toolbarLayout);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/name, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without titleTextView passes the first eight lookups, breaks with id =
    // R.id.titleTextView, and throws "Missing required view with ID: " followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_prints_review layout, including four
 * ConstraintLayout Barrier helpers that are looked up by id like any other view. The inflate
 * overloads build the tree and pass its root to bind. bind checks each id in order, wraps the two
 * ActionItemBinding includes and the toolbar include in their nested bindings, and calls the
 * private constructor. A missing view makes bind throw a NullPointerException naming the first
 * absent id; otherwise every public final field is set once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PrintsReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are layout helpers, yet they are kept as fields because bind requires every id in its
   * list, and a missing one fails the whole bind.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final Barrier barrierTop;

  /**
   * Nested binding for an included layout. finishGlobalButton has the same type, so only argument
   * position tells the two apart.
   */
  @NonNull
  public final ActionItemBinding borderGlobalButton;

  @NonNull
  public final ActionItemBinding finishGlobalButton;

  @NonNull
  public final ConstraintLayout globalActionsContainer;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final FloatingActionButton nextButton;

  @NonNull
  public final RecyclerView printItemsRecyclerView;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Parameters follow field order. Same-typed groups, such as the four Barriers and the two
   * ActionItemBinding values, would compile if swapped, silently crossing fields.
   */
  private PrintsReviewBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierBottom,
      @NonNull Barrier barrierEnd, @NonNull Barrier barrierStart, @NonNull Barrier barrierTop,
      @NonNull ActionItemBinding borderGlobalButton,
      @NonNull ActionItemBinding finishGlobalButton,
      @NonNull ConstraintLayout globalActionsContainer,
      @NonNull ContentLoadingProgressBar loadingProgress,
      @NonNull ConstraintLayout mainContainer, @NonNull FloatingActionButton nextButton,
      @NonNull RecyclerView printItemsRecyclerView, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierEnd = barrierEnd;
    this.barrierStart = barrierStart;
    this.barrierTop = barrierTop;
    this.borderGlobalButton = borderGlobalButton;
    this.finishGlobalButton = finishGlobalButton;
    this.globalActionsContainer = globalActionsContainer;
    this.loadingProgress = loadingProgress;
    this.mainContainer = mainContainer;
    this.nextButton = nextButton;
    this.printItemsRecyclerView = printItemsRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent afterwards only when attachToParent is
   * true. parent must then be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static PrintsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_prints_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintsReviewBinding bind(@NonNull View rootView) {
    // Tracks the id being checked, so the message after the block names the view that caused the
    // break.
    int id;
    // Any failed lookup breaks out, skips the return and falls through to the throw; when several
    // views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrierEnd;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.barrierStart;
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      id = R.id.barrierTop;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.borderGlobalButton;
      // Included layout: it is found as a plain View and checked for null first, then wrapped by
      // ActionItemBinding.bind for the borderGlobalButton field.
      View borderGlobalButton = ViewBindings.findChildViewById(rootView, id);
      if (borderGlobalButton == null) {
        break missingId;
      }
      ActionItemBinding binding_borderGlobalButton = ActionItemBinding.bind(borderGlobalButton);

      id = R.id.finishGlobalButton;
      View finishGlobalButton = ViewBindings.findChildViewById(rootView, id);
      if (finishGlobalButton == null) {
        break missingId;
      }
      ActionItemBinding binding_finishGlobalButton = ActionItemBinding.bind(finishGlobalButton);

      id = R.id.globalActionsContainer;
      ConstraintLayout globalActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (globalActionsContainer == null) {
        break missingId;
      }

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

      id = R.id.nextButton;
      FloatingActionButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.printItemsRecyclerView;
      RecyclerView printItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (printItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The cast requires a ConstraintLayout root and runs after all lookups, so a root of another
      // class fails here with ClassCastException.
      return new PrintsReviewBinding((ConstraintLayout) rootView, barrierBottom, barrierEnd,
          barrierStart, barrierTop, binding_borderGlobalButton, binding_finishGlobalButton,
          globalActionsContainer, loadingProgress, mainContainer, nextButton, printItemsRecyclerView,
          binding_toolbarLayout);
    }
    // Example: with barrierTop absent, id still equals R.id.barrierTop, and getResourceName yields
    // a name ending in id/barrierTop, which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_book_review layout, found once by id so
 * callers need no repeated lookups. Both inflate overloads build the view tree and hand its root
 * to bind. bind walks a fixed list of ids, wraps each included sub-layout in its own binding
 * class, and passes everything to the private constructor. Every field is final and set once, and
 * getRoot exposes the top-level ConstraintLayout. A required view that cannot be found stops bind
 * with a NullPointerException naming its resource id, so a half-filled binding is never returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.cropping.CropImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind, because the constructor is private, so any instance a caller
 * holds has every field resolved to a view of the inflated tree.
 */
public final class BookReviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is reached through getRoot, already typed as
   * the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bookContainer;

  @NonNull
  public final View bookGridBorderView;

  @NonNull
  public final LinearLayout bookGridTextPlaceholder;

  @NonNull
  public final View bookImageBorderView;

  @NonNull
  public final CropImageView bookImageView;

  @NonNull
  public final RecyclerView bookRecyclerView;

  @NonNull
  public final MaterialTextView bookSubTitle;

  @NonNull
  public final MaterialTextView bookTitle;

  /**
   * An included sub-layout is exposed as its own binding object rather than a raw view, so its
   * inner views are reached through that nested binding.
   */
  @NonNull
  public final ActionItemBinding colourGlobalButton;

  @NonNull
  public final View coverColorView;

  @NonNull
  public final DragHandleBinding dragAndDropLayout;

  /**
   * Same binding type as colourGlobalButton but bound to a different included view; only argument
   * position in the constructor call tells the two apart.
   */
  @NonNull
  public final ActionItemBinding layoutGlobalButton;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final AppCompatImageView lowQualityIcon;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final FloatingActionButton nextButton;

  @NonNull
  public final FrameLayout subTitlePlaceholder;

  @NonNull
  public final MaterialTextView subTitleTextView;

  @NonNull
  public final FrameLayout titlePlaceholder;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Parameters arrive in field order. Several share a type, such as the four MaterialTextView
   * values and the two ActionItemBinding values, so swapping two arguments still compiles and
   * silently crosses their fields.
   */
  private BookReviewBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookContainer,
      @NonNull View bookGridBorderView,
      @NonNull LinearLayout bookGridTextPlaceholder,
      @NonNull View bookImageBorderView,
      @NonNull CropImageView bookImageView,
      @NonNull RecyclerView bookRecyclerView,
      @NonNull MaterialTextView bookSubTitle,
      @NonNull MaterialTextView bookTitle,
      @NonNull ActionItemBinding colourGlobalButton,
      @NonNull View coverColorView,
      @NonNull DragHandleBinding dragAndDropLayout,
      @NonNull ActionItemBinding layoutGlobalButton,
      @NonNull ContentLoadingProgressBar loadingProgress,
      @NonNull AppCompatImageView lowQualityIcon,
      @NonNull ConstraintLayout mainContainer,
      @NonNull FloatingActionButton nextButton,
      @NonNull FrameLayout subTitlePlaceholder,
      @NonNull MaterialTextView subTitleTextView,
      @NonNull FrameLayout titlePlaceholder,
      @NonNull MaterialTextView titleTextView,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.bookContainer = bookContainer;
    this.bookGridBorderView = bookGridBorderView;
    this.bookGridTextPlaceholder = bookGridTextPlaceholder;
    this.bookImageBorderView = bookImageBorderView;
    this.bookImageView = bookImageView;
    this.bookRecyclerView = bookRecyclerView;
    this.bookSubTitle = bookSubTitle;
    this.bookTitle = bookTitle;
    this.colourGlobalButton = colourGlobalButton;
    this.coverColorView = coverColorView;
    this.dragAndDropLayout = dragAndDropLayout;
    this.layoutGlobalButton = layoutGlobalButton;
    this.loadingProgress = loadingProgress;
    this.lowQualityIcon = lowQualityIcon;
    this.mainContainer = mainContainer;
    this.nextButton = nextButton;
    this.subTitlePlaceholder = subTitlePlaceholder;
    this.subTitleTextView = subTitleTextView;
    this.titlePlaceholder = titlePlaceholder;
    this.titleTextView = titleTextView;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is not attached, and the inflater has no container
   * to build layout parameters for it from.
   */
  @NonNull
  public static BookReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root by hand only when attachToParent is true. In
   * that case parent must be non-null, or addView throws a NullPointerException; when
   * attachToParent is false, parent only supplies layout parameters.
   */
  @NonNull
  public static BookReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, and that root is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.activity_book_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and either returns a complete binding or throws.
   * It also accepts a root inflated elsewhere, as long as it is a ConstraintLayout containing all
   * the ids looked up below.
   */
  @NonNull
  public static BookReviewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so each lookup must assign it first. After a break
    // it still names the missing view, which the error message after the block depends on.
    int id;
    // Labeled block used as an early exit: a failed lookup breaks out, skips the constructor call
    // and falls through to the throw. Lookups run in the order written, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.bookContainer;
      // findChildViewById returns an erased generic type, so the cast to ConstraintLayout happens
      // at this assignment. A view of another class under this id fails here with
      // ClassCastException rather than yielding null.
      ConstraintLayout bookContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookContainer == null) {
        break missingId;
      }

      id = R.id.bookGridBorderView;
      View bookGridBorderView = ViewBindings.findChildViewById(rootView, id);
      if (bookGridBorderView == null) {
        break missingId;
      }

      id = R.id.bookGridTextPlaceholder;
      LinearLayout bookGridTextPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (bookGridTextPlaceholder == null) {
        break missingId;
      }

      id = R.id.bookImageBorderView;
      View bookImageBorderView = ViewBindings.findChildViewById(rootView, id);
      if (bookImageBorderView == null) {
        break missingId;
      }

      id = R.id.bookImageView;
      CropImageView bookImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookImageView == null) {
        break missingId;
      }

      id = R.id.bookRecyclerView;
      RecyclerView bookRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookRecyclerView == null) {
        break missingId;
      }

      id = R.id.bookSubTitle;
      MaterialTextView bookSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookSubTitle == null) {
        break missingId;
      }

      id = R.id.bookTitle;
      MaterialTextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.colourGlobalButton;
      // Included layout: it is found as a plain View and checked for null before
      // ActionItemBinding.bind wraps it, so an absent include is reported under this outer id.
      View colourGlobalButton = ViewBindings.findChildViewById(rootView, id);
      if (colourGlobalButton == null) {
        break missingId;
      }
      ActionItemBinding binding_colourGlobalButton = ActionItemBinding.bind(colourGlobalButton);

      id = R.id.coverColorView;
      View coverColorView = ViewBindings.findChildViewById(rootView, id);
      if (coverColorView == null) {
        break missingId;
      }

      id = R.id.dragAndDropLayout;
      View dragAndDropLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragAndDropLayout == null) {
        break missingId;
      }
      DragHandleBinding binding_dragAndDropLayout = DragHandleBinding.bind(dragAndDropLayout);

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

      id = R.id.nextButton;
      FloatingActionButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.subTitlePlaceholder;
      FrameLayout subTitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (subTitlePlaceholder == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      MaterialTextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titlePlaceholder;
      FrameLayout titlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (titlePlaceholder == null) {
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
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The cast requires the layout root to be a ConstraintLayout and runs only after every
      // lookup succeeds, so a root of another class passes all the checks and then fails here with
      // ClassCastException. Arguments must follow constructor order exactly.
      return new BookReviewBinding((ConstraintLayout) rootView, bookContainer, bookGridBorderView,
          bookGridTextPlaceholder, bookImageBorderView, bookImageView, bookRecyclerView, bookSubTitle,
          bookTitle, binding_colourGlobalButton, coverColorView, binding_dragAndDropLayout,
          binding_layoutGlobalButton, loadingProgress, lowQualityIcon, mainContainer, nextButton,
          subTitlePlaceholder, subTitleTextView, titlePlaceholder, titleTextView,
          binding_toolbarLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name; for example, if bookGridBorderView were absent, id would still
    // equal R.id.bookGridBorderView and the message would end in id/bookGridBorderView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with unresolved views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the calendar review screen's views. inflate creates the tree from its layout and passes
 * the root to bind, which finds the list, progress bar, inner container, next button and toolbar
 * include in that order. The toolbar is an included layout, so its root view is located first and
 * then wrapped by its own binding type. bind throws on the first id it cannot find, so a caller
 * never receives a partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CalendarReviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView calendarItems;

  public final ContentLoadingProgressBar loadingProgress;

  public final ConstraintLayout mainContainer;

  public final FloatingActionButton nextButton;

  /**
   * Binding of the included toolbar layout rather than a raw view, so the toolbar's own children
   * are reachable through it.
   */
  public final ToolbarBinding3 toolbar;

  private CalendarReviewBinding(ConstraintLayout rootView,
      RecyclerView calendarItems,
      ContentLoadingProgressBar loadingProgress,
      ConstraintLayout mainContainer,
      FloatingActionButton nextButton,
      ToolbarBinding3 toolbar) {
    this.rootView = rootView;
    this.calendarItems = calendarItems;
    this.loadingProgress = loadingProgress;
    this.mainContainer = mainContainer;
    this.nextButton = nextButton;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the root is created detached and gets no layout params from a
   * parent.
   */
  public static CalendarReviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CalendarReviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_calendar_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CalendarReviewBinding bind(View rootView) {
    // On a missing view, break out and report the id that was being looked up.
    int id;
    missingId: {
      // The field is named calendarItems, but the view id is calendarItemsRecyclerView; it is the
      // id that must exist in the layout.
      id = R.id.calendarItemsRecyclerView;
      RecyclerView calendarItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (calendarItems == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ContentLoadingProgressBar loadingProgress = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      FloatingActionButton nextButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The toolbar is also looked up under a different id, toolbarLayout, which is the root of
      // the included layout.
      id = R.id.toolbarLayout;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested binding always receives a
      // non-null view.
      ToolbarBinding3 binding_toolbar = ToolbarBinding3.bind(toolbar);

      return new CalendarReviewBinding((ConstraintLayout) rootView, calendarItems, loadingProgress,
          mainContainer, nextButton, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

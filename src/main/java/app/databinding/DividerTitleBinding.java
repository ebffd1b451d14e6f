package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

/**
 * There is no inflate here, so this binding attaches only to a view inflated elsewhere.
 * title (the dividerTitle view) is non-null after construction.
 */
public final class DividerTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  private DividerTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dividerTitle) {
    this.rootView = rootView;
    this.title = dividerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // With a single lookup, a missing view can only be dividerTitle.
    missingId: {
      id = R.id.dividerTitle;
      AppCompatTextView dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new DividerTitleBinding((ConstraintLayout) rootView, dividerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

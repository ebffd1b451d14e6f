/*
 * Wraps a tree that is already inflated, whose root is a ConstraintLayout, and exposes its
 * dividerTitle text view; bind throws if that child is absent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class DividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dividerTitle;

  private DividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dividerTitle) {
    this.rootView = rootView;
    this.dividerTitle = dividerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // With a single lookup, R.id.dividerTitle is the only id the error can ever report.
      id = R.id.dividerTitle;
      AppCompatTextView dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // the title was found.
      return new DividerBinding((ConstraintLayout) rootView, dividerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

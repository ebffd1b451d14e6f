/*
 * Wraps the activity_print_picker layout, whose root ConstraintLayout is the only view exposed.
 * The inflate overloads end in bind, which does no id lookups and so cannot fail on a missing
 * child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnevex.android.R;

public final class ActivityPrintPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind passes the root view for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout layout;

  private ActivityPrintPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_print_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintPickerBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the missing-id path, since there are no children to
    // look up. A root that is not a ConstraintLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout layout = (ConstraintLayout) rootView;

    return new ActivityPrintPickerBinding((ConstraintLayout) rootView, layout);
  }
}

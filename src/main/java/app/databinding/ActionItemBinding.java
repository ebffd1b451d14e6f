/*
 * Wraps an already-inflated row view and keeps typed references to its icon and label, so callers
 * skip repeated lookups. There is no inflate method here: the caller inflates the layout and
 * passes its root to bind, and that root must be a ConstraintLayout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class ActionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final AppCompatTextView actionTextView;

  private ActionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionIcon, @NonNull AppCompatTextView actionTextView) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.actionTextView = actionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.actionIcon;
      // If actionIcon is absent below the root, the break leaves id at R.id.actionIcon, so the
      // message names that view and actionTextView is never searched.
      AppCompatImageView actionIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionTextView;
      AppCompatTextView actionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of another class throws
      // ClassCastException here rather than the missing-view message.
      return new ActionItemBinding((ConstraintLayout) rootView, actionIcon, actionTextView);
    }
    // getResourceName gives the id's full name in package:id/entry form, and that name is appended
    // to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

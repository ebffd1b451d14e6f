/*
 * Keeps typed references to two text views and one image view under a ConstraintLayout root. There
 * is no inflate method, so callers pass an inflated root to bind. bind finds the three ids in
 * order and throws a NullPointerException naming the first one missing.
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

public final class TimelineEmptyBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView timelineEmptyMessage;

  @NonNull
  public final AppCompatTextView timelineEmptyTitle;

  @NonNull
  public final AppCompatImageView triangleDown;

  private TimelineEmptyBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView timelineEmptyMessage,
      @NonNull AppCompatTextView timelineEmptyTitle, @NonNull AppCompatImageView triangleDown) {
    this.rootView = rootView;
    this.timelineEmptyMessage = timelineEmptyMessage;
    this.timelineEmptyTitle = timelineEmptyTitle;
    this.triangleDown = triangleDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineEmptyBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out past the return, leaving id at the value that was
    // not found. A missing timelineEmptyTitle, for instance, means triangleDown is never looked
    // up.
    missingId: {
      id = R.id.timelineEmptyMessage;
      AppCompatTextView timelineEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (timelineEmptyMessage == null) {
        break missingId;
      }

      id = R.id.timelineEmptyTitle;
      AppCompatTextView timelineEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (timelineEmptyTitle == null) {
        break missingId;
      }

      id = R.id.triangleDown;
      AppCompatImageView triangleDown = ViewBindings.findChildViewById(rootView, id);
      if (triangleDown == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new TimelineEmptyBinding2((ConstraintLayout) rootView, timelineEmptyMessage,
          timelineEmptyTitle, triangleDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

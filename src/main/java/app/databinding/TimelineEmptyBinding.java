/*
 * Gives typed access to a title text view and a message text view inside an already inflated view
 * with a ConstraintLayout root. Only bind exists, so the caller supplies the view. bind looks up
 * the message first, then the title, and throws naming the first one absent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class TimelineEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView timelineEmptyMessage;

  @NonNull
  public final AppCompatTextView timelineEmptyTitle;

  private TimelineEmptyBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView timelineEmptyMessage,
      @NonNull AppCompatTextView timelineEmptyTitle) {
    this.root = root;
    this.timelineEmptyMessage = timelineEmptyMessage;
    this.timelineEmptyTitle = timelineEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TimelineEmptyBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    // A break leaves id on the view not found: if timelineEmptyMessage is present and
    // timelineEmptyTitle is not, the message names timelineEmptyTitle.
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

      // rootView is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new TimelineEmptyBinding((ConstraintLayout) rootView, timelineEmptyMessage,
          timelineEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the FrameLayout root of the timeline layout together with its loading progress bar and
 * list. The one-argument inflate passes no parent and no attach to the three-argument form, which
 * inflates the layout, optionally adds it to parent, and then hands it to bind. bind checks both
 * children in turn and builds the holder only when both exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class DorviTroTimelineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar loadingProgress;

  @NonNull
  public final RecyclerView timelineRecyclerView;

  private DorviTroTimelineBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLoadingProgressBar loadingProgress,
      @NonNull RecyclerView timelineRecyclerView) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.timelineRecyclerView = timelineRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DorviTroTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DorviTroTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by addView below; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_remember_this_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorviTroTimelineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.loadingProgress;
      // The progress bar is checked first, so when both children are absent the error names
      // loadingProgress, not timelineRecyclerView.
      ContentLoadingProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.timelineRecyclerView;
      RecyclerView timelineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timelineRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new DorviTroTimelineBinding((FrameLayout) rootView, loadingProgress,
          timelineRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

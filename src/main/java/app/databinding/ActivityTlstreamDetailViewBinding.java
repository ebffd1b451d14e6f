/*
 * Gives typed access to the activity_tlstream_detail_view layout: a progress bar, an included
 * toolbar bound through ToolbarBinding, a TimelineDetailViewPager, and a view named
 * touchDisabledLayout. inflate creates the tree and calls bind. bind checks each required id in
 * order and throws NullPointerException naming the first one that is absent; otherwise it returns
 * a complete instance. The container field is never looked up by id; it holds the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.elnevex.android.ui.TimelineDetailViewPager;

public final class ActivityTlstreamDetailViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar detailProgress;

  @NonNull
  public final ToolbarBinding detailToolbar;

  /**
   * Holds the same object as rootView, so getRoot() and container are interchangeable.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TimelineDetailViewPager pager;

  @NonNull
  public final View touchDisabledLayout;

  private ActivityTlstreamDetailViewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar detailProgress, @NonNull ToolbarBinding detailToolbar,
      @NonNull FrameLayout container, @NonNull TimelineDetailViewPager pager,
      @NonNull View touchDisabledLayout) {
    this.rootView = rootView;
    this.detailProgress = detailProgress;
    this.detailToolbar = detailToolbar;
    this.container = container;
    this.pager = pager;
    this.touchDisabledLayout = touchDisabledLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTlstreamDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTlstreamDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is this layout's root; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tlstream_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTlstreamDetailViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_progress;
      ProgressBar detailProgress = ViewBindings.findChildViewById(rootView, R.id.detail_progress);
      if (detailProgress == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      View detailToolbar = ViewBindings.findChildViewById(rootView, R.id.detail_toolbar);
      if (detailToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs immediately and may throw for the toolbar's own children before
      // pager and touchDisabledLayout are checked.
      ToolbarBinding binding_detailToolbar = ToolbarBinding.bind(detailToolbar);

      // The root view itself doubles as the container
      FrameLayout container = (FrameLayout) rootView;

      // The FrameLayout cast just above has already run, so a root of another type throws
      // ClassCastException before pager is searched.
      id = R.id.pager;
      TimelineDetailViewPager pager = ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        break missingId;
      }

      id = R.id.touchDisabledLayout;
      View touchDisabledLayout = ViewBindings.findChildViewById(rootView, R.id.touchDisabledLayout);
      if (touchDisabledLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; container and the root argument are the same
      // object.
      return new ActivityTlstreamDetailViewBinding((FrameLayout) rootView, detailProgress,
          binding_detailToolbar, container, pager, touchDisabledLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

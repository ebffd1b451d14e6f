/*
 * Binds the timeline screen layout from R.layout.fragment_timeline, whose root must be a
 * FrameLayout. bind finds seven children by id. Three placeholders are each wrapped in a nested
 * binding by calling that binding's bind on the found view. The fast scroller, the
 * SwipeRefreshLayout, the RecyclerView and the FragmentContainerView are stored directly. The
 * first absent id ends bind with a NullPointerException naming it, so a returned instance has
 * every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.elnevex.android.feature.timeline.fastscroll.vertical.VerticalRecyclerViewFastScroller;

public final class TimelineBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final TimelineEmptyBinding emptyFilteredTimelinePlaceholder;

  @NonNull public final TimelineEmptyBinding2 emptyTimelinePlaceholder;

  @NonNull public final VerticalRecyclerViewFastScroller fastScroller;

  @NonNull public final AddChildBinding2 noChildrenTimelinePlaceholder;

  @NonNull public final SwipeRefreshLayout swipeContainer;

  @NonNull public final RecyclerView timelineGridView;

  @NonNull public final FragmentContainerView uploadProgressFragmentContainer;

  private TimelineBinding(@NonNull FrameLayout rootView,
      @NonNull TimelineEmptyBinding emptyFilteredTimelinePlaceholder,
      @NonNull TimelineEmptyBinding2 emptyTimelinePlaceholder,
      @NonNull VerticalRecyclerViewFastScroller fastScroller,
      @NonNull AddChildBinding2 noChildrenTimelinePlaceholder,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull RecyclerView timelineGridView,
      @NonNull FragmentContainerView uploadProgressFragmentContainer) {
    this.rootView = rootView;
    this.emptyFilteredTimelinePlaceholder = emptyFilteredTimelinePlaceholder;
    this.emptyTimelinePlaceholder = emptyTimelinePlaceholder;
    this.fastScroller = fastScroller;
    this.noChildrenTimelinePlaceholder = noChildrenTimelinePlaceholder;
    this.swipeContainer = swipeContainer;
    this.timelineGridView = timelineGridView;
    this.uploadProgressFragmentContainer = uploadProgressFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the same tree either way. An attachToParent of true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.emptyFilteredTimelinePlaceholder;
      View emptyFilteredTimelinePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyFilteredTimelinePlaceholder == null) {
        break missingId;
      }
      // The found view goes to TimelineEmptyBinding.bind only after its null check, so an absent
      // placeholder is reported under emptyFilteredTimelinePlaceholder; any failure inside that
      // bind comes from that class.
      TimelineEmptyBinding binding_emptyFilteredTimelinePlaceholder = TimelineEmptyBinding.bind(emptyFilteredTimelinePlaceholder);

      id = R.id.emptyTimelinePlaceholder;
      View emptyTimelinePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyTimelinePlaceholder == null) {
        break missingId;
      }
      // A separate class, TimelineEmptyBinding2, wraps the second placeholder, built the same way
      // after its own null check.
      TimelineEmptyBinding2 binding_emptyTimelinePlaceholder = TimelineEmptyBinding2.bind(emptyTimelinePlaceholder);

      // Three ids here are snake_case, fast_scroller, swipe_container and timeline_grid_view,
      // while the fields are camelCase; renaming one of them in the layout means changing the
      // matching R.id reference here.
      id = R.id.fast_scroller;
      VerticalRecyclerViewFastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.noChildrenTimelinePlaceholder;
      View noChildrenTimelinePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noChildrenTimelinePlaceholder == null) {
        break missingId;
      }
      // The no-children placeholder becomes an AddChildBinding2 the same way, after its null
      // check.
      AddChildBinding2 binding_noChildrenTimelinePlaceholder = AddChildBinding2.bind(noChildrenTimelinePlaceholder);

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.timeline_grid_view;
      RecyclerView timelineGridView = ViewBindings.findChildViewById(rootView, id);
      if (timelineGridView == null) {
        break missingId;
      }

      id = R.id.uploadProgressFragmentContainer;
      // The FragmentContainerView is only located here; nothing in bind puts a fragment into it.
      FragmentContainerView uploadProgressFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressFragmentContainer == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. It runs after all seven lookups, so a root of
      // another type throws ClassCastException only once every child has been found.
      return new TimelineBinding((FrameLayout) rootView, binding_emptyFilteredTimelinePlaceholder,
          binding_emptyTimelinePlaceholder, fastScroller, binding_noChildrenTimelinePlaceholder,
          swipeContainer, timelineGridView, uploadProgressFragmentContainer);
    }
    // Example: if only timeline_grid_view is absent, id holds R.id.timeline_grid_view and the
    // message shows its resource name; uploadProgressFragmentContainer is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

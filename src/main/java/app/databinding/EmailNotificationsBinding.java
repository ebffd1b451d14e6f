/*
 * Holds typed references to an email notification settings layout: three divider and three
 * frequency sub-bindings over included layouts, plus two recycler views, all under a
 * NestedScrollView root. inflate builds the layout unattached and passes its root to bind. bind
 * checks each id in a fixed order and wraps included layouts in their own bindings as it goes. It
 * either returns a complete object or throws naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class EmailNotificationsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The three DividerBinding and three FrequencyBinding fields each wrap a separate included view
   * of one type, told apart only by the include's id.
   */
  @NonNull
  public final DividerBinding otherChildrenDivider;

  @NonNull
  public final FrequencyBinding otherChildrenFrequency;

  /**
   * Only the view is bound; adapters and layout managers are left to callers.
   */
  @NonNull
  public final RecyclerView otherChildrenRecyclerView;

  @NonNull
  public final DividerBinding timelineHighlightsDivider;

  @NonNull
  public final FrequencyBinding timelineHighlightsFrequency;

  @NonNull
  public final DividerBinding yourChildrenDivider;

  @NonNull
  public final FrequencyBinding yourChildrenFrequency;

  @NonNull
  public final RecyclerView yourChildrenRecyclerView;

  private EmailNotificationsBinding(@NonNull NestedScrollView rootView,
      @NonNull DividerBinding otherChildrenDivider,
      @NonNull FrequencyBinding otherChildrenFrequency,
      @NonNull RecyclerView otherChildrenRecyclerView,
      @NonNull DividerBinding timelineHighlightsDivider,
      @NonNull FrequencyBinding timelineHighlightsFrequency,
      @NonNull DividerBinding yourChildrenDivider,
      @NonNull FrequencyBinding yourChildrenFrequency,
      @NonNull RecyclerView yourChildrenRecyclerView) {
    this.rootView = rootView;
    this.otherChildrenDivider = otherChildrenDivider;
    this.otherChildrenFrequency = otherChildrenFrequency;
    this.otherChildrenRecyclerView = otherChildrenRecyclerView;
    this.timelineHighlightsDivider = timelineHighlightsDivider;
    this.timelineHighlightsFrequency = timelineHighlightsFrequency;
    this.yourChildrenDivider = yourChildrenDivider;
    this.yourChildrenFrequency = yourChildrenFrequency;
    this.yourChildrenRecyclerView = yourChildrenRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Each step reuses id, so a failed lookup leaves id at that step's value for the message. For
    // example, if otherChildrenRecyclerView is absent, the two bindings before it are already
    // built and then discarded, and the exception names otherChildrenRecyclerView.
    missingId: {
      id = R.id.otherChildrenDivider;
      View otherChildrenDivider = ViewBindings.findChildViewById(rootView, id);
      if (otherChildrenDivider == null) {
        break missingId;
      }
      // DividerBinding.bind runs before the next lookup, so an error inside the included divider
      // surfaces before any later missing id is checked.
      DividerBinding binding_otherChildrenDivider = DividerBinding.bind(otherChildrenDivider);

      id = R.id.otherChildrenFrequency;
      View otherChildrenFrequency = ViewBindings.findChildViewById(rootView, id);
      if (otherChildrenFrequency == null) {
        break missingId;
      }
      FrequencyBinding binding_otherChildrenFrequency = FrequencyBinding.bind(otherChildrenFrequency);

      id = R.id.otherChildrenRecyclerView;
      RecyclerView otherChildrenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherChildrenRecyclerView == null) {
        break missingId;
      }

      id = R.id.timelineHighlightsDivider;
      View timelineHighlightsDivider = ViewBindings.findChildViewById(rootView, id);
      if (timelineHighlightsDivider == null) {
        break missingId;
      }
      DividerBinding binding_timelineHighlightsDivider = DividerBinding.bind(timelineHighlightsDivider);

      id = R.id.timelineHighlightsFrequency;
      View timelineHighlightsFrequency = ViewBindings.findChildViewById(rootView, id);
      if (timelineHighlightsFrequency == null) {
        break missingId;
      }
      FrequencyBinding binding_timelineHighlightsFrequency = FrequencyBinding.bind(timelineHighlightsFrequency);

      id = R.id.yourChildrenDivider;
      View yourChildrenDivider = ViewBindings.findChildViewById(rootView, id);
      if (yourChildrenDivider == null) {
        break missingId;
      }
      DividerBinding binding_yourChildrenDivider = DividerBinding.bind(yourChildrenDivider);

      id = R.id.yourChildrenFrequency;
      View yourChildrenFrequency = ViewBindings.findChildViewById(rootView, id);
      if (yourChildrenFrequency == null) {
        break missingId;
      }
      FrequencyBinding binding_yourChildrenFrequency = FrequencyBinding.bind(yourChildrenFrequency);

      id = R.id.yourChildrenRecyclerView;
      RecyclerView yourChildrenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yourChildrenRecyclerView == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a NestedScrollView; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new EmailNotificationsBinding((NestedScrollView) rootView, binding_otherChildrenDivider,
          binding_otherChildrenFrequency, otherChildrenRecyclerView, binding_timelineHighlightsDivider,
          binding_timelineHighlightsFrequency, binding_yourChildrenDivider,
          binding_yourChildrenFrequency, yourChildrenRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EmailNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. A non-null
    // parent still gives it parent-derived layout params, and addView attaches it when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_email_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Inflates the fragment_push_notifications layout under a NestedScrollView root and binds two
 * parallel groups of children, one under otherChildren IDs and one under yourChildren IDs. Each
 * group has a divider wrapped in a DividerBinding, two children each wrapped in a
 * FrequencyBinding, a FrameLayout container and a RecyclerView, giving six nested bindings and
 * four plain views. Only the three-argument inflate is offered; it ends in bind, which works
 * through the otherChildren group and then the yourChildren group, binding each nested child right
 * after finding it, throws on the first absent ID, and otherwise calls the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class PushNotificationsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the searched view cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final DividerBinding otherChildrenDivider;

  @NonNull
  public final FrequencyBinding otherChildrenFrequency;

  /**
   * Same binding type as the field above, built from a different child; the two are told apart
   * only by their IDs.
   */
  @NonNull
  public final FrequencyBinding otherChildrenFrequencyDisabled;

  @NonNull
  public final FrameLayout otherChildrenFrequencySpinnersContainer;

  @NonNull
  public final RecyclerView otherChildrenRecyclerView;

  @NonNull
  public final DividerBinding yourChildrenDivider;

  @NonNull
  public final FrequencyBinding yourChildrenFrequency;

  /**
   * Mirrors otherChildrenFrequencyDisabled for the other group, with its own FrequencyBinding
   * instance.
   */
  @NonNull
  public final FrequencyBinding yourChildrenFrequencyDisabled;

  @NonNull
  public final FrameLayout yourChildrenFrequencySpinnersContainer;

  @NonNull
  public final RecyclerView yourChildrenRecyclerView;

  private PushNotificationsBinding(@NonNull NestedScrollView rootView,
      @NonNull DividerBinding otherChildrenDivider,
      @NonNull FrequencyBinding otherChildrenFrequency,
      @NonNull FrequencyBinding otherChildrenFrequencyDisabled,
      @NonNull FrameLayout otherChildrenFrequencySpinnersContainer,
      @NonNull RecyclerView otherChildrenRecyclerView,
      @NonNull DividerBinding yourChildrenDivider,
      @NonNull FrequencyBinding yourChildrenFrequency,
      @NonNull FrequencyBinding yourChildrenFrequencyDisabled,
      @NonNull FrameLayout yourChildrenFrequencySpinnersContainer,
      @NonNull RecyclerView yourChildrenRecyclerView) {
    this.rootView = rootView;
    this.otherChildrenDivider = otherChildrenDivider;
    this.otherChildrenFrequency = otherChildrenFrequency;
    this.otherChildrenFrequencyDisabled = otherChildrenFrequencyDisabled;
    this.otherChildrenFrequencySpinnersContainer = otherChildrenFrequencySpinnersContainer;
    this.otherChildrenRecyclerView = otherChildrenRecyclerView;
    this.yourChildrenDivider = yourChildrenDivider;
    this.yourChildrenFrequency = yourChildrenFrequency;
    this.yourChildrenFrequencyDisabled = yourChildrenFrequencyDisabled;
    this.yourChildrenFrequencySpinnersContainer = yourChildrenFrequencySpinnersContainer;
    this.yourChildrenRecyclerView = yourChildrenRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params without
    // attaching it; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_push_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNotificationsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The whole otherChildren group is checked before the yourChildren group, so if
    // otherChildrenRecyclerView and yourChildrenDivider are both missing, only
    // otherChildrenRecyclerView is named.
    missingId: {
      id = R.id.otherChildrenDivider;
      View otherChildrenDivider = ViewBindings.findChildViewById(rootView, id);
      if (otherChildrenDivider == null) {
        break missingId;
      }
      // Each nested bind runs immediately after its lookup, so a failure inside
      // DividerBinding.bind or FrequencyBinding.bind can surface before later top-level IDs are
      // checked.
      DividerBinding binding_otherChildrenDivider = DividerBinding.bind(otherChildrenDivider);

      id = R.id.otherChildrenFrequency;
      View otherChildrenFrequency = ViewBindings.findChildViewById(rootView, id);
      if (otherChildrenFrequency == null) {
        break missingId;
      }
      FrequencyBinding binding_otherChildrenFrequency = FrequencyBinding.bind(otherChildrenFrequency);

      id = R.id.otherChildrenFrequencyDisabled;
      View otherChildrenFrequencyDisabled = ViewBindings.findChildViewById(rootView, id);
      if (otherChildrenFrequencyDisabled == null) {
        break missingId;
      }
      // A separate bind call on a separate child, so the two frequency bindings of a group are
      // distinct objects.
      FrequencyBinding binding_otherChildrenFrequencyDisabled = FrequencyBinding.bind(otherChildrenFrequencyDisabled);

      id = R.id.otherChildrenFrequencySpinnersContainer;
      FrameLayout otherChildrenFrequencySpinnersContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherChildrenFrequencySpinnersContainer == null) {
        break missingId;
      }

      id = R.id.otherChildrenRecyclerView;
      RecyclerView otherChildrenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherChildrenRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.yourChildrenFrequencyDisabled;
      View yourChildrenFrequencyDisabled = ViewBindings.findChildViewById(rootView, id);
      if (yourChildrenFrequencyDisabled == null) {
        break missingId;
      }
      FrequencyBinding binding_yourChildrenFrequencyDisabled = FrequencyBinding.bind(yourChildrenFrequencyDisabled);

      id = R.id.yourChildrenFrequencySpinnersContainer;
      FrameLayout yourChildrenFrequencySpinnersContainer = ViewBindings.findChildViewById(rootView, id);
      if (yourChildrenFrequencySpinnersContainer == null) {
        break missingId;
      }

      id = R.id.yourChildrenRecyclerView;
      RecyclerView yourChildrenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yourChildrenRecyclerView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; this cast comes only after all ten lookups have
      // succeeded.
      return new PushNotificationsBinding((NestedScrollView) rootView, binding_otherChildrenDivider,
          binding_otherChildrenFrequency, binding_otherChildrenFrequencyDisabled,
          otherChildrenFrequencySpinnersContainer, otherChildrenRecyclerView,
          binding_yourChildrenDivider, binding_yourChildrenFrequency,
          binding_yourChildrenFrequencyDisabled, yourChildrenFrequencySpinnersContainer,
          yourChildrenRecyclerView);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

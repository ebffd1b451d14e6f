/*
 * Binds the children of R.layout.activity_select_children_no_permission to typed fields, with two
 * included layouts wrapped in their own nested bindings. The inflate overloads inflate that layout
 * and hand the root to bind. bind finds twelve views in a fixed order, building each nested
 * binding right after its view is found, and passes everything to the private constructor. A
 * missing view stops the sequence and raises a NullPointerException with that view's resource
 * name. The root is cast to FrameLayout.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class ActivitySelectChildrenNoPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton byAppButton;

  @NonNull
  public final MaterialButton byEmailButton;

  @NonNull
  public final RecyclerView childrenRecyclerView;

  @NonNull
  public final NestedScrollView childrenScrollView;

  /**
   * Nested binding for the included loading layout; its views are reached through this object's
   * fields rather than being found here.
   */
  @NonNull
  public final FullScreenLoadingBinding fullScreenLoading;

  /**
   * Nested binding for the included header, built from the view found under R.id.headerLayout.
   */
  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final MaterialTextView isAPartnerDescription;

  @NonNull
  public final MaterialTextView isAPartnerText;

  @NonNull
  public final SwitchMaterial partnerSwitch;

  @NonNull
  public final MaterialTextView subtitleTextView;

  @NonNull
  public final View weightViewBottom;

  @NonNull
  public final View weightViewTop;

  /**
   * Private; instances exist only through bind, after all twelve lookups have succeeded.
   */
  private ActivitySelectChildrenNoPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton byAppButton, @NonNull MaterialButton byEmailButton,
      @NonNull RecyclerView childrenRecyclerView, @NonNull NestedScrollView childrenScrollView,
      @NonNull FullScreenLoadingBinding fullScreenLoading, @NonNull HeaderLayoutBinding headerLayout,
      @NonNull MaterialTextView isAPartnerDescription, @NonNull MaterialTextView isAPartnerText,
      @NonNull SwitchMaterial partnerSwitch, @NonNull MaterialTextView subtitleTextView,
      @NonNull View weightViewBottom, @NonNull View weightViewTop) {
    this.rootView = rootView;
    this.byAppButton = byAppButton;
    this.byEmailButton = byEmailButton;
    this.childrenRecyclerView = childrenRecyclerView;
    this.childrenScrollView = childrenScrollView;
    this.fullScreenLoading = fullScreenLoading;
    this.headerLayout = headerLayout;
    this.isAPartnerDescription = isAPartnerDescription;
    this.isAPartnerText = isAPartnerText;
    this.partnerSwitch = partnerSwitch;
    this.subtitleTextView = subtitleTextView;
    this.weightViewBottom = weightViewBottom;
    this.weightViewTop = weightViewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectChildrenNoPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, which leaves the root detached and without layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectChildrenNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater can derive the root's layout
    // parameters from it; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_select_children_no_permission, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectChildrenNoPermissionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    // id tracks the current lookup. For example, if partnerSwitch is absent, the block breaks
    // after eight earlier views were found and the message names R.id.partnerSwitch.
    missingId: {
      id = R.id.byAppButton;
      MaterialButton byAppButton = ViewBindings.findChildViewById(rootView, id);
      if (byAppButton == null) {
        break missingId;
      }

      id = R.id.byEmailButton;
      MaterialButton byEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (byEmailButton == null) {
        break missingId;
      }

      id = R.id.childrenRecyclerView;
      RecyclerView childrenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childrenRecyclerView == null) {
        break missingId;
      }

      id = R.id.childrenScrollView;
      NestedScrollView childrenScrollView = ViewBindings.findChildViewById(rootView, id);
      if (childrenScrollView == null) {
        break missingId;
      }

      id = R.id.fullScreenLoading;
      // Found as a plain View first, so the shared null check covers the included layout before
      // FullScreenLoadingBinding.bind runs on it.
      View fullScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLoading == null) {
        break missingId;
      }
      // Built immediately, so any exception from the nested bind surfaces before the later
      // lookups, such as headerLayout, run.
      FullScreenLoadingBinding binding_fullScreenLoading = FullScreenLoadingBinding.bind(fullScreenLoading);

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.isAPartnerDescription;
      MaterialTextView isAPartnerDescription = ViewBindings.findChildViewById(rootView, id);
      if (isAPartnerDescription == null) {
        break missingId;
      }

      id = R.id.isAPartnerText;
      MaterialTextView isAPartnerText = ViewBindings.findChildViewById(rootView, id);
      if (isAPartnerText == null) {
        break missingId;
      }

      id = R.id.partnerSwitch;
      SwitchMaterial partnerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (partnerSwitch == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      MaterialTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.weightViewBottom;
      View weightViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (weightViewBottom == null) {
        break missingId;
      }

      id = R.id.weightViewTop;
      View weightViewTop = ViewBindings.findChildViewById(rootView, id);
      if (weightViewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new ActivitySelectChildrenNoPermissionBinding((FrameLayout) rootView, byAppButton,
          byEmailButton, childrenRecyclerView, childrenScrollView, binding_fullScreenLoading,
          binding_headerLayout, isAPartnerDescription, isAPartnerText, partnerSwitch,
          subtitleTextView, weightViewBottom, weightViewTop);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

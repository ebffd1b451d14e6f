/*
 * Binds the activity_manage_contacts layout to typed fields. It groups three lists, each with its
 * own divider, alongside a header, a loading overlay, an invite row and an inner fragment
 * container. inflate builds the tree detached and passes its root to bind. bind resolves ten IDs
 * in a fixed order and wraps each included layout in its own binding as soon as it is found. The
 * finished instance holds fields that never change, and getRoot returns the outer FrameLayout. The
 * first missing ID ends binding with a NullPointerException naming that resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class ManageContactsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * familyDivider, partnerDivider and pendingInvitesDivider share one binding type but come from
   * three different IDs, each bound separately.
   */
  @NonNull
  public final DividerTitleBinding familyDivider;

  @NonNull
  public final RecyclerView familyRecyclerView;

  /**
   * A FrameLayout found by ID inside the root FrameLayout. It is a different view from the one
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FullScreenLoadingBinding fullScreenLoading;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final LinearLayout inviteNewContactLayout;

  @NonNull
  public final DividerTitleBinding partnerDivider;

  @NonNull
  public final RecyclerView partnersRecyclerView;

  @NonNull
  public final DividerTitleBinding pendingInvitesDivider;

  @NonNull
  public final RecyclerView pendingInvitesRecyclerView;

  private ManageContactsBinding(@NonNull FrameLayout rootView,
      @NonNull DividerTitleBinding familyDivider, @NonNull RecyclerView familyRecyclerView,
      @NonNull FrameLayout fragmentContainer, @NonNull FullScreenLoadingBinding fullScreenLoading,
      @NonNull HeaderLayoutBinding headerLayout, @NonNull LinearLayout inviteNewContactLayout,
      @NonNull DividerTitleBinding partnerDivider, @NonNull RecyclerView partnersRecyclerView,
      @NonNull DividerTitleBinding pendingInvitesDivider,
      @NonNull RecyclerView pendingInvitesRecyclerView) {
    this.rootView = rootView;
    this.familyDivider = familyDivider;
    this.familyRecyclerView = familyRecyclerView;
    this.fragmentContainer = fragmentContainer;
    this.fullScreenLoading = fullScreenLoading;
    this.headerLayout = headerLayout;
    this.inviteNewContactLayout = inviteNewContactLayout;
    this.partnerDivider = partnerDivider;
    this.partnersRecyclerView = partnersRecyclerView;
    this.pendingInvitesDivider = pendingInvitesDivider;
    this.pendingInvitesRecyclerView = pendingInvitesRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Attaching is then done manually,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_manage_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageContactsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so breaking out of this block leaves id at the ID that was
    // not found. The later lookups never run.
    missingId: {
      id = R.id.familyDivider;
      View familyDivider = ViewBindings.findChildViewById(rootView, id);
      if (familyDivider == null) {
        break missingId;
      }
      // Wrapping happens right after the find, so this binding exists before familyRecyclerView is
      // even checked.
      DividerTitleBinding binding_familyDivider = DividerTitleBinding.bind(familyDivider);

      id = R.id.familyRecyclerView;
      RecyclerView familyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (familyRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fullScreenLoading;
      View fullScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLoading == null) {
        break missingId;
      }
      // The loading overlay and header are included layouts, each wrapped in its own binding type
      // in lookup order.
      FullScreenLoadingBinding binding_fullScreenLoading = FullScreenLoadingBinding.bind(fullScreenLoading);

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.inviteNewContactLayout;
      LinearLayout inviteNewContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteNewContactLayout == null) {
        break missingId;
      }

      id = R.id.partnerDivider;
      View partnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (partnerDivider == null) {
        break missingId;
      }
      DividerTitleBinding binding_partnerDivider = DividerTitleBinding.bind(partnerDivider);

      id = R.id.partnersRecyclerView;
      RecyclerView partnersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (partnersRecyclerView == null) {
        break missingId;
      }

      id = R.id.pendingInvitesDivider;
      View pendingInvitesDivider = ViewBindings.findChildViewById(rootView, id);
      if (pendingInvitesDivider == null) {
        break missingId;
      }
      // This is the third divider bound. A missing pendingInvitesDivider is reported only if every
      // earlier ID was found.
      DividerTitleBinding binding_pendingInvitesDivider = DividerTitleBinding.bind(pendingInvitesDivider);

      id = R.id.pendingInvitesRecyclerView;
      RecyclerView pendingInvitesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pendingInvitesRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast. Any other root type raises
      // ClassCastException instead of the missing-view message.
      return new ManageContactsBinding((FrameLayout) rootView, binding_familyDivider,
          familyRecyclerView, fragmentContainer, binding_fullScreenLoading, binding_headerLayout,
          inviteNewContactLayout, binding_partnerDivider, partnersRecyclerView,
          binding_pendingInvitesDivider, pendingInvitesRecyclerView);
    }
    // Example: with familyRecyclerView absent, id stays R.id.familyRecyclerView, and the message
    // ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

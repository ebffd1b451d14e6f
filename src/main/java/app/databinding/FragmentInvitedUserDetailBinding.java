/*
 * Maps the fragment_invited_user_detail layout onto typed fields, four of which are nested
 * bindings: account details, a header, and two dividers of the same binding type. The only inflate
 * method takes a parent and an attach flag and passes the root to bind. bind finds the seven
 * children in a fixed order, wrapping each included layout as soon as it is found. It constructs
 * the instance only when all succeed; a missing child raises a NullPointerException naming its id.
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

public final class FragmentInvitedUserDetailBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AccountDetailsBinding detailsContainer;

  /**
   * firstDivider and secondDivider share a binding type but come from separate ids, so each
   * included copy is bound on its own.
   */
  @NonNull
  public final DividerTitleBinding firstDivider;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final RecyclerView invitedAlbumsRecyclerView;

  @NonNull
  public final LinearLayout invitedUserAddAlbumLayout;

  /**
   * A FrameLayout found by id; only the container is bound here, not anything placed inside it.
   */
  @NonNull
  public final FrameLayout nextFragmentContainer;

  @NonNull
  public final DividerTitleBinding secondDivider;

  private FragmentInvitedUserDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AccountDetailsBinding detailsContainer, @NonNull DividerTitleBinding firstDivider,
      @NonNull HeaderLayoutBinding headerLayout, @NonNull RecyclerView invitedAlbumsRecyclerView,
      @NonNull LinearLayout invitedUserAddAlbumLayout, @NonNull FrameLayout nextFragmentContainer,
      @NonNull DividerTitleBinding secondDivider) {
    this.rootView = rootView;
    this.detailsContainer = detailsContainer;
    this.firstDivider = firstDivider;
    this.headerLayout = headerLayout;
    this.invitedAlbumsRecyclerView = invitedAlbumsRecyclerView;
    this.invitedUserAddAlbumLayout = invitedUserAddAlbumLayout;
    this.nextFragmentContainer = nextFragmentContainer;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitedUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only provides layout params; the root
    // is added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invited_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitedUserDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A lookup returning null breaks out with id holding that view's id; full success returns from
    // inside the block.
    missingId: {
      id = R.id.detailsContainer;
      View detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }
      // Exceptions from AccountDetailsBinding.bind propagate unchanged and stop the remaining
      // lookups.
      AccountDetailsBinding binding_detailsContainer = AccountDetailsBinding.bind(detailsContainer);

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }
      DividerTitleBinding binding_firstDivider = DividerTitleBinding.bind(firstDivider);

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.invitedAlbumsRecyclerView;
      RecyclerView invitedAlbumsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (invitedAlbumsRecyclerView == null) {
        break missingId;
      }

      id = R.id.invitedUserAddAlbumLayout;
      LinearLayout invitedUserAddAlbumLayout = ViewBindings.findChildViewById(rootView, id);
      if (invitedUserAddAlbumLayout == null) {
        break missingId;
      }

      id = R.id.nextFragmentContainer;
      FrameLayout nextFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextFragmentContainer == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }
      // Same binding class as firstDivider, applied to the view found under a different id.
      DividerTitleBinding binding_secondDivider = DividerTitleBinding.bind(secondDivider);

      // Arguments must match the constructor order; the two DividerTitleBinding arguments share a
      // type, so swapping them would still compile.
      return new FragmentInvitedUserDetailBinding((FrameLayout) rootView, binding_detailsContainer,
          binding_firstDivider, binding_headerLayout, invitedAlbumsRecyclerView,
          invitedUserAddAlbumLayout, nextFragmentContainer, binding_secondDivider);
    }
    // Example: if only secondDivider is missing, six lookups pass, the block breaks with id =
    // R.id.secondDivider, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

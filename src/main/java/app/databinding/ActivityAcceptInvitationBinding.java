/*
 * Gives typed access to the views of the accept-invitation screen. Either inflate overload builds
 * the tree from R.layout.activity_accept_invitation and hands it to bind. bind looks up each
 * required child by id, wraps the loading indicator in its own RootFrameBinding and stores
 * everything in a new instance. If any required id is absent, or the root is not a
 * ConstraintLayout, bind throws, so a caller never receives a partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityAcceptInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView acceptInvitationError;

  @NonNull
  public final SimpleDraweeView acceptInvitationImage;

  @NonNull
  public final MaterialTextView acceptInvitationText;

  @NonNull
  public final MaterialButton acceptInviteButton;

  @NonNull
  public final AppCompatImageView grandpaImage;

  /**
   * Same object as the root view: bind casts rootView itself here rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  /**
   * Holds a nested binding rather than a raw view, so the indicator's children are reached through
   * RootFrameBinding's own fields.
   */
  @NonNull
  public final RootFrameBinding viewLoadingIndicator;

  private ActivityAcceptInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView acceptInvitationError,
      @NonNull SimpleDraweeView acceptInvitationImage,
      @NonNull MaterialTextView acceptInvitationText, @NonNull MaterialButton acceptInviteButton,
      @NonNull AppCompatImageView grandpaImage, @NonNull ConstraintLayout rootFrame,
      @NonNull RootFrameBinding viewLoadingIndicator) {
    this.rootView = rootView;
    this.acceptInvitationError = acceptInvitationError;
    this.acceptInvitationImage = acceptInvitationImage;
    this.acceptInvitationText = acceptInvitationText;
    this.acceptInviteButton = acceptInviteButton;
    this.grandpaImage = grandpaImage;
    this.rootFrame = rootFrame;
    this.viewLoadingIndicator = viewLoadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attaching
    // is done by hand below, so attachToParent=true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_accept_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptInvitationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, and each stores its id before searching. For example, if
    // acceptInvitationImageView is absent, the error text view is found first, then id becomes
    // acceptInvitationImageView, that search returns null, and the exception below names that
    // resource.
    missingId: {
      id = R.id.acceptInvitationErrorTextView;
      MaterialTextView acceptInvitationError = ViewBindings.findChildViewById(rootView, id);
      if (acceptInvitationError == null) {
        break missingId;
      }

      id = R.id.acceptInvitationImageView;
      SimpleDraweeView acceptInvitationImage = ViewBindings.findChildViewById(rootView, id);
      if (acceptInvitationImage == null) {
        break missingId;
      }

      id = R.id.acceptInvitationTextView;
      MaterialTextView acceptInvitationText = ViewBindings.findChildViewById(rootView, id);
      if (acceptInvitationText == null) {
        break missingId;
      }

      id = R.id.acceptInviteButton;
      MaterialButton acceptInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptInviteButton == null) {
        break missingId;
      }

      id = R.id.grandpaImageView;
      AppCompatImageView grandpaImage = ViewBindings.findChildViewById(rootView, id);
      if (grandpaImage == null) {
        break missingId;
      }

      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = R.id.view_loading_indicator;
      View viewLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingIndicator == null) {
        break missingId;
      }
      // RootFrameBinding.bind runs only after the view was found, so an absent
      // view_loading_indicator is reported under this layout's id.
      RootFrameBinding binding_viewLoadingIndicator = RootFrameBinding.bind(viewLoadingIndicator);

      return new ActivityAcceptInvitationBinding((ConstraintLayout) rootView, acceptInvitationError,
          acceptInvitationImage, acceptInvitationText, acceptInviteButton, grandpaImage, rootFrame,
          binding_viewLoadingIndicator);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

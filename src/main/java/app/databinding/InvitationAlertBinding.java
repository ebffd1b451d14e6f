/*
 * Binds the invitation alert layout: six child lookups (two text views, a button, two images and a
 * loading indicator), plus the root, which is exposed both as the private root and as container.
 * inflate creates the tree and passes it to bind, which resolves each id in turn and throws on the
 * first absent one, so a returned binding has every field set. The loading indicator is stored as
 * a nested RootFrameBinding rather than as the raw view it was found from.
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

public final class InvitationAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView acceptInvitationErrorText;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final AppCompatImageView grandpaImage;

  /**
   * Typed as SimpleDraweeView, so the view at invitationAlertImageView must be of that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView invitationAlertImage;

  @NonNull
  public final MaterialTextView invitationAlertText;

  /**
   * The same object as the private root, filled by casting rootView rather than by a lookup,
   * because the child search never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Built from the view with id view_loading_indicator.
   */
  @NonNull
  public final RootFrameBinding loadingIndicator;

  /**
   * Private, so only bind constructs this, after every reference has passed its null check.
   */
  private InvitationAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView acceptInvitationErrorText, @NonNull MaterialButton doneButton,
      @NonNull AppCompatImageView grandpaImage, @NonNull SimpleDraweeView invitationAlertImage,
      @NonNull MaterialTextView invitationAlertText, @NonNull ConstraintLayout container,
      @NonNull RootFrameBinding loadingIndicator) {
    this.rootView = rootView;
    this.acceptInvitationErrorText = acceptInvitationErrorText;
    this.doneButton = doneButton;
    this.grandpaImage = grandpaImage;
    this.invitationAlertImage = invitationAlertImage;
    this.invitationAlertText = invitationAlertText;
    this.container = container;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the root then gets no layout params from a parent until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent lets layout params come from it; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_invitation_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // Several layout ids differ from the field names (acceptInvitationErrorTextView for
      // acceptInvitationErrorText), so the error message shows the layout id, not the field name.
      id = R.id.acceptInvitationErrorTextView;
      MaterialTextView acceptInvitationErrorText = ViewBindings.findChildViewById(rootView, id);
      if (acceptInvitationErrorText == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.grandpaImageView;
      AppCompatImageView grandpaImage = ViewBindings.findChildViewById(rootView, id);
      if (grandpaImage == null) {
        break missingId;
      }

      id = R.id.invitationAlertImageView;
      SimpleDraweeView invitationAlertImage = ViewBindings.findChildViewById(rootView, id);
      if (invitationAlertImage == null) {
        break missingId;
      }

      id = R.id.invitationAlertTextView;
      MaterialTextView invitationAlertText = ViewBindings.findChildViewById(rootView, id);
      if (invitationAlertText == null) {
        break missingId;
      }

      // Cast before the loading indicator lookup, so a root of another type throws
      // ClassCastException even if view_loading_indicator is also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.view_loading_indicator;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      // Wrapped only after its null check; the nested binding, not the raw view, is passed to the
      // constructor.
      RootFrameBinding bindloadingIndicator = RootFrameBinding.bind(loadingIndicator);

      return new InvitationAlertBinding((ConstraintLayout) rootView, acceptInvitationErrorText,
          doneButton, grandpaImage, invitationAlertImage, invitationAlertText, container,
          bindloadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a dialog layout to typed views. inflate creates the layout and hands its root to bind.
 * bind finds six children by id, wraps the full-screen loading and header includes in their own
 * binding classes, and returns a holder over a LinearLayout root. The first child missing in
 * lookup order ends bind with a NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogPendingInviteFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton deleteInviteButton;

  @NonNull
  public final MaterialTextView descriptionTextView;

  /**
   * Kept as a FullScreenLoadingBinding, whose bind does nothing but cast, so the included view
   * under this id must be a FrameLayout.
   */
  @NonNull
  public final FullScreenLoadingBinding fullScreenLoading;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final AppCompatImageButton pendingInviteCloseButton;

  @NonNull
  public final MaterialButton sendByAppButton;

  private DialogPendingInviteFailedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton deleteInviteButton, @NonNull MaterialTextView descriptionTextView,
      @NonNull FullScreenLoadingBinding fullScreenLoading, @NonNull HeaderBinding header,
      @NonNull AppCompatImageButton pendingInviteCloseButton,
      @NonNull MaterialButton sendByAppButton) {
    this.rootView = rootView;
    this.deleteInviteButton = deleteInviteButton;
    this.descriptionTextView = descriptionTextView;
    this.fullScreenLoading = fullScreenLoading;
    this.header = header;
    this.pendingInviteCloseButton = pendingInviteCloseButton;
    this.sendByAppButton = sendByAppButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPendingInviteFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of the parent. The manual attach
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pending_invite_by_email_failed_bottom_sheet,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPendingInviteFailedBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return with id still set to that lookup. The exception
    // therefore names only the first missing view, for example deleteInviteButton even when
    // sendByAppButton is missing too.
    missingId: {
      id = R.id.deleteInviteButton;
      MaterialButton deleteInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteInviteButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      MaterialTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.fullScreenLoading;
      View fullScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLoading == null) {
        break missingId;
      }
      // FullScreenLoadingBinding.bind casts the found view to FrameLayout. A view of another type
      // here throws ClassCastException before the header is even looked up.
      FullScreenLoadingBinding binding_fullScreenLoading = FullScreenLoadingBinding.bind(fullScreenLoading);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any exception from the nested header bind propagates unchanged and is not turned into the
      // missing-view message.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.pendingInviteCloseButton;
      AppCompatImageButton pendingInviteCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (pendingInviteCloseButton == null) {
        break missingId;
      }

      id = R.id.sendByAppButton;
      MaterialButton sendByAppButton = ViewBindings.findChildViewById(rootView, id);
      if (sendByAppButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new DialogPendingInviteFailedBinding((LinearLayout) rootView, deleteInviteButton,
          descriptionTextView, binding_fullScreenLoading, binding_header, pendingInviteCloseButton,
          sendByAppButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed views for an invite sheet: a full-screen loading overlay and a header, both included
 * layouts wrapped in their own bindings, plus a description text, a close button and two send
 * buttons, all under a LinearLayout root. inflate creates the sheet unattached and passes its root
 * to bind, which resolves each id in order and throws naming the first one it cannot find. Nothing
 * here shows or hides the loading overlay.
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

public final class PendingInviteSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included loading layout. It is bound first, so a fault inside it is reported before
   * any later missing id.
   */
  @NonNull
  public final FullScreenLoadingBinding fullScreenLoading;

  /**
   * Found under the id header, while other layouts here bind the same HeaderLayoutBinding type
   * under headerLayout.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final MaterialTextView nicknameDescription;

  @NonNull
  public final AppCompatImageButton pendingInviteCloseButton;

  @NonNull
  public final MaterialButton sendByAppButton;

  @NonNull
  public final MaterialButton sendInviteButton;

  private PendingInviteSheetBinding(@NonNull LinearLayout rootView,
      @NonNull FullScreenLoadingBinding fullScreenLoading, @NonNull HeaderLayoutBinding header,
      @NonNull MaterialTextView nicknameDescription,
      @NonNull AppCompatImageButton pendingInviteCloseButton,
      @NonNull MaterialButton sendByAppButton, @NonNull MaterialButton sendInviteButton) {
    this.rootView = rootView;
    this.fullScreenLoading = fullScreenLoading;
    this.header = header;
    this.nicknameDescription = nicknameDescription;
    this.pendingInviteCloseButton = pendingInviteCloseButton;
    this.sendByAppButton = sendByAppButton;
    this.sendInviteButton = sendInviteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingInviteSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id just searched. For example, a
    // missing sendByAppButton yields a message naming sendByAppButton after the four earlier
    // lookups have succeeded.
    missingId: {
      id = R.id.fullScreenLoading;
      View fullScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLoading == null) {
        break missingId;
      }
      FullScreenLoadingBinding binding_fullScreenLoading = FullScreenLoadingBinding.bind(fullScreenLoading);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

      id = R.id.nicknameDescription;
      MaterialTextView nicknameDescription = ViewBindings.findChildViewById(rootView, id);
      if (nicknameDescription == null) {
        break missingId;
      }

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

      id = R.id.sendInviteButton;
      MaterialButton sendInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (sendInviteButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new PendingInviteSheetBinding((LinearLayout) rootView, binding_fullScreenLoading,
          binding_header, nicknameDescription, pendingInviteCloseButton, sendByAppButton,
          sendInviteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PendingInviteSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the sheet's own root for bind. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_pending_invite_by_email_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Binds the pending-invite bottom sheet layout, rooted in a LinearLayout, exposing a description,
 * two send buttons, a close button and nested bindings for the header and loading overlay. inflate
 * builds dialog_pending_invite_by_link_bottom_sheet and passes its root to bind. bind finds each
 * child by id in field order, wraps the two include roots in their own binding types, and
 * constructs the binding only when all six resolve.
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

public final class PendingInviteBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView descriptionTextView;

  /**
   * Nested binding over the include found by id fullScreenLoading; the same id and binding type
   * are used in ManagePricePlanBinding and StartOverBinding.
   */
  @NonNull
  public final FullScreenLoadingBinding fullScreenLoading;

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final AppCompatImageButton pendingInviteCloseButton;

  @NonNull
  public final MaterialButton sendByAppButton;

  @NonNull
  public final MaterialButton sendByEmailButton;

  private PendingInviteBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView descriptionTextView,
      @NonNull FullScreenLoadingBinding fullScreenLoading, @NonNull HeaderLayoutBinding header,
      @NonNull AppCompatImageButton pendingInviteCloseButton,
      @NonNull MaterialButton sendByAppButton, @NonNull MaterialButton sendByEmailButton) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.fullScreenLoading = fullScreenLoading;
    this.header = header;
    this.pendingInviteCloseButton = pendingInviteCloseButton;
    this.sendByAppButton = sendByAppButton;
    this.sendByEmailButton = sendByEmailButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingInviteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout params while
    // returning the root itself; parent must then be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pending_invite_by_link_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingInviteBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      MaterialTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.fullScreenLoading;
      // Fetched as a plain View because only its nested binding is kept. The null check here is
      // the only check before FullScreenLoadingBinding.bind, and whatever that call throws is not
      // caught by this block.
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

      id = R.id.sendByEmailButton;
      MaterialButton sendByEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (sendByEmailButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, as when bind is
      // handed the root of some other layout.
      return new PendingInviteBottomSheetBinding((LinearLayout) rootView, descriptionTextView,
          binding_fullScreenLoading, binding_header, pendingInviteCloseButton, sendByAppButton,
          sendByEmailButton);
    }
    // id keeps the value set just before the failed lookup; with descriptionTextView and the
    // loading include present but header absent, the message names id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

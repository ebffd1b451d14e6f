/*
 * Binds the delete-account bottom sheet layout, whose LinearLayout root holds cancel, close and
 * delete buttons, a text view and an included header. inflate creates the tree and passes it to
 * bind. bind resolves each child by id in a fixed order, wraps the header in its own binding, and
 * returns one object whose fields stay fixed for its lifetime. A layout missing any of these ids
 * makes bind throw instead of returning a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DeleteAccountSheetBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot can return the concrete type and callers need no cast.
   */
  private final LinearLayout rootView;

  public final MaterialButton cancelButton;

  public final AppCompatImageButton closeButton;

  public final MaterialButton deleteAccountButton;

  public final MaterialTextView deleteAccountTextView;

  public final HeaderLayoutBinding header;

  private DeleteAccountSheetBinding(LinearLayout rootView,
      MaterialButton cancelButton, AppCompatImageButton closeButton,
      MaterialButton deleteAccountButton,
      MaterialTextView deleteAccountTextView, HeaderLayoutBinding header) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.deleteAccountButton = deleteAccountButton;
    this.deleteAccountTextView = deleteAccountTextView;
    this.header = header;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists here; parent is used for layout params even when
   * attachToParent is false.
   */
  public static DeleteAccountSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_account_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeleteAccountSheetBinding bind(View rootView) {
    // On a missing view, break out and report the id that was being looked up.
    int id;
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.deleteAccountButton;
      MaterialButton deleteAccountButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.deleteAccountTextView;
      MaterialTextView deleteAccountTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTextView == null) {
        break missingId;
      }

      // The included header is found by its include id and only then converted into a
      // HeaderLayoutBinding.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

      // The cast assumes the sheet's root is a LinearLayout; any other root type raises
      // ClassCastException here, after every lookup has already succeeded.
      return new DeleteAccountSheetBinding((LinearLayout) rootView, cancelButton, closeButton,
          deleteAccountButton, deleteAccountTextView, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

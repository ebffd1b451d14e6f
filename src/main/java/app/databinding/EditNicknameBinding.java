/*
 * Binds the fragment_edit_nickname layout to typed fields for a screen that edits a nickname.
 * inflate builds the view tree detached, optionally adds it to a parent, and passes the root to
 * bind. bind checks seven IDs in a fixed order, wraps the included header in its own binding, and
 * builds an instance whose fields never change. Only the three-argument inflate exists here, so
 * callers must always say whether to attach. Any child that is absent aborts with a
 * NullPointerException naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class EditNicknameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final MaterialTextView nicknameDescription;

  @NonNull
  public final TextInputEditText nicknameEdiText;

  @NonNull
  public final TextInputLayout nicknameTextInput;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final View weightViewBottom;

  @NonNull
  public final View weightViewTop;

  private EditNicknameBinding(@NonNull FrameLayout rootView, @NonNull HeaderLayoutBinding headerLayout,
      @NonNull MaterialTextView nicknameDescription, @NonNull TextInputEditText nicknameEdiText,
      @NonNull TextInputLayout nicknameTextInput, @NonNull MaterialButton saveButton,
      @NonNull View weightViewBottom, @NonNull View weightViewTop) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.nicknameDescription = nicknameDescription;
    this.nicknameEdiText = nicknameEdiText;
    this.nicknameTextInput = nicknameTextInput;
    this.saveButton = saveButton;
    this.weightViewBottom = weightViewBottom;
    this.weightViewTop = weightViewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the layout's root. Attaching is done by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditNicknameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id left at
    // the ID that failed.
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is an included layout. Its binding is created as soon as it is found, before
      // the remaining IDs are checked.
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.nicknameDescription;
      MaterialTextView nicknameDescription = ViewBindings.findChildViewById(rootView, id);
      if (nicknameDescription == null) {
        break missingId;
      }

      // The edit text and the TextInputLayout around it are looked up separately by their own IDs.
      // Both must be present, and a failure reports whichever one comes first in this order.
      id = R.id.nicknameEdiText;
      TextInputEditText nicknameEdiText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdiText == null) {
        break missingId;
      }

      id = R.id.nicknameTextInput;
      TextInputLayout nicknameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextInput == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The two spacer views are typed as plain View, so any view class with these IDs satisfies
      // the lookup.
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

      // Casting the root to FrameLayout throws ClassCastException if the layout's top element is
      // some other type.
      return new EditNicknameBinding((FrameLayout) rootView, binding_headerLayout,
          nicknameDescription, nicknameEdiText, nicknameTextInput, saveButton, weightViewBottom,
          weightViewTop);
    }
    // Example: if only saveButton is missing, the four lookups before it succeed, id is
    // R.id.saveButton, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the contact-permission bottom sheet into one object with a field per view. Its
 * ConstraintLayout root holds a permission image, text, an action button, a close button, a nested
 * header and two spacer views. inflate creates the layout and delegates to bind, which checks
 * eight ids in order, stops at the first one not found, and otherwise hands all references to the
 * private constructor. The header is the only field that holds another binding rather than a view;
 * it is built by passing the found header view to HeaderLayoutBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;

public final class ContactPermissionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final MaterialButton permissionButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatImageView permissionImage;

  @NonNull
  public final AppCompatTextView permissionText;

  @NonNull
  public final HeaderLayoutBinding header;

  /**
   * Both weight views are held as plain View; bind checks only that they exist, not their class.
   */
  @NonNull
  public final View weightViewBottom;

  @NonNull
  public final View weightViewTop;

  private ContactPermissionBottomSheetBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull MaterialButton permissionButton,
      @NonNull AppCompatImageButton closeButton, @NonNull AppCompatImageView permissionImage,
      @NonNull AppCompatTextView permissionText, @NonNull HeaderLayoutBinding header,
      @NonNull View weightViewBottom, @NonNull View weightViewTop) {
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.permissionButton = permissionButton;
    this.closeButton = closeButton;
    this.permissionImage = permissionImage;
    this.permissionText = permissionText;
    this.header = header;
    this.weightViewBottom = weightViewBottom;
    this.weightViewTop = weightViewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ContactPermissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to derive the root's layout parameters here; attaching is done manually
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contact_permission_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactPermissionBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // A view that exists but has another class fails its cast with ClassCastException instead of
    // reaching the missing-view error. An example is a view with the contactPermissionButton id
    // that is not a MaterialButton.
    missingId: {
      id = R.id.bottomLayoutContainer;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contactPermissionButton;
      MaterialButton permissionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (permissionButton == null) {
        break missingId;
      }

      id = R.id.contactPermissionCloseButton;
      AppCompatImageButton closeButton =
          (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contactPermissionImage;
      AppCompatImageView permissionImage =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (permissionImage == null) {
        break missingId;
      }

      id = R.id.contactPermissionTextView;
      AppCompatTextView permissionText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // Looked up as a plain View because it is only passed on to HeaderLayoutBinding.bind, whose
      // result is what gets stored.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This nested bind runs before the weight views are checked. A sheet missing weightViewTop
      // therefore still binds the header first and only then throws.
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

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

      // Casting rootView assumes a ConstraintLayout root; the same object becomes the rootLayout
      // returned by getRoot.
      return new ContactPermissionBottomSheetBinding((ConstraintLayout) rootView, bottomLayout,
          permissionButton, closeButton, permissionImage, permissionText, binding_header,
          weightViewBottom, weightViewTop);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

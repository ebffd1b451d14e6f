/*
 * Binds the storage permission bottom sheet layout: a ConstraintLayout root with a bottom
 * container, an included header, a button, a close button, an image, a text and two plain View
 * fields. inflate always creates the view unattached and adds it to parent only when asked, then
 * passes it to bind, which resolves each child by id in a fixed order. The binding is built only
 * when all eight are found. The first one missing ends the lookup, and its id becomes the
 * exception message.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.button.MaterialButton;

public final class StoragePermissionSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id; it is a different view from the root returned by
   * getRoot.
   */
  public final ConstraintLayout bottomLayoutContainer;

  public final HeaderLayoutBinding headerLayout;

  public final MaterialButton storagePermissionButton;

  public final AppCompatImageButton storagePermissionCloseButton;

  public final AppCompatImageView storagePermissionImage;

  public final AppCompatTextView storagePermissionTextView;

  /**
   * weightViewBottom and weightViewTop are typed as plain View, so callers get only generic View
   * methods on them.
   */
  public final View weightViewBottom;

  public final View weightViewTop;

  private StoragePermissionSheetBinding(ConstraintLayout rootView,
      ConstraintLayout bottomLayoutContainer, HeaderLayoutBinding headerLayout,
      MaterialButton storagePermissionButton, AppCompatImageButton storagePermissionCloseButton,
      AppCompatImageView storagePermissionImage, AppCompatTextView storagePermissionTextView,
      View weightViewBottom, View weightViewTop) {
    this.rootView = rootView;
    this.bottomLayoutContainer = bottomLayoutContainer;
    this.headerLayout = headerLayout;
    this.storagePermissionButton = storagePermissionButton;
    this.storagePermissionCloseButton = storagePermissionCloseButton;
    this.storagePermissionImage = storagePermissionImage;
    this.storagePermissionTextView = storagePermissionTextView;
    this.weightViewBottom = weightViewBottom;
    this.weightViewTop = weightViewTop;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload here, so callers always pass a parent argument; it must be
   * non-null when attachToParent is true, because addView is called on it.
   */
  public static StoragePermissionSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the sheet root that
    // bind expects.
    View root = inflater.inflate(R.layout.dialog_storage_permission_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StoragePermissionSheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLayoutContainer;
      ConstraintLayout bottomLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutContainer == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The included header view is wrapped by HeaderLayoutBinding before the remaining children
      // are checked.
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.storagePermissionButton;
      MaterialButton storagePermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (storagePermissionButton == null) {
        break missingId;
      }

      id = R.id.storagePermissionCloseButton;
      AppCompatImageButton storagePermissionCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (storagePermissionCloseButton == null) {
        break missingId;
      }

      id = R.id.storagePermissionImage;
      AppCompatImageView storagePermissionImage = ViewBindings.findChildViewById(rootView, id);
      if (storagePermissionImage == null) {
        break missingId;
      }

      id = R.id.storagePermissionTextView;
      AppCompatTextView storagePermissionTextView = ViewBindings.findChildViewById(rootView, id);
      if (storagePermissionTextView == null) {
        break missingId;
      }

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

      return new StoragePermissionSheetBinding((ConstraintLayout) rootView, bottomLayoutContainer, binding_headerLayout, storagePermissionButton, storagePermissionCloseButton, storagePermissionImage, storagePermissionTextView, weightViewBottom, weightViewTop);
    }
    // id still holds the lookup that returned null; if the button and close button were found but
    // the image was not, it is R.id.storagePermissionImage and the message ends with that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to the views of the partial storage permission bottom sheet, whose
 * root is a ConstraintLayout. inflate builds the view from the layout resource and passes it to
 * bind, which finds eight children by id in a fixed order, wraps the included header in
 * HeaderLayoutBinding, and then builds the instance. No field aliases the root; each public field
 * comes from a child found by id.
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

public final class PartialStoragePermissionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container found by id, not the root; getRoot() returns the outer ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bottomLayoutContainer;

  /**
   * The three MaterialButton fields are separate children found under their own ids; bind fails if
   * any one is absent.
   */
  @NonNull
  public final MaterialButton fullStoragePermissionButton;

  @NonNull
  public final HeaderLayoutBinding headerLayout;

  @NonNull
  public final MaterialButton keepCurrentStoragePermissionButton;

  @NonNull
  public final MaterialButton moreStoragePermissionButton;

  @NonNull
  public final AppCompatImageButton storagePermissionCloseButton;

  @NonNull
  public final AppCompatImageView storagePermissionImage;

  @NonNull
  public final AppCompatTextView storagePermissionTextView;

  private PartialStoragePermissionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayoutContainer,
      @NonNull MaterialButton fullStoragePermissionButton, @NonNull HeaderLayoutBinding headerLayout,
      @NonNull MaterialButton keepCurrentStoragePermissionButton,
      @NonNull MaterialButton moreStoragePermissionButton,
      @NonNull AppCompatImageButton storagePermissionCloseButton,
      @NonNull AppCompatImageView storagePermissionImage,
      @NonNull AppCompatTextView storagePermissionTextView) {
    this.rootView = rootView;
    this.bottomLayoutContainer = bottomLayoutContainer;
    this.fullStoragePermissionButton = fullStoragePermissionButton;
    this.headerLayout = headerLayout;
    this.keepCurrentStoragePermissionButton = keepCurrentStoragePermissionButton;
    this.moreStoragePermissionButton = moreStoragePermissionButton;
    this.storagePermissionCloseButton = storagePermissionCloseButton;
    this.storagePermissionImage = storagePermissionImage;
    this.storagePermissionTextView = storagePermissionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialStoragePermissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so attaching stays a separate explicit step; with attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_partial_storage_permission_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialStoragePermissionBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomLayoutContainer;
      ConstraintLayout bottomLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutContainer == null) {
        break missingId;
      }

      id = R.id.fullStoragePermissionButton;
      MaterialButton fullStoragePermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (fullStoragePermissionButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header is exposed only through this nested binding, so callers reach its inner views
      // via headerLayout rather than the raw view.
      HeaderLayoutBinding binding_headerLayout = HeaderLayoutBinding.bind(headerLayout);

      id = R.id.keepCurrentStoragePermissionButton;
      MaterialButton keepCurrentStoragePermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (keepCurrentStoragePermissionButton == null) {
        break missingId;
      }

      id = R.id.moreStoragePermissionButton;
      MaterialButton moreStoragePermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (moreStoragePermissionButton == null) {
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

      // The root is cast only here, after all eight lookups; a root that is not a ConstraintLayout
      // passes every lookup and then throws ClassCastException.
      return new PartialStoragePermissionBottomSheetBinding((ConstraintLayout) rootView,
          bottomLayoutContainer, fullStoragePermissionButton, binding_headerLayout,
          keepCurrentStoragePermissionButton, moreStoragePermissionButton,
          storagePermissionCloseButton, storagePermissionImage, storagePermissionTextView);
    }
    // Lookups stop at the first absent view, so only one id is reported even if several are
    // missing; for example, if storagePermissionImage is absent, six lookups succeed first, id is
    // R.id.storagePermissionImage, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

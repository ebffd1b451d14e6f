/*
 * Binds a ConstraintLayout-rooted video upload item whose single named child is an included
 * layout, held as UploadListItemBinding. inflate builds the tree from video_upload_item_layout,
 * and bind locates the included root by id and wraps it in its own binding before construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class VideoUploadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UploadListItemBinding uploadItemContainer;

  private VideoUploadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UploadListItemBinding uploadItemContainer) {
    this.rootView = rootView;
    this.uploadItemContainer = uploadItemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, parent must be non-null for
    // the explicit addView.
    View root = inflater.inflate(R.layout.video_upload_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoUploadItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uploadItemContainer;
      View uploadItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadItemContainer == null) {
        break missingId;
      }
      // UploadListItemBinding.bind resolves the included layout's own children, so a failure among
      // them surfaces from this call.
      UploadListItemBinding binding_uploadItemContainer = UploadListItemBinding.bind(uploadItemContainer);

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new VideoUploadItemBinding((ConstraintLayout) rootView, binding_uploadItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

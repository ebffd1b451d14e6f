/*
 * Binds the story_upload_item_layout, a ConstraintLayout root around one included item that is
 * bound through UploadListItemBinding. inflate builds the tree and calls bind. bind finds the
 * included view by id, binds it, and returns the pair; if the included view is absent, it throws
 * NullPointerException naming the id.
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

public final class StoryUploadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id uploadItemContainer; the included item's own children are reached
   * through this nested binding.
   */
  @NonNull
  public final UploadListItemBinding uploadItem;

  private StoryUploadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UploadListItemBinding uploadItem) {
    this.rootView = rootView;
    this.uploadItem = uploadItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is this layout's root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.story_upload_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryUploadItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.uploadItemContainer;
      View uploadItem = ViewBindings.findChildViewById(rootView, R.id.uploadItemContainer);
      if (uploadItem == null) {
        break missingId;
      }
      // Exceptions from UploadListItemBinding.bind propagate unchanged, so a view missing inside
      // the item is reported by that bind, not by the message below.
      UploadListItemBinding binding_uploadItem = UploadListItemBinding.bind(uploadItem);

      return new StoryUploadItemBinding((ConstraintLayout) rootView, binding_uploadItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one folder entry whose root is a MaterialCardView holding a cover image and a name label.
 * inflate creates it detached, optionally adds it to the parent, and passes it to bind. bind finds
 * both children and throws naming the first missing id; otherwise it returns the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FolderPickerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView folderCover;

  @NonNull
  public final MaterialTextView folderName;

  private FolderPickerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView folderCover, @NonNull MaterialTextView folderName) {
    this.rootView = rootView;
    this.folderCover = folderCover;
    this.folderName = folderName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.folder_picker_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a MaterialCardView. The cast in the return line throws ClassCastException for
   * any other root, but only after both children have been found.
   */
  @NonNull
  public static FolderPickerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.folderCover;
      AppCompatImageView folderCover = ViewBindings.findChildViewById(rootView, R.id.folderCover);
      if (folderCover == null) {
        break missingId;
      }

      id = R.id.folderName;
      MaterialTextView folderName = ViewBindings.findChildViewById(rootView, R.id.folderName);
      if (folderName == null) {
        break missingId;
      }

      // The binding is built only once both lookups above have returned non-null views.
      return new FolderPickerItemBinding((MaterialCardView) rootView, folderCover, folderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

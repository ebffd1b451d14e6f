/*
 * Wraps the transformation_upload_item_layout layout, whose ConstraintLayout root contains one
 * included item. bind finds that item's root, hands it to UploadListItemBinding.bind and stores
 * the result. If the item root is missing, bind throws a NullPointerException naming the id.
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

public final class UploadItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the included item's binding rather than its view; the item's contents are reached
     * through it.
     */
    @NonNull
    public final UploadListItemBinding uploadItemContainer;

    private UploadItemLayoutBinding(@NonNull ConstraintLayout rootView,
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
    public static UploadItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.uploadItemContainer;
            View uploadItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (uploadItemContainer == null) {
                break missingId;
            }
            UploadListItemBinding binding_uploadItemContainer = UploadListItemBinding.bind(uploadItemContainer);

            return new UploadItemLayoutBinding((ConstraintLayout) rootView, binding_uploadItemContainer);
        }
        // Only the uploadItemContainer lookup can break out of the block, so this message always
        // names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent may be null only while attachToParent is false; with true, addView is called on it.
     */
    @NonNull
    public static UploadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.transformation_upload_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

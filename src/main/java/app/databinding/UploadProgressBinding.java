/*
 * Binds the fragment_upload_progress layout: an arrow image, a ProgressBar and a text view under a
 * ConstraintLayout root, plus that root again as containerLayout. inflate builds the tree,
 * attaches it on request and calls bind. bind checks the three children in order and throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class UploadProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView arrowImageView;

    @NonNull
    public final ProgressBar uploadProgress;

    @NonNull
    public final MaterialTextView uploadProgressTextView;

    /**
     * containerLayout is the same object that getRoot returns; it comes from rootView rather than
     * from an id lookup.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    private UploadProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView arrowImageView, @NonNull ProgressBar uploadProgress,
            @NonNull MaterialTextView uploadProgressTextView,
            @NonNull ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.arrowImageView = arrowImageView;
        this.uploadProgress = uploadProgress;
        this.uploadProgressTextView = uploadProgressTextView;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UploadProgressBinding bind(@NonNull View rootView) {
        int id;
        // If arrowImageView and uploadProgress are found but the text view is not, id is left at
        // R.id.uploadProgressTextView, and that name ends the message.
        missingId: {
            id = R.id.arrowImageView;
            AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (arrowImageView == null) {
                break missingId;
            }

            id = R.id.uploadProgress;
            ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
            if (uploadProgress == null) {
                break missingId;
            }

            id = R.id.uploadProgressTextView;
            MaterialTextView uploadProgressTextView = ViewBindings.findChildViewById(rootView, id);
            if (uploadProgressTextView == null) {
                break missingId;
            }

            // Because containerLayout is the root, no missing-id check applies to it. A root that
            // is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            return new UploadProgressBinding((ConstraintLayout) rootView, arrowImageView,
                    uploadProgress, uploadProgressTextView, containerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static UploadProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so attaching happens only through the explicit addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_upload_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Gives typed access to two image buttons, a title text and a divider view inside a
 * ConstraintLayout root. bind is the only way to get an instance, so it works on a view tree that
 * already exists; this class has no inflate method. It looks each child up in a fixed order and
 * stops at the first one missing. It then throws a NullPointerException whose message carries that
 * id's resource name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class ColourOptionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton colourButton;

    @NonNull
    public final AppCompatTextView dividerTitle;

    /**
     * dividerView is typed as plain View, so any view class with this id is accepted without a
     * cast.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatImageButton layoutButton;

    private ColourOptionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton colourButton, @NonNull AppCompatTextView dividerTitle,
            @NonNull View dividerView, @NonNull AppCompatImageButton layoutButton) {
        this.rootView = rootView;
        this.colourButton = colourButton;
        this.dividerTitle = dividerTitle;
        this.dividerView = dividerView;
        this.layoutButton = layoutButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColourOptionsBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run top to bottom and overwrite id each time. For example, if colourButton
        // and dividerTitle are found but dividerView is not, the break leaves id at
        // R.id.dividerView. layoutButton is then never searched, and the message names
        // dividerView.
        missingId: {
            id = R.id.colourButton;
            AppCompatImageButton colourButton = ViewBindings.findChildViewById(rootView, id);
            if (colourButton == null) {
                break missingId;
            }

            id = R.id.dividerTitle;
            AppCompatTextView dividerTitle = ViewBindings.findChildViewById(rootView, id);
            if (dividerTitle == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.layoutButton;
            AppCompatImageButton layoutButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutButton == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; any other root class throws
            // ClassCastException here, even when all four children were found.
            return new ColourOptionsBinding((ConstraintLayout) rootView, colourButton, dividerTitle,
                    dividerView, layoutButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the settings_menu_item layout: an arrow image, an icon image and a title under a
 * ConstraintLayout root. inflate builds the layout without letting the inflater attach it and adds
 * it to parent only on request. It then calls bind, which resolves the three children in order and
 * throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevex.android.R;

public final class SettingsMenuItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Arrow and icon share the AppCompatImageView type; which field each view lands in depends
     * only on the id it was found by.
     */
    @NonNull
    public final AppCompatImageView settingsMenuItemArrow;

    @NonNull
    public final AppCompatImageView settingsMenuItemIcon;

    @NonNull
    public final AppCompatTextView settingsMenuItemTitle;

    private SettingsMenuItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView settingsMenuItemArrow,
            @NonNull AppCompatImageView settingsMenuItemIcon,
            @NonNull AppCompatTextView settingsMenuItemTitle) {
        this.rootView = rootView;
        this.settingsMenuItemArrow = settingsMenuItemArrow;
        this.settingsMenuItemIcon = settingsMenuItemIcon;
        this.settingsMenuItemTitle = settingsMenuItemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsMenuItemBinding bind(@NonNull View rootView) {
        int id;
        // With the arrow present and the icon missing, the break leaves id at
        // R.id.settingsMenuItemIcon. The title is never searched, and the message names the icon.
        missingId: {
            id = R.id.settingsMenuItemArrow;
            AppCompatImageView settingsMenuItemArrow = ViewBindings.findChildViewById(rootView, id);
            if (settingsMenuItemArrow == null) {
                break missingId;
            }

            id = R.id.settingsMenuItemIcon;
            AppCompatImageView settingsMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (settingsMenuItemIcon == null) {
                break missingId;
            }

            id = R.id.settingsMenuItemTitle;
            AppCompatTextView settingsMenuItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (settingsMenuItemTitle == null) {
                break missingId;
            }

            // This is reached only after all three lookups returned non-null, and the cast still
            // requires a ConstraintLayout root.
            return new SettingsMenuItemBinding((ConstraintLayout) rootView, settingsMenuItemArrow,
                    settingsMenuItemIcon, settingsMenuItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SettingsMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings_menu_item, parent, false);
        if (attachToParent) {
            // parent must be non-null here, as addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }
}

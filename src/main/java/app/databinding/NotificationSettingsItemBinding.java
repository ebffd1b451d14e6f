/*
 * Binds the notification_settings_item layout: an icon, a SwitchMaterial and a title under a
 * ConstraintLayout root. inflate builds it detached, attaches it to parent only if attachToParent
 * is true, and passes the root to bind. bind fetches the three children in order and throws a
 * NullPointerException naming the first one it cannot find.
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
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class NotificationSettingsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView notificationItemIcon;

    @NonNull
    public final SwitchMaterial notificationItemSwitch;

    @NonNull
    public final AppCompatTextView notificationItemTitle;

    private NotificationSettingsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView notificationItemIcon,
            @NonNull SwitchMaterial notificationItemSwitch,
            @NonNull AppCompatTextView notificationItemTitle) {
        this.rootView = rootView;
        this.notificationItemIcon = notificationItemIcon;
        this.notificationItemSwitch = notificationItemSwitch;
        this.notificationItemTitle = notificationItemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationSettingsItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is icon, switch, title. With icon and switch found but no title, id
        // ends as R.id.notificationItemTitle, and that name appears in the message.
        missingId: {
            id = R.id.notificationItemIcon;
            AppCompatImageView notificationItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (notificationItemIcon == null) {
                break missingId;
            }

            id = R.id.notificationItemSwitch;
            SwitchMaterial notificationItemSwitch = ViewBindings.findChildViewById(rootView, id);
            if (notificationItemSwitch == null) {
                break missingId;
            }

            id = R.id.notificationItemTitle;
            AppCompatTextView notificationItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationItemTitle == null) {
                break missingId;
            }

            // This is reached only after all three children exist, and the cast still requires a
            // ConstraintLayout root.
            return new NotificationSettingsItemBinding((ConstraintLayout) rootView,
                    notificationItemIcon, notificationItemSwitch, notificationItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static NotificationSettingsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent goes in with attachToRoot false, so it can supply layout params without the
        // inflater attaching the view; attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.notification_settings_item, parent, false);
        if (attachToParent) {
            // On this path parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }
}

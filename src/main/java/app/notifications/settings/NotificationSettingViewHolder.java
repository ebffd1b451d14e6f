/*
 * Binds one notification setting row: title, icon and switch state come from a NotificationItem.
 * Toggling the switch updates that item and passes it to the shared settingsChanged object.
 */
package app.notifications.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NotificationSettingsItemBinding;
import app.notifications.NotificationItem;

import ok.l_2;

import yj.b_2;

public final class NotificationSettingViewHolder extends RecyclerView.ViewHolder {

    private final NotificationSettingsItemBinding binding;

    public NotificationSettingViewHolder(NotificationSettingsItemBinding binding) {
        super(binding.getRoot());
        l_2.f(binding, "binding");
        this.binding = binding;
    }

    public final void bind(final NotificationItem item, final b_2 settingsChanged) {
        l_2.f(item, "item");
        l_2.f(settingsChanged, "settingsChanged");
        binding.notificationItemTitle.setText(this.itemView.getContext().getString(item.getTitleRes()));
        binding.notificationItemIcon.setImageResource(item.getIconRes());
        // Recycled holders keep the previous row's listener, so it is removed first. Otherwise
        // setChecked would fire it and report a change for the old item.
        binding.notificationItemSwitch.setOnCheckedChangeListener(null);
        binding.notificationItemSwitch.setChecked(item.isChecked());
        // The item is updated before it is emitted, so whatever receives it sees the new checked
        // state.
        binding.notificationItemSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setChecked(isChecked);
            settingsChanged.b(item);
        });
    }
}

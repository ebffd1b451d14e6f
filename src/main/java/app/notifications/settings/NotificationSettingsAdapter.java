/*
 * Feeds a list of NotificationItem rows to a RecyclerView. All holders share one settingsChanges
 * object, so a single subscriber obtained from getSettingsChanges sees toggles from every row.
 * setNotificationItems swaps the whole list and redraws every row.
 */
package app.notifications.settings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.R;

import app.databinding.NotificationSettingsItemBinding;
import app.notifications.NotificationItem;

import java.util.ArrayList;
import java.util.List;

import ok.l_2;

import yj.b_2;

public final class NotificationSettingsAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so getItemCount is 0 until setNotificationItems is called.
     */
    private List items;
    private final b_2 settingsChanges;

    public NotificationSettingsAdapter() {
        b_2 create = b_2.q0();
        l_2.e(create, "create(...)");
        this.settingsChanges = create;
        this.items = new ArrayList();
    }

    public void bindItem(NotificationSettingViewHolder holder, int position) {
        l_2.f(holder, "holder");
        holder.bind((NotificationItem) this.items.get(position), this.settingsChanges);
    }

    @Override
    public NotificationSettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        l_2.f(parent, "parent");
        // The inflated view is not used; the holder's view comes from the binding below.
        LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        NotificationSettingsItemBinding inflate = NotificationSettingsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        l_2.e(inflate, "inflate(...)");
        return new NotificationSettingViewHolder(inflate);
    }

    public final void setNotificationItems(List notificationItems) {
        l_2.f(notificationItems, "notificationItems");
        // Keeps the caller's list rather than a copy, so later edits to that list show up on the
        // next bind without a notify call.
        this.items = notificationItems;
        notifyDataSetChanged();
    }

    /**
     * Hands out the same object that every row's switch reports into.
     */
    public final cj.l_2 getSettingsChanges() {
        return this.settingsChanges;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one layout, and onCreateViewHolder receives that layout id as viewType.
        return R.layout.notification_settings_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates NotificationSettingViewHolder.
        bindItem((NotificationSettingViewHolder) holder, position);
    }
}

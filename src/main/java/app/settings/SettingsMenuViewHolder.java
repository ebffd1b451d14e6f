/*
 * Row holder for the settings menu list. bind fills in the title, icon and arrow from an
 * ItemSnapshot and makes a tap on the row pass that item to the given yj.b_2 through its b method.
 */
package app.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SettingsMenuItemBinding;
import app.snapshot.ItemSnapshot;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsMenuViewHolder extends RecyclerView.ViewHolder {
    private final SettingsMenuItemBinding binding;

    public SettingsMenuViewHolder(SettingsMenuItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    /**
     * Passes the row's item to b on the yj.b_2 captured when the row was bound.
     */
    private static final void bindClick$lambda$0(yj.b_2 publishSubject, ItemSnapshot item, View view) {
        Intrinsics.checkNotNullParameter(publishSubject, "$itemSelected");
        Intrinsics.checkNotNullParameter(item, "$item");
        publishSubject.b(item);
    }

    public final void bind(ItemSnapshot item, yj.b_2 publishSubject) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(publishSubject, "itemSelected");
        // The value from getSize is used as the title's string resource id, and the value from
        // getIndex as the icon's drawable id.
        this.binding.settingsMenuItemTitle.setText(this.itemView.getContext().getString(item.getSize()));
        this.binding.settingsMenuItemIcon.setImageResource(item.getIndex());
        // INVISIBLE hides the arrow but keeps its space, so rows look the same with or without
        // it.
        this.binding.settingsMenuItemArrow.setVisibility(item.isVisible() ? View.VISIBLE : View.INVISIBLE);
        // Replaces any earlier listener when the holder is rebound, so a recycled row reports only
        // its current item.
        this.itemView.setOnClickListener(view -> bindClick$lambda$0(publishSubject, item, view));
    }
}

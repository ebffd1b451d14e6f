/*
 * Binds a date row. It shows the item's date text and a checkbox that mirrors the item's
 * selection. Whenever the user changes the checkbox, directly or by tapping the date text, it
 * pushes the row's item into the shared b_2 instance.
 */
package app.media;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.feature.upload.domain.model.PickerItem;

import app.databinding.DatePickerItemBinding;

import ok.Intrinsics;

import yj.b_2;

public final class SelectableItemViewHolder extends RecyclerView.ViewHolder {
    
    private final DatePickerItemBinding binding;
    
    public SelectableItemViewHolder(DatePickerItemBinding binding) {
        super((View)binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
    
    /**
     * Full bind. The adapter's payload path calls updateChecked alone and leaves the date text
     * untouched.
     */
    public final void bind(PickerItem item, b_2 itemSelected) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(itemSelected, "itemSelected");
        this.binding.datePickerText.setText((CharSequence)item.getDate());
        this.updateChecked(item, itemSelected);
    }
    
    public final void updateChecked(final PickerItem item, final b_2 itemSelected) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(itemSelected, "itemSelected");
        // The listener is detached before setChecked so that restoring the stored state does not
        // count as a user change and emit the item. Without this, every rebind of a recycled row
        // could send a spurious selection.
        this.binding.datePickerCheckbox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)null);
        this.binding.datePickerCheckbox.setChecked(item.isSelected());
        // The listener is reattached with this item captured, so later toggles report the item now
        // shown, not the one bound before recycling.
        this.binding.datePickerCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton it, boolean isChecked) {
                onItemChecked(itemSelected, item, it, isChecked);
            }
        });
        this.binding.datePickerText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onDateTextClicked(SelectableItemViewHolder.this, it);
            }
        });
    }
    
    /**
     * Emits the item both on checking and on unchecking; isChecked is not read.
     */
    private static final void onItemChecked(b_2 itemSelected, PickerItem item, CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(itemSelected, "$itemSelected");
        Intrinsics.checkNotNullParameter(item, "$item");
        itemSelected.onNext(item);
    }
    
    /**
     * Flipping the checkbox fires its change listener, so a text tap emits exactly as a checkbox
     * tap does.
     */
    private static final void onDateTextClicked(SelectableItemViewHolder holder, View it) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        CompoundButton checkbox = holder.binding.datePickerCheckbox;
        checkbox.setChecked(!checkbox.isChecked());
    }
    
}

/*
 * Binds one icon option of a single-choice list: name, icon drawable and checkbox, with a click
 * reporting its position; updateSelection refreshes only the checkbox.
 */
package singlechoice;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleChoiceIconItemBinding;
import app.listitem.ListItem;

import yj.b_2;

public final class IconViewHolder extends RecyclerView.ViewHolder {
    private final SingleChoiceIconItemBinding binding;

    public IconViewHolder(@NonNull SingleChoiceIconItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private static void onItemClick(b_2 itemSelected, int position, View v) {
        itemSelected.b(position);
    }

    public final void bind(int position, ListItem item, b_2 itemSelected) {
        binding.itemLayout.setOnClickListener(v -> onItemClick(itemSelected, position, v));

        binding.itemName.setText(item.getName());
        // getIcon() is used as a drawable resource id; when it is null the image view keeps its
        // previous icon.
        if (item.getIcon() != null) {
            binding.icon.setImageResource(item.getIcon());
        }
        binding.itemCheckbox.setChecked(item.isChecked());
    }

    /**
     * Used for payload rebinds, leaving name, icon and click listener as they are.
     */
    public final void updateSelection(ListItem item) {
        binding.itemCheckbox.setChecked(item.isChecked());
    }
}

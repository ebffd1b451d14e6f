/*
 * Binds one colour option of a single-choice list: its name, a coloured swatch with an outline,
 * and a checkbox for selection. bind sets everything and wires clicks to report the row's
 * position. updateSelection touches only the checkbox, for partial rebinds.
 */
package singlechoice;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.R;

import app.databinding.SingleChoiceColourItemBinding;
import app.listitem.ListItem;

import yj.b_2;

public final class ColourViewHolder extends RecyclerView.ViewHolder {
    private final SingleChoiceColourItemBinding binding;

    public ColourViewHolder(@NonNull SingleChoiceColourItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private static void onItemClick(b_2 itemSelected, int position, View v) {
        itemSelected.b(position);
    }

    public final void bind(int position, ListItem item, b_2 itemSelected) {
        // Replaced on every bind; a click calls b with the position given to this bind.
        binding.itemLayout.setOnClickListener(v -> onItemClick(itemSelected, position, v));

        binding.itemName.setText(item.getName());
        // With a null colour the swatch's background and stroke keep whatever they had before.
        if (item.getColour() != null) {
            binding.colourIcon.setBackgroundColor(item.getColour());
            var itemColour = item.getColour();
            var whiteColour = ContextCompat.getColor(binding.getRoot().getContext(), android.R.color.white);
            // A white swatch gets the lavender outline instead of its own colour
            if (itemColour == null || !itemColour.equals(whiteColour)) {
                binding.colourIcon.setStrokeColor(ColorStateList.valueOf(item.getColour()));
            } else {
                binding.colourIcon.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(
                        binding.getRoot().getContext(),
                        R.color.primaryLavender
                )));
            }
        }
        binding.itemCheckbox.setChecked(item.isChecked());
    }

    public final void updateSelection(ListItem item) {
        binding.itemCheckbox.setChecked(item.isChecked());
    }
}

/*
 * Shows one montage layout as a grid cell. bind sizes the paper view from the grid width and the
 * template's default ratio, and sets the position label and the template's background drawable. It
 * routes clicks to itemSelected with the bound position. updateBadge then sets the selection
 * border, and the adapter also calls it on its own for payload refreshes.
 */
package printing.layoutpicker;

import android.view.View;
import androidx.constraintlayout.widget.d_2;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutPickerItemBinding;
import app.montage.MontageLayouts;

import com.elnevex.android.feature.printing.domain.model.LayoutItem;

public final class MontageLayoutHolder extends RecyclerView.ViewHolder {
    private final LayoutPickerItemBinding binding;

    public MontageLayoutHolder(LayoutPickerItemBinding layoutPickerItemBinding) {
        super(layoutPickerItemBinding.getRoot());
        this.binding = layoutPickerItemBinding;
    }

    public final void bind(
            final int position,
            final LayoutItem layoutItem,
            final yj.b_2 itemSelected,
            int width) {
        ok.l_2.f(layoutItem, "item");
        ok.l_2.f(itemSelected, "itemSelected");
        // The listener is replaced on every bind, so a recycled holder reports only its newest
        // position.
        this.binding.paperColorView.setOnClickListener(v -> itemSelected.b(position));
        // For width 480 and a default ratio of 1.2 this gives 400; the int cast drops any
        // fraction.
        int height = (int) (width / MontageLayouts.getDefaultRatio(layoutItem.getTemplateId()));
        d_2 constraintSet = new d_2();
        constraintSet.g(this.binding.getRoot());
        constraintSet.j(this.binding.paperColorView.getId(), height);
        constraintSet.l(this.binding.paperColorView.getId(), width);
        constraintSet.c(this.binding.getRoot());
        this.binding.layoutTextView.setText(layoutItem.getPosition());
        this.binding.paperColorView.setBackground(
                ContextCompat.getDrawable(
                        this.binding.getRoot().getContext(),
                        MontageLayouts.getBackgroundDrawable(layoutItem.getTemplateId())));
        updateBadge(layoutItem);
    }

    /**
     * An unselected cell's border is GONE, so it takes no space.
     */
    private final int getBadgeVisibility(LayoutItem layoutItem) {
        return layoutItem.getSelected() ? View.VISIBLE : View.GONE;
    }

    public final void updateBadge(LayoutItem layoutItem) {
        ok.l_2.f(layoutItem, "item");
        this.binding.selectionBorder.setVisibility(getBadgeVisibility(layoutItem));
    }
}

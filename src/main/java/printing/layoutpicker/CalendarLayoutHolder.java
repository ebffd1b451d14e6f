/*
 * Shows one calendar layout as a grid cell, sized from the grid width and the template's spine
 * ratio. It sets the template's background and the position label, and a click reports the cell's
 * position to itemSelected. Selection is drawn last by updateBadge, so a full bind and a
 * payload-only refresh end with the same border state.
 */
package printing.layoutpicker;

import android.view.View;
import androidx.constraintlayout.widget.d_2;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutPickerItemBinding;
import app.montage.CalendarLayouts;

import com.elnevex.android.feature.printing.domain.model.LayoutItem;

public final class CalendarLayoutHolder extends RecyclerView.ViewHolder {
    private final LayoutPickerItemBinding binding;

    public CalendarLayoutHolder(LayoutPickerItemBinding layoutPickerItemBinding) {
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
        this.binding.paperColorView.setOnClickListener(v -> itemSelected.b(position));
        // spineRatio is the width divided by the template's spine ratio, cast to int: width 400
        // and a ratio of 2.0 give 200. It is passed for paperColorView together with the width
        // itself.
        int spineRatio = (int) (width / CalendarLayouts.getSpineRatio(layoutItem.getTemplateId()));
        d_2 constraintSet = new d_2();
        constraintSet.g(this.binding.getRoot());
        constraintSet.j(this.binding.paperColorView.getId(), spineRatio);
        constraintSet.l(this.binding.paperColorView.getId(), width);
        constraintSet.c(this.binding.getRoot());
        // The label text comes from the item's own position value, not from the adapter index.
        this.binding.layoutTextView.setText(layoutItem.getPosition());
        this.binding.paperColorView.setBackground(
                ContextCompat.getDrawable(
                        this.binding.getRoot().getContext(),
                        CalendarLayouts.getBackgroundRes(layoutItem.getTemplateId())));
        updateBadge(layoutItem);
    }

    /**
     * The adapter calls this alone for payload updates. The border is VISIBLE when the item is
     * selected and GONE otherwise.
     */
    public final void updateBadge(LayoutItem layoutItem) {
        ok.l_2.f(layoutItem, "item");
        this.binding.selectionBorder.setVisibility(layoutItem.getSelected() ? View.VISIBLE : View.GONE);
    }
}

/*
 * Shows one notebook or diary layout as a grid cell. bind sizes the paper view from the given
 * width and the template's page ratio, sets the label and the template's background, and wires
 * clicks. It then applies the selection border through updateBadge, which the adapter can also
 * call on its own.
 */
package printing.layoutpicker;

import android.view.View;
import androidx.constraintlayout.widget.d_2;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutPickerItemBinding;
import app.montage.NoteDiaryLayouts;

import com.elnevex.android.feature.printing.domain.model.LayoutItem;

public final class BookLayoutHolder extends RecyclerView.ViewHolder {
    private final LayoutPickerItemBinding binding;

    public BookLayoutHolder(LayoutPickerItemBinding layoutPickerItemBinding) {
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
        // The lambda captures the position from this bind, so clicks report that index to
        // itemSelected until the holder is bound again.
        this.binding.paperColorView.setOnClickListener(v -> itemSelected.b(position));
        // The value is the width divided by the template's page ratio, cast to int so any fraction
        // is dropped; for example, width 300 and ratio 0.75 give 400.
        int pageRatio = (int) (width / NoteDiaryLayouts.getPageRatio(layoutItem.getTemplateId()));
        d_2 constraintSet = new d_2();
        constraintSet.g(this.binding.getRoot());
        constraintSet.j(this.binding.paperColorView.getId(), pageRatio);
        constraintSet.l(this.binding.paperColorView.getId(), width);
        constraintSet.c(this.binding.getRoot());
        this.binding.layoutTextView.setText(layoutItem.getPosition());
        this.binding.paperColorView.setBackground(
                ContextCompat.getDrawable(
                        this.binding.getRoot().getContext(),
                        NoteDiaryLayouts.getBackgroundRes(layoutItem.getTemplateId())));
        updateBadge(layoutItem);
    }

    private final int getBadgeVisibility(LayoutItem layoutItem) {
        // An unselected cell's border is GONE, so it takes no space.
        return layoutItem.getSelected() ? View.VISIBLE : View.GONE;
    }

    public final void updateBadge(LayoutItem layoutItem) {
        ok.l_2.f(layoutItem, "item");
        this.binding.selectionBorder.setVisibility(getBadgeVisibility(layoutItem));
    }
}

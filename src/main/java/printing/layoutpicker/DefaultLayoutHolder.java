/*
 * Shows one layout for any product type that has no holder of its own, using the card binding.
 * bind sizes the paper view from the card default ratio and labels it. It shows or hides a text
 * placeholder depending on whether the template has text, and reports clicks by position. Unlike
 * the other holders, it sets no background drawable.
 */
package printing.layoutpicker;

import android.view.View;
import androidx.constraintlayout.widget.d_2;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardLayoutPickerItemBinding;
import app.montage.CardLayouts;
import app.montage.ProductMappingsKt;

import com.elnevex.android.feature.printing.domain.model.LayoutItem;

public final class DefaultLayoutHolder extends RecyclerView.ViewHolder {
    private final CardLayoutPickerItemBinding binding;

    public DefaultLayoutHolder(CardLayoutPickerItemBinding cardLayoutPickerItemBinding) {
        super(cardLayoutPickerItemBinding.getRoot());
        this.binding = cardLayoutPickerItemBinding;
    }

    public final void bind(
            final int position, final LayoutItem layoutItem, final yj.b_2 itemSelected, int width) {
        ok.l_2.f(layoutItem, "item");
        ok.l_2.f(itemSelected, "itemSelected");
        this.binding.paperColorView.setOnClickListener(view -> {
            itemSelected.b(position);
        });
        // The value is the width over the template's default card ratio, cast to int; for example,
        // width 360 with ratio 1.5 gives 240.
        int cardDefaultRatio = (int) (width / CardLayouts.getCardDefaultRatio(layoutItem.getTemplateId()));
        d_2 constraintSet = new d_2();
        constraintSet.g(this.binding.getRoot());
        constraintSet.j(this.binding.paperColorView.getId(), cardDefaultRatio);
        constraintSet.l(this.binding.paperColorView.getId(), width);
        constraintSet.c(this.binding.getRoot());
        this.binding.layoutTextView.setText(layoutItem.getPosition());
        // Both branches set the visibility, so a recycled holder never keeps the placeholder state
        // of the item it showed before.
        if (ProductMappingsKt.hasText(layoutItem.getTemplateId())) {
            this.binding.textPlaceholder.setVisibility(View.VISIBLE);
        } else {
            this.binding.textPlaceholder.setVisibility(View.GONE);
        }
        updateBadge(layoutItem);
    }

    /**
     * updateBadge uses this too, so full binds and payload refreshes agree on the border.
     */
    private final int getBadgeVisibility(LayoutItem layoutItem) {
        return layoutItem.getSelected() ? View.VISIBLE : View.GONE;
    }

    /**
     * This is refreshed alone on payload updates. GONE removes the border from the layout
     * entirely.
     */
    public final void updateBadge(LayoutItem layoutItem) {
        ok.l_2.f(layoutItem, "item");
        this.binding.selectionBorder.setVisibility(getBadgeVisibility(layoutItem));
    }
}

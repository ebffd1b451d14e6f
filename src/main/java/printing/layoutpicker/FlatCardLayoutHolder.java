package printing.layoutpicker;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FlatCardItemBinding;
import app.montage.FlatCardLayouts;

import com.elnevex.android.feature.printing.domain.model.LayoutItem;

/**
 * Grid cell for flat card layouts. The adapter creates it for view type 0.
 */
public final class FlatCardLayoutHolder extends RecyclerView.ViewHolder {
    private final FlatCardItemBinding binding;

    public FlatCardLayoutHolder(FlatCardItemBinding flatCardItemBinding) {
        super(flatCardItemBinding.getRoot());
        this.binding = flatCardItemBinding;
    }

    public final void bind(
            final int position,
            final LayoutItem layoutItem,
            final yj.b_2 itemSelected,
            int width) {
        ok.l_2.f(layoutItem, "item");
        ok.l_2.f(itemSelected, "itemSelected");
        this.binding.paperColor.setOnClickListener(v -> itemSelected.b(position));
        this.binding.layoutText.setText(layoutItem.getPosition());
        // A blank back layout has no drawable (0), which clears the image.
        this.binding.cardImage.setImageResource(FlatCardLayouts.getDrawableRes(layoutItem.getTemplateId()));
        updateBadge(layoutItem);
    }

    /**
     * The adapter calls this alone for payload updates.
     */
    public final void updateBadge(LayoutItem layoutItem) {
        ok.l_2.f(layoutItem, "item");
        this.binding.selectionBorder.setVisibility(layoutItem.getSelected() ? View.VISIBLE : View.GONE);
    }
}

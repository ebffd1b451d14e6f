/*
 * Binds one ProductHeader into a footer row. The header text is always set; the description and
 * arrow appear only when the item has a subtitle or footer. A click emits the item's footer into
 * the shared subject.
 */
package printstore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StoreFooterItemBinding;
import app.printing.product.ProductHeader;

import yj.b_2;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    private final StoreFooterItemBinding binding;
    private static final void onOptionClicked(b_2 itemSelected, ProductHeader item, View view) {
        itemSelected.onNext(item.getFooter());
    }

    public final void bind(ProductHeader item, b_2 itemSelected) {
        binding.footerHeader.setText(item.getHeader());
        // A recycled row must have its text cleared and the view hidden, or the previous item's
        // subtitle would stay on screen.
        if (item.getSubtitle() != null) {
            binding.footerDescription.setText(item.getSubtitle());
            binding.footerDescription.setVisibility(View.VISIBLE);
        } else {
            binding.footerDescription.setText("");
            binding.footerDescription.setVisibility(View.GONE);
        }

        // Rows with no footer get a null listener, so a recycled holder stops emitting the
        // previous item's footer.
        if (item.getFooter() != null) {
            binding.footerArrow.setVisibility(View.VISIBLE);
            this.itemView.setOnClickListener(view -> onOptionClicked(itemSelected, item, view));
        } else {
            binding.footerArrow.setVisibility(View.GONE);
            this.itemView.setOnClickListener(null);
        }
        // getPosition is used as a drawable resource id here, so it must hold a valid resource.
        binding.footerIcon.setImageResource(item.getPosition());
    }

    public OptionViewHolder(StoreFooterItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

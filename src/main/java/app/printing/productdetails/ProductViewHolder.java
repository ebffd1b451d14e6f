/*
 * Holds one inflated footer item and fills its header text, optional description and icon from a
 * SectionHeader.
 */
package app.printing.productdetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PrintFooterItemBinding;

import ok.Intrinsics;

import app.product.SectionHeader;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    private final PrintFooterItemBinding binding;

    public ProductViewHolder(PrintFooterItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.f(binding, "binding");
        this.binding = binding;
    }

    public final void bind(SectionHeader item) {
        Intrinsics.f(item, "item");
        this.binding.footerHeader.setText(item.getHeader());
        // The text is cleared as well as hidden, so a recycled holder keeps no description from an
        // earlier row.
        if (item.getFooter() != null) {
            this.binding.footerDescription.setText(item.getFooter());
            this.binding.footerDescription.setVisibility(View.VISIBLE);
        } else {
            this.binding.footerDescription.setText("");
            this.binding.footerDescription.setVisibility(View.GONE);
        }
        // The value from getType is used as a drawable resource id.
        this.binding.footerIcon.setImageResource(item.getType());
    }
}

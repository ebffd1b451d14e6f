/*
 * RecyclerView adapter that shows each element of a fixed list as one row. It inflates a footer
 * item layout for every new holder and binds each element, cast to SectionHeader, through
 * ProductViewHolder.
 */
package app.printing.productdetails;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PrintFooterItemBinding;

import java.util.List;

import ok.Intrinsics;

import app.product.SectionHeader;

public final class ProductListAdapter extends RecyclerView.Adapter {
    private final List items;

    public ProductListAdapter(List items) {
        Intrinsics.f(items, "items");
        this.items = items;
    }

    public void bindViewHolder(ProductViewHolder holder, int position) {
        Intrinsics.f(holder, "holder");
        // The cast means every element of items must be a SectionHeader, or binding that row
        // throws ClassCastException.
        holder.bind((SectionHeader) this.items.get(position));
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.f(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        PrintFooterItemBinding binding = PrintFooterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.e(binding, "inflate(...)");
        return new ProductViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        // The cast holds because onCreateViewHolder is the only place this adapter creates
        // holders, and it only makes ProductViewHolder.
        this.bindViewHolder((ProductViewHolder)viewHolder, n);
    }
}

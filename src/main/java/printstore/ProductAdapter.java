/*
 * RecyclerView adapter listing PrintProduct items. A single subject, created with the adapter, is
 * handed to every ProductViewHolder on bind and exposed through getSelectionSubject, so callers
 * receive each tapped product.
 */
package printstore;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PrintStoreItemBinding;
import app.printing.product.PrintProduct;

import java.util.List;

import cj.l_2;

import yj.b_2;

public final class ProductAdapter extends RecyclerView.Adapter {
    private final b_2 selectionSubject;
    /**
     * A raw list whose elements are cast to PrintProduct on bind, so other types throw
     * ClassCastException; the adapter keeps the caller's list reference.
     */
    private final List items;


    public final l_2 getSelectionSubject() {
        return this.selectionSubject;
    }

    public void bindItem(ProductViewHolder holder, int position) {
        holder.bind((PrintProduct) items.get(position), selectionSubject);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PrintStoreItemBinding binding = PrintStoreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new printstore.ProductViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((printstore.ProductViewHolder) holder, position);
    }

    public ProductAdapter(List items) {
        super();
        this.items = items;
        this.selectionSubject = b_2.create();
    }

}

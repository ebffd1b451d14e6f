/*
 * RecyclerView adapter that shows a list of ProductHeader items as footer rows. One subject is
 * created in the constructor and passed to every holder on bind. Callers listen through
 * getSelectionSubject, and a tapped row pushes its item's footer into that subject.
 */
package printstore;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StoreFooterItemBinding;
import app.printing.product.ProductHeader;

import java.util.List;

import cj.l_2;

import yj.b_2;

public final class OptionAdapter extends RecyclerView.Adapter {
    private final b_2 selectionSubject;
    /**
     * A raw list that is cast to ProductHeader only at bind time, so any other element type throws
     * ClassCastException; the adapter reads the caller's list directly.
     */
    private final List items;


    public final l_2 getSelectionSubject() {
        return this.selectionSubject;
    }

    public void bindItem(OptionViewHolder holder, int position) {
        holder.bind((ProductHeader) items.get(position), selectionSubject);
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StoreFooterItemBinding binding = StoreFooterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OptionViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((OptionViewHolder) holder, position);
    }

    public OptionAdapter(List items) {
        super();
        this.items = items;
        this.selectionSubject = b_2.create();
    }

}

/*
 * Feeds a grid of PrintElement pages to a RecyclerView and reports taps as item positions through
 * itemSelectedRelay, which getItemSelectedObservable exposes. A full bind goes through
 * BookGridViewHolder.bind. updateItems swaps in a new list and notifies a range with a
 * ChangePayload, which sends the payload overload to bindActions alone: the image is reloaded and
 * the click listener reset, while sizing and the quality icon are left as they were. Every holder
 * receives the same columnCount.
 */
package app.printing.review;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.BookGridItemBinding;
import app.print.template.PrintElement;
import app.printing.payload.ChangePayload;

import ok.l_2;

import yj.b_2;

public final class BookGridAdapter extends RecyclerView.Adapter<BookGridViewHolder> {
    private final int columnCount;

    /**
     * Not final because updateItems replaces the reference; getItemCount and both bind paths read
     * whichever list is current.
     */
    private List<PrintElement> items;
    private final b_2<Integer> itemSelectedRelay;

    public BookGridAdapter(List<PrintElement> items, int columnCount) {
        l_2.f(items, "items");
        this.items = items;
        this.columnCount = columnCount;
        b_2<Integer> create = b_2.q0();
        l_2.e(create, "create(...)");
        this.itemSelectedRelay = create;
    }

    public final cj.l_2<Integer> getItemSelectedObservable() {
        return this.itemSelectedRelay;
    }

    @Override
    public BookGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        l_2.f(parent, "parent");
        BookGridItemBinding inflate = BookGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        l_2.e(inflate, "inflate(...)");
        return new BookGridViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BookGridViewHolder holder, int position) {
        l_2.f(holder, "holder");
        // Marks each fully bound holder as not recyclable, so RecyclerView does not reuse it for
        // another position while that flag stays set.
        holder.setIsRecyclable(false);
        holder.bind(this.items.get(position), position, this.itemSelectedRelay, this.columnCount);
    }

    @Override
    public void onBindViewHolder(BookGridViewHolder holder, int position, List<Object> payloads) {
        l_2.f(holder, "holder");
        l_2.f(payloads, "payloads");
        // An empty payload list means a full rebind. If the first payload is a ChangePayload, only
        // the actions are rebound; any other first payload leaves the holder untouched.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else if (payloads.get(0) instanceof ChangePayload) {
            holder.bindActions(this.items.get(position), this.columnCount, position, this.itemSelectedRelay);
        }
    }

    public final void updateItems(int positionStart, int itemCount, List<PrintElement> items) {
        l_2.f(items, "items");
        this.items = items;
        notifyItemRangeChanged(positionStart, itemCount, new ChangePayload());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}

/*
 * RecyclerView adapter for a single-choice list of ListItem rows. Every row uses the same layout
 * and a SingleChoiceViewHolder. Each bind hands the holder its position and the adapter's one
 * selection subject, so a click on any row passes that row's position into the subject exposed by
 * getSelectionEvents. Rebinds with a payload refresh only the checkbox. setItems swaps the whole
 * list and redraws it.
 */
package choice;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.R;

import java.util.List;

import app.databinding.SingleChoiceItemBinding;

import list.item.ListItem;

import ok.l_2;

import yj.b_2;

public final class SingleChoiceAdapter extends RecyclerView.Adapter<SingleChoiceViewHolder> {

    private final b_2 selectionSubject;
    private List items;

    public SingleChoiceAdapter(List items) {
        l_2.f(items, "items");

        this.items = items;
        // One subject per adapter, shared by every holder it binds.
        this.selectionSubject = b_2.q0();
    }

    public final cj.l_2 getSelectionEvents() {
        return selectionSubject;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(SingleChoiceViewHolder holder, int position) {
        onBindItem(holder, position);
    }

    @Override
    public void onBindViewHolder(SingleChoiceViewHolder holder, int position, List payloads) {
        onBindItemWithPayloads(holder, position, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, the layout id, so any holder can be reused
        // for any row.
        return R.layout.single_choice_item_layout;
    }

    @Override
    public SingleChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        l_2.f(parent, "parent");
        SingleChoiceItemBinding binding = SingleChoiceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        l_2.e(binding, "inflate(...)");
        return new SingleChoiceViewHolder(binding);
    }

    public void onBindItem(SingleChoiceViewHolder holder, int position) {
        l_2.f(holder, "holder");
        holder.bind(position, (ListItem) items.get(position), selectionSubject);
    }

    public void onBindItemWithPayloads(SingleChoiceViewHolder holder, int position, List payloads) {
        l_2.f(holder, "holder");
        l_2.f(payloads, "payloads");
        // An empty payload list means a full bind. Any payload, whatever it holds, only updates
        // the checkbox; for example, notifyItemChanged(3, x) leaves the name and avatar of row 3
        // as they were.
        if (payloads.isEmpty()) {
            onBindItem(holder, position);
        } else {
            holder.updateSelection((ListItem) items.get(position));
        }
    }

    public final void setItems(List items) {
        l_2.f(items, "items");

        this.items = items;
        // The caller's list is stored by reference and everything is redrawn, with no per-item
        // diff.
        notifyDataSetChanged();
    }
}

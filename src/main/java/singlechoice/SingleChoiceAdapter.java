/*
 * RecyclerView adapter for a single-choice list that mixes icon rows and colour rows. The view
 * type is the layout resource id chosen from each item's ItemType. onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder casts to the holder for that type. One selections object
 * is made in the constructor, passed to every holder so row clicks go to it, and exposed through
 * getSelections.
 */
package singlechoice;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.R;

import cj.l_2;

import app.databinding.SingleChoiceColourItemBinding;
import app.databinding.SingleChoiceIconItemBinding;

import java.util.List;

import app.listitem.ItemType;
import app.listitem.ListItem;

import yj.b_2;

public final class SingleChoiceAdapter extends RecyclerView.Adapter {
    private List items;
    /**
     * Created once per adapter and shared by all rows; getSelections returns it typed as l_2.
     */
    private final b_2 selections;

    public SingleChoiceAdapter(List items) {
        this.items = items;
        selections = b_2.q0();
    }

    public final l_2 getSelections() {
        return selections;
    }

    /**
     * Replaces the list and rebinds every row through notifyDataSetChanged.
     */
    public final void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only ItemType.ICON gets the icon layout; every other type falls back to the colour
        // layout. Elements must be ListItem or the cast throws.
        return ((ListItem) items.get(position)).getType() == ItemType.ICON ?
                R.layout.single_choice_icon_item_layout : R.layout.single_choice_colour_item_layout;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This check must match getItemViewType, otherwise the cast to the holder type fails.
        if (((ListItem) items.get(position)).getType() == ItemType.ICON) {
            ((IconViewHolder) holder).bind(position, (ListItem) items.get(position), selections);
        } else {
            ((ColourViewHolder) holder).bind(position, (ListItem) items.get(position), selections);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Empty payloads mean a full bind; the contents of a non-empty list are never inspected.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // A payload only refreshes the selection state
            if (((ListItem) items.get(position)).getType() == ItemType.ICON) {
                ((IconViewHolder) holder).updateSelection((ListItem) items.get(position));
            } else {
                ((ColourViewHolder) holder).updateSelection((ListItem) items.get(position));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // viewType is the layout id from getItemViewType, so anything that is not the icon layout
        // gets a colour holder.
        if (viewType == R.layout.single_choice_icon_item_layout) {
            SingleChoiceIconItemBinding binding = SingleChoiceIconItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            holder = new IconViewHolder(binding);
        } else {
            SingleChoiceColourItemBinding binding = SingleChoiceColourItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            holder = new ColourViewHolder(binding);
        }

        return holder;
    }
}

/*
 * Shows a list of SelectableAlbum rows, each with a name, a checkbox tinted with the album's
 * colour and an optional badge. The adapter builds one childSelected object and passes it to every
 * ViewHolder on bind, so all row taps reach the same place; getChildSelected and selectionChanges
 * both hand out that object. The checkbox only mirrors the model. The owner writes state back
 * through updateChildSelection, or its alias updateSelection, which changes the SelectableAlbum
 * objects in the shared items list in place and redraws only the rows that changed.
 */
package app.albumpicker;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.albumpicker.model.SelectableAlbum;
import app.databinding.SelectableChildItemBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import yj.b_2;

/**
 * Rows of selectable child albums. A tap only reports the album id; the owner decides the new
 * state and sets it back with updateChildSelection.
 */
public final class SelectableAlbumAdapter extends RecyclerView.Adapter<SelectableAlbumAdapter.ViewHolder> {

    private final List items;
    private final b_2<String> childSelected;

    public SelectableAlbumAdapter(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        // Created once per adapter, so anyone who took the stream before the first bind still gets
        // taps from rows bound later.
        this.childSelected = b_2.create();
    }

    /**
     * Ids of the tapped albums.
     */
    public final cj.l_2<String> getChildSelected() {
        return childSelected;
    }

    /**
     * Returns the same object as getChildSelected, so a subscriber gets the same taps through
     * either name.
     */
    public final cj.l_2<String> selectionChanges() {
        return childSelected;
    }

    /**
     * Sets the state of every row with this id and redraws those rows.
     */
    public final void updateChildSelection(String childId, boolean isSelected) {
        Intrinsics.checkNotNullParameter(childId, "childId");
        // The loop does not stop at the first match. An id that appears twice updates both rows,
        // and an id that matches no row changes nothing and triggers no redraw.
        for (int i = 0; i < items.size(); i++) {
            SelectableAlbum album = (SelectableAlbum) items.get(i);
            if (Intrinsics.areEqual(album.getId(), childId)) {
                // Changes the album object inside the caller's list, so anything else holding that
                // list sees the new state.
                album.setSelected(isSelected);
                notifyItemChanged(i);
            }
        }
    }

    public final void updateSelection(String childId, boolean isSelected) {
        updateChildSelection(childId, isSelected);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SelectableChildItemBinding binding =
                SelectableChildItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Items must be SelectableAlbum instances; any other type fails this cast when the row is
        // bound.
        holder.bind((SelectableAlbum) items.get(position), childSelected);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final SelectableChildItemBinding binding;

        public ViewHolder(SelectableChildItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The click listener is set again on each bind, so a recycled row reports the album it now
         * shows.
         */
        public final void bind(final SelectableAlbum album, final b_2<String> childSelected) {
            binding.childName.setText(album.getName());
            // The old listener is removed before setChecked, so setting a recycled box to this
            // album's state cannot fire a listener left from its earlier album.
            binding.childFilterCheckbox.setOnCheckedChangeListener(null);
            binding.childFilterCheckbox.setChecked(album.getSelected());
            // With the box not clickable, a touch goes to itemView, whose listener below reports
            // the id.
            binding.childFilterCheckbox.setClickable(false);
            binding.childFilterCheckbox.setButtonTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(itemView.getContext(), album.getColorRes())));
            // A badgeRes of 0 means no badge. The else branch hides the badge so a recycled row
            // does not keep one from its earlier album.
            if (album.getBadgeRes() != 0) {
                binding.badge.setImageResource(album.getBadgeRes());
                binding.badge.setVisibility(View.VISIBLE);
            } else {
                binding.badge.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the id is sent. The album's selected flag stays as it was until the
                    // owner calls updateChildSelection.
                    childSelected.onNext(album.getId());
                }
            });
        }
    }
}

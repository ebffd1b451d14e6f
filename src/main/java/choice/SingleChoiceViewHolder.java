/*
 * Binds one ListItem to a single-choice row: the name text, an avatar placeholder, and the
 * checkbox from isSelected. It also sets a click listener that passes the bound position to the
 * adapter's selection subject. getPlaceholder uses the item's getOrder value as a drawable
 * resource when it is set, and otherwise a LetterDrawable of the name's first letter in
 * primaryElectric. updateSelection refreshes only the checkbox, for payload rebinds.
 */
package choice;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.R;
import com.facebook.drawee.generic.GenericDraweeHierarchy;

import app.databinding.SingleChoiceItemBinding;

import list.item.ListItem;

import app.letter.LetterDrawable;

import ok.l_2;

import yj.b_2;

public final class SingleChoiceViewHolder extends RecyclerView.ViewHolder {

    private final SingleChoiceItemBinding binding;

    public SingleChoiceViewHolder(SingleChoiceItemBinding binding) {
        super(binding.getRoot());
        l_2.f(binding, "binding");
        this.binding = binding;
    }

    /**
     * The position is the one captured at bind time, not looked up on click.
     */
    private static final void onItemClick(final b_2 itemSelected, final int position, View it) {
        l_2.f(itemSelected, "$itemSelected");
        itemSelected.b(position);
    }

    // Uses the item's drawable when present, otherwise a drawable built from the name's first letter.
    private final Drawable getPlaceholder(final ListItem listItem, final Context context) {
        if (listItem.getOrder() != null) {
            return ContextCompat.getDrawable(context, listItem.getOrder());
        } else {
            // The fallback uses itemView's context rather than the context passed in.
            Context context2 = itemView.getContext();
            l_2.e(context2, "getContext(...)");
            // Needs a non-empty name; an empty one makes charAt(0) throw
            // StringIndexOutOfBoundsException.
            char charAt = listItem.getName().charAt(0);
            return new LetterDrawable(context2, charAt, R.color.primaryElectric);
        }
    }

    public final void bind(final int position, final ListItem singleChoiceItem, final b_2 itemSelected) {
        l_2.f(singleChoiceItem, "singleChoiceItem");
        l_2.f(itemSelected, "itemSelected");
        // The listener is replaced on every bind, so a recycled row reports the position of its
        // latest item.
        binding.itemLayout.setOnClickListener(view -> onItemClick(itemSelected, position, view));
        binding.itemName.setText(singleChoiceItem.getName());
        GenericDraweeHierarchy hierarchy = binding.avatar.getHierarchy();
        Context context = binding.getRoot().getContext();
        l_2.e(context, "getContext(...)");
        hierarchy.setPlaceholderImage(getPlaceholder(singleChoiceItem, context));
        binding.itemCheckbox.setChecked(singleChoiceItem.isSelected());
    }

    public final void updateSelection(final ListItem singleChoiceItem) {
        l_2.f(singleChoiceItem, "singleChoiceItem");
        binding.itemCheckbox.setChecked(singleChoiceItem.isSelected());
    }
}

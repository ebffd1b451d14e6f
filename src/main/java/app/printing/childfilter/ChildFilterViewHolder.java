/*
 * Binds one child row: the name text, the check box from the selected flag, and the icon's
 * selected state from the locked flag. A click on the row passes the child's id to onNext on the
 * object the adapter supplies. It does not tick the box itself; the box changes only when the
 * adapter rebinds the row after selection is updated.
 */
package app.printing.childfilter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChildFilterItemBinding;
import app.item.SelectableItem;

import ok.Intrinsics;

import yj.b_2;

public final class ChildFilterViewHolder extends RecyclerView.ViewHolder {

  private final ChildFilterItemBinding binding;

  public ChildFilterViewHolder(ChildFilterItemBinding binding) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(binding, "binding");
    this.binding = binding;
  }

  private static final void onChildClicked(b_2 childSelected, SelectableItem child, View it) {
    Intrinsics.checkNotNullParameter(childSelected, "$childSelected");
    Intrinsics.checkNotNullParameter(child, "$child");
    childSelected.onNext(child.getId());
  }

  public final void bind(final SelectableItem child, final b_2 childSelected) {
    Intrinsics.checkNotNullParameter(child, "child");
    Intrinsics.checkNotNullParameter(childSelected, "childSelected");
    // A new listener is set on each bind, so a recycled row reports the child it currently shows
    // rather than the one it showed before.
    this.itemView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            ChildFilterViewHolder.onChildClicked(childSelected, child, view);
          }
        });
    this.binding.nameTextView.setText(child.getName());
    this.binding.checkBox.setChecked(child.isSelected());
    // The locked flag drives the icon's selected state, separately from the check box.
    this.binding.iconView.setSelected(child.isLocked());
  }
}

/*
 * Shows a list of SelectableItem children as rows and shares one childSelectedSubject with every
 * row, so a click on any row passes that child's id into it. The adapter does not change selection
 * on click; an outside caller reacts to the emitted id and calls setChildSelected. That call
 * updates the matching items in place and then redraws the rows with a ChildFilterPayload. The
 * items list is kept by reference, so changes made to it elsewhere show up on the next bind.
 */
package app.printing.childfilter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bk.CollectionsKt;

import app.databinding.ChildFilterItemBinding;
import app.item.SelectableItem;
import app.printing.wiring.ChildFilterPayload;

import cj.l_2;

import java.util.List;

import ok.Intrinsics;

import yj.b_2;

public final class ChildFilterAdapter extends RecyclerView.Adapter {

  private final b_2 childSelectedSubject;
  private final List items;

  public ChildFilterAdapter(List items) {
    Intrinsics.checkNotNullParameter(items, "items");
    this.items = items;
    b_2 create = b_2.create();
    Intrinsics.checkNotNullExpressionValue(create, "create(...)");
    this.childSelectedSubject = create;
  }

  /**
   * Returns the same object that each row's click handler pushes ids into.
   */
  public final l_2 getChildSelectedSubject() {
    return this.childSelectedSubject;
  }

  public void bindViewHolder(ChildFilterViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    holder.bind((SelectableItem) this.items.get(position), this.childSelectedSubject);
  }

  @Override
  public ChildFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    ChildFilterItemBinding inflate =
        ChildFilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
    return new ChildFilterViewHolder(inflate);
  }

  /**
   * Sets the flag on every item whose id equals childId; duplicates are all updated, and an
   * unknown id changes nothing. Every row is still notified, so with 3 items and one match,
   * notifyItemChanged runs 3 times.
   */
  public final void setChildSelected(String childId, boolean isSelected) {
    Intrinsics.checkNotNullParameter(childId, "childId");
    int index = 0;
    for (Object item : this.items) {
      int i = index + 1;
      // Guards the running index against int overflow, which would wrap it below zero on lists
      // longer than Integer.MAX_VALUE.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      SelectableItem selectableItem = (SelectableItem) item;
      if (Intrinsics.areEqual(selectableItem.getId(), childId)) {
        selectableItem.setSelected(isSelected);
      }
      notifyItemChanged(index, new ChildFilterPayload());
      index = i;
    }
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    // Casts to ChildFilterViewHolder, relying on onCreateViewHolder producing only that type.
    bindViewHolder((ChildFilterViewHolder) viewHolder, i);
  }
}

/*
 * Drives a RecyclerView grid of calendar print elements, handing each row its element, its
 * position, a fixed cell width and height, and two subjects shared by all rows: one receives
 * clicked positions, the other receives bitmaps loaded by the rows' crop views. A full bind goes
 * through bindItem. replaceItems swaps the list and rebinds a range with ImageUpdatePayload, which
 * bindItemWithPayloads routes to the holder's lighter bindLoadedItem. Callers observe both
 * subjects through getItemSelectedEvents and getBitmapLoadedEvents.
 */
package app.printing.review2;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CalendarGridItemLayoutBinding;

import java.util.List;

import ok.l_2;

import payload.ImageUpdatePayload;

import app.print.template.PrintElement;

import yj.b_2;

public final class CalendarGridAdapter extends RecyclerView.Adapter {
    private final int itemHeight;
    private final b_2 itemSelectedSubject;
    private final b_2 bitmapLoadedSubject;
    private final int itemWidth;
    /**
     * Replaced as a whole by replaceItems; getItemCount and binding read whichever list is
     * current.
     */
    private List items;

    public CalendarGridAdapter(List items, int itemWidth, int itemHeight) {
        super();
        l_2.f(items, "items");
        this.items = items;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        b_2 itemSelected = b_2.q0();
        l_2.e(itemSelected, "create(...)");
        this.itemSelectedSubject = itemSelected;
        b_2 bitmapLoaded = b_2.q0();
        l_2.e(bitmapLoaded, "create(...)");
        this.bitmapLoadedSubject = bitmapLoaded;
    }

    @Override
    public CalendarGridViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        l_2.f(parent, "parent");
        CalendarGridItemLayoutBinding inflate = CalendarGridItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        l_2.e(inflate, "inflate(...)");
        return new CalendarGridViewHolder(inflate);
    }

    public final cj.l_2<Integer> getItemSelectedEvents() {
        return this.itemSelectedSubject;
    }

    public final cj.l_2<Bitmap> getBitmapLoadedEvents() {
        return this.bitmapLoadedSubject;
    }

    /**
     * Only the range starting at i with count i2 is notified, so rows outside it keep the old
     * list's content until they are rebound; for example replaceItems(3, 1, list) rebinds just
     * position 3.
     */
    public final void replaceItems(int i, int i2, List items) {
        l_2.f(items, "items");
        this.items = items;
        notifyItemRangeChanged(i, i2, new ImageUpdatePayload());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void bindItem(CalendarGridViewHolder viewHolder, int i) {
        l_2.f(viewHolder, "holder");
        // Every full bind marks the holder as not recyclable.
        viewHolder.setIsRecyclable(false);
        viewHolder.bind((PrintElement) this.items.get(i), i, this.itemSelectedSubject, this.itemWidth, this.itemHeight, this.bitmapLoadedSubject);
    }

    public void bindItemWithPayloads(CalendarGridViewHolder viewHolder, int i, List payloads) {
        l_2.f(viewHolder, "holder");
        l_2.f(payloads, "payloads");
        // An empty payload list means a full rebind. Only the first payload is inspected, and a
        // non-empty list whose first entry is not ImageUpdatePayload leaves the holder as it is.
        if (payloads.isEmpty()) {
            bindItem(viewHolder, i);
        } else if (payloads.get(0) instanceof ImageUpdatePayload) {
            viewHolder.bindLoadedItem((PrintElement) this.items.get(i), this.itemWidth, this.itemHeight, i, this.itemSelectedSubject, this.bitmapLoadedSubject);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        bindItem((CalendarGridViewHolder) vh, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i, List list) {
        bindItemWithPayloads((CalendarGridViewHolder) vh, i, list);
    }
}

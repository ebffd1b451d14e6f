/*
 * Feeds a list of PrintElement objects to PrintReviewViewHolder rows, one row per element and no
 * extra rows. Each bind passes the element, its position, the shared itemSelected object and the
 * width fixed at construction. Taps on any row reach callers through getItemSelected.
 */
package printreview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PrintsReviewItemBinding;
import app.print.template.PrintElement;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PrintsReviewAdapter extends RecyclerView.Adapter {

    private final int canvasWidth;
    private List items;

    private final yj.b_2 itemSelected;

    public PrintsReviewAdapter(List list, int i) {
        super();
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
        this.canvasWidth = i;
        yj.b_2 obj = yj.b_2.q0();
        Intrinsics.checkNotNullExpressionValue(obj, "create(...)");
        this.itemSelected = obj;
    }


    public final cj.l_2 getItemSelected() {
        return this.itemSelected;
    }

    /**
     * Marks each holder as not recyclable, so RecyclerView does not reuse it for another position.
     */
    public void onBindItem(PrintReviewViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.setIsRecyclable(false);
        holder.bind((PrintElement) this.items.get(position), position, this.itemSelected, this.canvasWidth);
    }

    @Override
    public PrintReviewViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        PrintsReviewItemBinding instance = PrintsReviewItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(instance, "inflate(...)");
        return new PrintReviewViewHolder(instance);
    }


    /**
     * Rebinds every row against the current list, so changes made to the elements in place show
     * up.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }


    /**
     * Replaces the list. The adapter keeps a reference to the given list rather than a copy, so
     * later changes to that list show on the next bind.
     */
    public final void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        onBindItem((PrintReviewViewHolder) viewHolder, i);
    }
}

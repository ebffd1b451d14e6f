/*
 * RecyclerView adapter that shows a list of print elements as magnet previews, each sized to one
 * column width. It inflates a review item binding for each holder and binds the element at each
 * position. Every holder gets the same relay, so taps from any row reach the one stream returned
 * by getItemSelected.
 */
package app.di.magnetsreview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MagReviewItemBinding;
import app.print.template.PrintElement;

import cj.l_2;

import java.util.List;

import yj.b_2;

public final class MagnetsReviewAdapter extends RecyclerView.Adapter<MagnetsReviewViewHolder> {

    /**
     * Raw list; each entry is cast to PrintElement when bound, so an entry of any other type fails
     * with a ClassCastException.
     */
    private final List items;
    private final int columnWidth;
    private final b_2 itemSelectedRelay;

    public MagnetsReviewAdapter(List items, int columnWidth) {
        super();
        this.items = items;
        this.columnWidth = columnWidth;
        this.itemSelectedRelay = b_2.create();
    }

    public final l_2 getItemSelected() {
        return this.itemSelectedRelay;
    }

    public void bindItem(MagnetsReviewViewHolder magnetsReviewViewHolder, int position) {
        // A non-recyclable holder's view is not reused for another position, so the image bind
        // that the holder posts with a delay lands on the element it was set up for.
        magnetsReviewViewHolder.setIsRecyclable(false);
        magnetsReviewViewHolder.bind((PrintElement) this.items.get(position), position, this.itemSelectedRelay, this.columnWidth);
    }

    @Override
    public MagnetsReviewViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        MagReviewItemBinding inflate = MagReviewItemBinding.inflate(from, viewGroup, false);
        return new MagnetsReviewViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MagnetsReviewViewHolder magnetsReviewViewHolder, int position) {
        bindItem(magnetsReviewViewHolder, position);
    }

    /**
     * Redraws every row after the caller changes the list it passed in, since the adapter keeps
     * that list itself rather than a copy.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}

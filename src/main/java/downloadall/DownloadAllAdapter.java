/*
 * Shows a download list as one header row, one row per AlbumDownloadItem, and one FAQ row at the
 * end, each built by its own view holder. The row's position decides its kind: getItemViewType and
 * onCreateViewHolder map a position to a layout and a holder, and onBindViewHolder fills the item
 * and FAQ rows. Taps do not call back directly. Item holders pass the tapped item to
 * downloadButtonSelected, the FAQ holder passes an event to faqsButtonSelected, and callers reach
 * both through the two getters.
 */
package downloadall;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.album.AlbumDownloadItem;

import app.databinding.DownloadAllFaqsLayoutBinding;
import app.databinding.DownloadAllHeaderLayoutBinding;
import app.databinding.DownloadAllItemBinding;

import com.elnevex.android.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadAllAdapter extends RecyclerView.Adapter {

    /**
     * Shared by every item row, so a tap on any download button hands that row's item to this same
     * object.
     */
    private final yj.b_2 downloadButtonSelected;
    private final yj.b_2 faqsButtonSelected;
    private List items;

    public DownloadAllAdapter(List list) {
        super();
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
        yj.b_2 obj = yj.b_2.q0();
        Intrinsics.checkNotNullExpressionValue(obj, "create(...)");
        this.downloadButtonSelected = obj;
        obj = yj.b_2.q0();
        Intrinsics.checkNotNullExpressionValue(obj, "create(...)");
        this.faqsButtonSelected = obj;
    }


    /**
     * Gives callers the same object the rows send to, typed as cj.l_2.
     */
    public final cj.l_2 getDownloadButtonSelected() {
        return this.downloadButtonSelected;
    }


    public final cj.l_2 getFaqsButtonSelected() {
        return this.faqsButtonSelected;
    }


    /**
     * Replaces the whole list and rebinds every row, so the header and FAQ rows stay at the two
     * ends.
     */
    public final void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
        notifyDataSetChanged();
    }


    // One header row before the items and one FAQ row after them
    @Override
    public int getItemCount() {
        return this.items.size() + 2;
    }


    @Override
    public int getItemViewType(int i) {
        // Layout ids double as view types. With 3 items the count is 5, so position 0 is the
        // header, 4 is the FAQ and 1 to 3 are items. With an empty list, position 1 is the FAQ.
        int i2 = R.layout.downloadall_header_layout;
        if (i != 0) {
            if (i == getItemCount() - 1) {
                i2 = R.layout.download_all_faqs_layout;
            } else {
                i2 = R.layout.downloadall_item_layout;
            }
        }
        return i2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (i != 0) {
            if (i == getItemCount() - 1) {
                ((FaqViewHolder) holder).bind(this.faqsButtonSelected);
                return;
            }
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Row i shows element i - 1 because the header takes position 0. The last flag is true
            // only for the final item row, so only that row's divider is hidden.
            AlbumDownloadItem albumDownloadItem = (AlbumDownloadItem) this.items.get(i - 1);
            yj.b_2 publishSubject = this.downloadButtonSelected;
            itemViewHolder.bind(albumDownloadItem, publishSubject, i == this.items.size());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than the header and item layouts gets a FAQ holder.
        if (viewType != R.layout.downloadall_header_layout) {
            if (viewType != R.layout.downloadall_item_layout) {
                DownloadAllFaqsLayoutBinding faqsBinding = DownloadAllFaqsLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(faqsBinding, "inflate(...)");
                return new FaqViewHolder(faqsBinding);
            }
            DownloadAllItemBinding itemBinding = DownloadAllItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
            return new ItemViewHolder(itemBinding);
        }
        DownloadAllHeaderLayoutBinding headerBinding = DownloadAllHeaderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(headerBinding, "inflate(...)");
        return new HeaderViewHolder(headerBinding);
    }
}

/*
 * Feeds the layout picker grid. The product type, set in the constructor, picks one of five holder
 * kinds, and every item in the list shares that kind. getItemViewType maps the type to a number,
 * and onCreateViewHolder inflates the matching binding and holder. The two onBindViewHolder
 * overloads cast the holder by the same type test and either do a full bind or refresh only the
 * selection border. Clicks in every holder go to one shared itemSelectedSubject, which
 * getItemSelected returns.
 */
package printing.layoutpicker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardLayoutPickerItemBinding;
import app.databinding.FlatCardItemBinding;
import app.databinding.LayoutPickerItemBinding;
import app.printing.product.ProductType;

import com.elnevex.android.feature.printing.domain.model.LayoutItem;

import java.util.List;

public final class LayoutAdapter extends RecyclerView.Adapter {
    private final int gridWidth;
    /**
     * This object is created once and handed to every holder on bind, so all cells report to the
     * same object that getItemSelected returns.
     */
    private final yj.b_2 itemSelectedSubject;
    private List<LayoutItem> items;
    private ProductType productType;

    public LayoutAdapter(ProductType productType, List<LayoutItem> items, int gridWidth) {
        ok.l_2.f(productType, "productType");
        ok.l_2.f(items, "items");
        this.productType = productType;
        this.items = items;
        this.gridWidth = gridWidth;
        yj.b_2 create = yj.b_2.q0();
        ok.l_2.e(create, "create(...)");
        this.itemSelectedSubject = create;
    }

    public final cj.l_2 getItemSelected() {
        return this.itemSelectedSubject;
    }

    /**
     * Replaces the whole list and redraws every cell; only the reference is stored, so later
     * changes to the passed list show up here.
     */
    public final void updateItems(List<LayoutItem> items) {
        ok.l_2.f(items, "items");
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The view types are FLAT_CARD 0, MONTAGE 1, NOTEBOOK or DIARY 2, CALENDAR 4, and anything
        // else 3. They must match the branches in onCreateViewHolder, and the result depends only
        // on productType, never on the index i.
        ProductType type = this.productType;
        if (type == ProductType.FLAT_CARD) {
            return 0;
        }
        if (type == ProductType.CALENDAR) {
            return 4;
        }
        if (type == ProductType.MONTAGE) {
            return 1;
        }
        return (type == ProductType.NOTEBOOK || type == ProductType.DIARY) ? 2 : 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ok.l_2.f(holder, "holder");
        // The holder class is picked by the same productType test as getItemViewType, so each cast
        // matches the holder that onCreateViewHolder built for that type.
        ProductType type = this.productType;
        if (type == ProductType.FLAT_CARD) {
            ((FlatCardLayoutHolder) holder).bind(i, this.items.get(i), this.itemSelectedSubject, this.gridWidth);
        } else if (type == ProductType.CALENDAR) {
            ((CalendarLayoutHolder) holder).bind(i, this.items.get(i), this.itemSelectedSubject, this.gridWidth);
        } else if (type == ProductType.MONTAGE) {
            ((MontageLayoutHolder) holder).bind(i, this.items.get(i), this.itemSelectedSubject, this.gridWidth);
        } else if (type == ProductType.NOTEBOOK || type == ProductType.DIARY) {
            ((BookLayoutHolder) holder).bind(i, this.items.get(i), this.itemSelectedSubject, this.gridWidth);
        } else {
            ((DefaultLayoutHolder) holder).bind(i, this.items.get(i), this.itemSelectedSubject, this.gridWidth);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List payloads) {
        ok.l_2.f(holder, "holder");
        ok.l_2.f(payloads, "payloads");
        // An empty payload list means a full rebind; any payload at all, whatever it contains,
        // only refreshes the selection border.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, i);
            return;
        }
        ProductType type = this.productType;
        if (type == ProductType.FLAT_CARD) {
            ((FlatCardLayoutHolder) holder).updateBadge(this.items.get(i));
        } else if (type == ProductType.CALENDAR) {
            ((CalendarLayoutHolder) holder).updateBadge(this.items.get(i));
        } else if (type == ProductType.MONTAGE) {
            ((MontageLayoutHolder) holder).updateBadge(this.items.get(i));
        } else if (type == ProductType.NOTEBOOK || type == ProductType.DIARY) {
            ((BookLayoutHolder) holder).updateBadge(this.items.get(i));
        } else {
            ((DefaultLayoutHolder) holder).updateBadge(this.items.get(i));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        ok.l_2.f(viewGroup, "parent");
        // Type 3, and any value other than 0, 1, 2 or 4, falls through to DefaultLayoutHolder with
        // the card binding; only 4 builds a CalendarLayoutHolder.
        if (viewType == 0) {
            // Inflating with attachToRoot false lets RecyclerView attach the view itself while the
            // parent still supplies its layout params.
            FlatCardItemBinding binding =
                    FlatCardItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            ok.l_2.e(binding, "inflate(...)");
            holder = new FlatCardLayoutHolder(binding);
        } else if (viewType == 1) {
            LayoutPickerItemBinding binding =
                    LayoutPickerItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            ok.l_2.e(binding, "inflate(...)");
            holder = new MontageLayoutHolder(binding);
        } else if (viewType == 2) {
            LayoutPickerItemBinding binding =
                    LayoutPickerItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            ok.l_2.e(binding, "inflate(...)");
            holder = new BookLayoutHolder(binding);
        } else if (viewType != 4) {
            CardLayoutPickerItemBinding binding = CardLayoutPickerItemBinding.inflate(
                    LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            ok.l_2.e(binding, "inflate(...)");
            holder = new DefaultLayoutHolder(binding);
        } else {
            LayoutPickerItemBinding binding =
                    LayoutPickerItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            ok.l_2.e(binding, "inflate(...)");
            holder = new CalendarLayoutHolder(binding);
        }
        return holder;
    }
}

/*
 * Feeds a RecyclerView with gems of three kinds, choosing a layout and a holder for each gem type
 * and binding each row. setGems stores the list and redraws every row; until it runs the list is
 * null and the adapter reports no rows. The constructor creates four b_2 instances once and hands
 * the same ones to every holder it binds, and callers reach them through the four get...Clicks
 * methods. getItemViewType, onCreateViewHolder and onBindViewHolder must agree on which type maps
 * to which holder, because binding casts both the holder and the gem.
 */
package app.scheduling;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.R;
import com.elnevex.android.feature.treasure.domain.model.Gem;
import com.elnevex.android.feature.treasure.domain.model.GemType;
import com.elnevex.android.feature.treasure.domain.model.DorviTroGem;
import com.elnevex.android.feature.treasure.domain.model.SideBySideGem;
import com.elnevex.android.feature.treasure.domain.model.TimeWarpGem;

import java.util.List;

import app.databinding.DorviTroItemBinding;
import app.databinding.SideBySideItemBinding;
import app.databinding.TimeWarpItemBinding;

import ok.l_2;

import yj.b_2;

public final class GemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setGems first runs; getItemCount then returns 0, so RecyclerView asks for no view
     * types or bindings while it is null.
     */
    private List<? extends Gem> gems;
    /**
     * The four b_2 fields are made once in the constructor and never reassigned, so instances a
     * caller takes from the getters stay the ones the holders receive across later setGems calls.
     */
    private final b_2 deleteSubject;
    private final b_2 rememberSubject;
    private final b_2 saveSubject;
    private final b_2 shareSubject;

    public GemsAdapter() {
        b_2 save = b_2.q0();
        l_2.e(save, "create(...)");
        this.saveSubject = save;
        b_2 share = b_2.q0();
        l_2.e(share, "create(...)");
        this.shareSubject = share;
        b_2 delete = b_2.q0();
        l_2.e(delete, "create(...)");
        this.deleteSubject = delete;
        b_2 remember = b_2.q0();
        l_2.e(remember, "create(...)");
        this.rememberSubject = remember;
    }

    public final cj.l_2 getDeleteClicks() {
        return this.deleteSubject;
    }

    public final cj.l_2 getRememberClicks() {
        return this.rememberSubject;
    }

    public final cj.l_2 getSaveClicks() {
        return this.saveSubject;
    }

    public final cj.l_2 getShareClicks() {
        return this.shareSubject;
    }

    /**
     * Keeps the caller's list by reference and calls notifyDataSetChanged, so every row is rebound
     * with no diffing; changes the caller makes to that list afterwards show only after another
     * notify.
     */
    public final void setGems(List<? extends Gem> list) {
        l_2.f(list, "gems");
        this.gems = list;
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<? extends Gem> list = this.gems;
        if (list != null) {
            l_2.c(list);
            return list.size();
        }
        return 0;
    }

    // The layout id doubles as the view type
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        List<? extends Gem> list = this.gems;
        l_2.c(list);
        if (list.get(position).getGemType() == GemType.TIME_WARP_TYPE) {
            return R.layout.time_warp_item_layout;
        }
        List<? extends Gem> sameList = this.gems;
        l_2.c(sameList);
        return sameList.get(position).getGemType() == GemType.SIDE_BY_SIDE_TYPE ? R.layout.side_by_side_item_layout : R.layout.remember_this_item_layout;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        l_2.f(viewHolder, "holder");
        List<? extends Gem> list = this.gems;
        Gem gem = list != null ? list.get(position) : null;
        l_2.c(gem);
        GemType gemType = gem.getGemType();
        // Must mirror getItemViewType: if a gem's type no longer matches the holder created for
        // its position, the holder cast throws ClassCastException. Time-warp and side-by-side rows
        // receive save, share and delete, and only DorviTro rows get remember.
        switch (gemType) {
            case TIME_WARP_TYPE:
                ((TimeWarpViewHolder) viewHolder).bind((TimeWarpGem) gem, this.saveSubject, this.shareSubject, this.deleteSubject);
                break;
            case SIDE_BY_SIDE_TYPE:
                ((SideBySideViewHolder) viewHolder).bind((SideBySideGem) gem, this.saveSubject, this.shareSubject, this.deleteSubject);
                break;
            // Every remaining type must be a DorviTroGem, or the cast throws. Its bind takes
            // share, delete and remember, and no save.
            default:
                ((DorviTroViewHolder) viewHolder).bind((DorviTroGem) gem, this.shareSubject, this.deleteSubject, this.rememberSubject);
                break;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        l_2.f(viewGroup, "parent");
        RecyclerView.ViewHolder viewHolder;
        // Tests side-by-side first, then treats every id other than the time-warp layout as
        // DorviTro, so the remember_this id and any unknown id both yield a DorviTroViewHolder.
        if (viewType == R.layout.side_by_side_item_layout) {
            // Inflated with attachToParent false; RecyclerView attaches the row itself, and
            // passing the parent still gives it the right layout params.
            SideBySideItemBinding sideBySideBinding = SideBySideItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            l_2.e(sideBySideBinding, "inflate(...)");
            viewHolder = new SideBySideViewHolder(sideBySideBinding);
        } else if (viewType != R.layout.time_warp_item_layout) {
            DorviTroItemBinding dorviTroBinding = DorviTroItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            l_2.e(dorviTroBinding, "inflate(...)");
            viewHolder = new DorviTroViewHolder(dorviTroBinding);
        } else {
            TimeWarpItemBinding timeWarpBinding = TimeWarpItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            l_2.e(timeWarpBinding, "inflate(...)");
            viewHolder = new TimeWarpViewHolder(timeWarpBinding);
        }
        return viewHolder;
    }
}

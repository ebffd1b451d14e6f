/*
 * Shows a list of ProductVariant items in a RecyclerView and picks a layout and holder for each
 * item from the product type derived from its cover's template id. getItemViewType maps that type
 * to a layout resource id, onCreateViewHolder maps the id back to a binding and holder class, and
 * onBindViewHolder derives the type again to cast the holder and call its bind. The three switches
 * must stay in step, because a holder of the wrong class makes the cast in onBindViewHolder throw
 * ClassCastException. Every holder's bind receives the same b_2 instance created in the
 * constructor and the same int passed to it.
 */
package app.basket;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BasketItemBinding;
import app.databinding.BasketItemCardBinding;
import app.databinding.BookBasketItemBinding;
import app.databinding.CanvasBasketItemBinding;
import app.databinding.FlatCardsBasketItemBinding;
import app.databinding.FramedPrintBasketItemBinding;
import app.databinding.LandscapeBasketItemBinding;
import app.databinding.MagBasketItemBinding;
import app.databinding.PortraitCalBasketItemBinding;
import app.databinding.PrintsBasketItemBinding;

import app.montage.ProductMappingsKt;

import app.print.product.ProductVariant;

import com.elnevex.android.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import yj.b_2;

public final class BasketAdapter extends RecyclerView.Adapter {
    /**
     * Stored by reference and not copied, so getItemCount and every switch read the caller's list
     * as it stands at each call.
     */
    private final List items;
    /**
     * Passed unchanged as the last argument of every bind; LandscapeCalendarViewHolder uses it as
     * the width its cover size is scaled from.
     */
    private final int selectionMode;
    private final b_2 selectionSubject;

    public BasketAdapter(List items, int i) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.selectionMode = i;
        // One instance per adapter, shared by all holders; selectionEvents returns this same
        // object, so holders and whoever reads selectionEvents work with one instance.
        b_2 subject = b_2.q0();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.selectionSubject = subject;
    }

    /**
     * Returns the field itself, typed as cj.l_2.
     */
    public final cj.l_2 selectionEvents() {
        return this.selectionSubject;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Layout resource ids double as view types, so items of the same product type share recycled
     * holders. NOTEBOOK and DIARY share the book layout, FLAT_CARD and FLAT_CARD_ADVERTEK share
     * the flat-cards layout, and any type not listed falls to the prints layout; the default label
     * sitting mid-switch does not change that.
     */
    @Override
    public int getItemViewType(int i) {
        switch (ProductMappingsKt.toProductType(((ProductVariant) this.items.get(i)).getCover().getTemplateId())) {
            case NOTEBOOK:
            case DIARY:
                return R.layout.book_basket_item_layout;
            case MAGNET:
                return R.layout.mag_basket_item_layout;
            case CALENDAR:
                return R.layout.portrait_cal_basket_item_layout;
            case CARD:
                return R.layout.card_basket_item_layout;
            case MONTAGE:
                return R.layout.mon_basket_item_layout;
            default:
                return R.layout.prints_basket_item_layout;
            case CALENDAR_ADVERTEK:
                return R.layout.landscape_cal_basket_item_layout;
            case CANVAS_ADVERTEK:
                return R.layout.canvas_basket_item_layout;
            case FLAT_CARD:
            case FLAT_CARD_ADVERTEK:
                return R.layout.flat_cards_basket_item_layout;
            case FRAMED_PRINT:
                return R.layout.framed_print_basket_item_layout;
        }
    }

    /**
     * Derives the product type from the template id again rather than reading the view type, so it
     * depends on getItemViewType having produced the layout whose holder matches this cast. For
     * example, a MAGNET item got mag_basket_item_layout, which onCreateViewHolder turned into a
     * MagnetBasketViewHolder, the class cast here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        switch (ProductMappingsKt.toProductType(((ProductVariant) this.items.get(i)).getCover().getTemplateId())) {
            case NOTEBOOK:
            case DIARY:
                ((BasketBookItemViewHolder) holder).bind((ProductVariant) this.items.get(i), i, this.selectionSubject, this.selectionMode);
                return;
            case MAGNET:
                ((MagnetBasketViewHolder) holder).bind((ProductVariant) this.items.get(i), i, this.selectionSubject, this.selectionMode);
                return;
            case CALENDAR:
                ((BasketItemViewHolder) holder).bind((ProductVariant) this.items.get(i), i, this.selectionSubject, this.selectionMode);
                return;
            case CARD:
                ((BasketCardSetItemViewHolder) holder).bind((ProductVariant) this.items.get(i), i, this.selectionSubject, this.selectionMode);
                return;
            case MONTAGE:
                ((MontageBasketViewHolder) holder).bind((ProductVariant) this.items.get(i), i, this.selectionSubject, this.selectionMode);
                return;
            default:
                ((BasketSingleItemViewHolder) holder).bind((ProductVariant) this.items.get(i), i, this.selectionSubject, this.selectionMode);
                return;
            case CALENDAR_ADVERTEK:
                ((LandscapeCalendarViewHolder) holder).bind((ProductVariant) this.items.get(i), i, this.selectionSubject, this.selectionMode);
                return;
            case CANVAS_ADVERTEK:
                ((BasketPosterItemViewHolder) holder).bind((ProductVariant) this.items.get(i), i, this.selectionSubject, this.selectionMode);
                return;
            case FLAT_CARD:
            case FLAT_CARD_ADVERTEK:
                ((FlatCardsViewHolder) holder).bind((ProductVariant) this.items.get(i), i, this.selectionSubject, this.selectionMode);
                return;
            case FRAMED_PRINT:
                ((ThumbnailViewHolder) holder).bind((ProductVariant) this.items.get(i), i, this.selectionSubject, this.selectionMode);
                return;
        }
    }

    /**
     * Receives the view type returned by getItemViewType. Each layout id selects its binding
     * class, which is inflated against the parent for layout parameters but with attachToParent
     * false, because RecyclerView attaches holder views itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        switch (i) {
            case R.layout.mon_basket_item_layout:
                BasketItemBinding inflate = BasketItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return new MontageBasketViewHolder(inflate);
            case R.layout.card_basket_item_layout:
                BasketItemCardBinding inflate2 = BasketItemCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                return new BasketCardSetItemViewHolder(inflate2);
            case R.layout.portrait_cal_basket_item_layout:
                PortraitCalBasketItemBinding inflateAttached = PortraitCalBasketItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflateAttached, "inflate(...)");
                return new BasketItemViewHolder(inflateAttached);
            case R.layout.canvas_basket_item_layout:
                CanvasBasketItemBinding inflate3 = CanvasBasketItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
                return new BasketPosterItemViewHolder(inflate3);
            case R.layout.mag_basket_item_layout:
                MagBasketItemBinding inflate4 = MagBasketItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate4, "inflate(...)");
                return new MagnetBasketViewHolder(inflate4);
            case R.layout.flat_cards_basket_item_layout:
                FlatCardsBasketItemBinding inflate5 = FlatCardsBasketItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate5, "inflate(...)");
                return new FlatCardsViewHolder(inflate5);
            case R.layout.framed_print_basket_item_layout:
                FramedPrintBasketItemBinding inflate6 = FramedPrintBasketItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate6, "inflate(...)");
                return new ThumbnailViewHolder(inflate6);
            case R.layout.book_basket_item_layout:
                BookBasketItemBinding inflate7 = BookBasketItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate7, "inflate(...)");
                return new BasketBookItemViewHolder(inflate7);
            case R.layout.landscape_cal_basket_item_layout:
                LandscapeBasketItemBinding inflate8 = LandscapeBasketItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate8, "inflate(...)");
                return new LandscapeCalendarViewHolder(inflate8);
            // Handles prints_basket_item_layout and any other id, matching the default branches of
            // the other two switches.
            default:
                PrintsBasketItemBinding inflate9 = PrintsBasketItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate9, "inflate(...)");
                return new BasketSingleItemViewHolder(inflate9);
        }
    }
}

/*
 * Fills one landscape calendar row in the basket from a ProductVariant: the title, a copies or
 * quantity line, the price, an optional second price, a click hook on the more button, the year
 * text colours and a cover thumbnail. bind sets the text views first and finishes with
 * bindCoverLayout. That method sizes the thumbnail, paper, coil and year-box views from the width
 * passed in. After a short delay it loads the cover's first crop element into the CropImageView at
 * that size.
 */
package app.basket;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LandscapeBasketItemBinding;
import app.image.ImageInfo2;
import app.montage.CalendarLayouts;
import app.print.product.CropElement;
import app.print.product.ProductVariant;
import app.print.product.TextElement;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.cropping.CropImageView;
import com.elnevex.android.feature.printing.domain.model.PrintColour;
import com.elnevex.network.retrofit.CMYKColour;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import wk.g_2;

import yj.b_2;

public final class LandscapeCalendarViewHolder extends RecyclerView.ViewHolder {
    private final LandscapeBasketItemBinding binding;

    public LandscapeCalendarViewHolder(LandscapeBasketItemBinding landscapeBasketItemBinding) {
        super(landscapeBasketItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(landscapeBasketItemBinding, "binding");
        this.binding = landscapeBasketItemBinding;
    }

    /**
     * i is the width the cover is scaled from. Example: i = 1000 gives a width of 340; with a
     * cover ratio of 1.5 the height is 226 (226.67 truncated), and the year box is 47 wide (47.6
     * truncated).
     */
    private final void bindCoverLayout(ProductVariant productVariant, int i) {
        androidx.constraintlayout.widget.d_2 constraintSet = new androidx.constraintlayout.widget.d_2();
        constraintSet.g(this.binding.thumbnailContainer);
        // The cover takes a fixed share of the available width; its height follows the cover ratio.
        Ref.IntRef calPageWidth = new Ref.IntRef();
        // Kept in IntRef boxes so the delayed lambda below reads the same two values.
        calPageWidth.element = (int) (((float) i) * 0.34f);
        Ref.IntRef calPageHeight = new Ref.IntRef();
        calPageHeight.element = (int) (((float) calPageWidth.element) / CalendarLayouts.getCoverRatio(productVariant.getCover().getTemplateId()));
        // The computed height and width go to both the thumbnail and the paper view, so the two
        // stay the same size; the coil view gets only the width value, and the year box gets 14%
        // of it.
        constraintSet.j(this.binding.basketThumbnail.getId(), calPageHeight.element);
        constraintSet.l(this.binding.basketThumbnail.getId(), calPageWidth.element);
        constraintSet.j(this.binding.paperView.getId(), calPageHeight.element);
        constraintSet.l(this.binding.paperView.getId(), calPageWidth.element);
        constraintSet.l(this.binding.coverCoilView.getId(), calPageWidth.element);
        constraintSet.l(this.binding.yearBoxView.getId(), (int) (((double) calPageWidth.element) * 0.14d));
        constraintSet.c(this.binding.thumbnailContainer);
        Iterable elements = productVariant.getCover().getElements();
        ArrayList arrayList = new ArrayList();
        for (Object next : elements) {
            if (next instanceof CropElement) {
                arrayList.add(next);
            }
        }
        // The cover must hold at least one CropElement, since get(0) throws
        // IndexOutOfBoundsException on an empty list; only the first one is shown.
        CropElement cropElement = (CropElement) arrayList.get(0);
        // Aspect ratio of the computed frame, e.g. 340 / 226 ≈ 1.504, worked out before the delay
        // and passed to ImageInfo2.
        float f = ((float) calPageWidth.element) / ((float) calPageHeight.element);
        // The crop is bound once the new constraints have been applied.
        this.binding.basketThumbnail.postDelayed(() -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            Intrinsics.checkNotNullParameter(cropElement, "$coverImage");
            Intrinsics.checkNotNullParameter(calPageWidth, "$calPageWidth");
            Intrinsics.checkNotNullParameter(calPageHeight, "$calPageHeight");
            CropImageView cropImageView = this.binding.basketThumbnail;
            Intrinsics.checkNotNullExpressionValue(cropImageView, "basketThumbnail");
            cropImageView.bindItem(cropImageView, new ImageInfo2(cropElement.getThumbUrl(), f, cropElement.getWidth(), cropElement.getHeight(),
                    cropElement.getCrop().getX(), cropElement.getCrop().getY(), cropElement.getCrop().getH(),
                    cropElement.getCrop().getW()), calPageWidth.element, calPageHeight.element, false);
        }, 50L);
    }

    /**
     * i is the zero-based position, shown one-based in the title; i2 is passed on to
     * bindCoverLayout as its width.
     */
    public final void bind(ProductVariant productVariant, int i, b_2 publishSubject, int i2) {
        Intrinsics.checkNotNullParameter(productVariant, "item");
        Intrinsics.checkNotNullParameter(publishSubject, "itemSelected");
        // Example: position 2 with title Desk and description A4 shows "#3 Desk (A4)".
        this.binding.basketItemTitle.title.setText("#" + (i + 1) + " " + productVariant.getTitle() + " (" + productVariant.getDescription() + ")");
        // Framed items use the quantity string and others the copies string; the chosen text, the
        // {{quantity}} placeholder and the count all go to g_2.s, and its result is shown.
        String string = productVariant.isFramed() ? itemView.getContext().getString(R.string.print_basket_item_quantity) : itemView.getContext().getString(R.string.print_basket_item_copies);
        Intrinsics.checkNotNull(string);
        String str = "{{quantity}}";
        this.binding.basketQuantityText.setText(g_2.s(string, str, String.valueOf(productVariant.getCount()), false, 4, null));
        this.binding.priceText.setText(productVariant.getPrice());
        // A non-null SKU is shown as the second price, with 16 ORed into the existing paint flags
        // so the others are kept; otherwise the view is hidden, so a reused row does not keep an
        // earlier value.
        if (productVariant.getSku() != null) {
            TextView textView = this.binding.originalPriceText;
            textView.setPaintFlags(textView.getPaintFlags() | 16);
            this.binding.originalPriceText.setText(productVariant.getSku());
            this.binding.originalPriceText.setVisibility(View.VISIBLE);
        } else {
            this.binding.originalPriceText.setVisibility(View.GONE);
        }
        // Each bind sets a new listener that replaces the old one, so a click passes the item
        // bound at that moment to the shared b_2 object's b method.
        this.binding.moreButton.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(publishSubject, "$itemSelected");
            Intrinsics.checkNotNullParameter(productVariant, "$item");
            publishSubject.b(productVariant);
        });
        Iterable elements = productVariant.getCover().getElements();
        ArrayList arrayList = new ArrayList();
        for (Object next : elements) {
            if (next instanceof TextElement) {
                arrayList.add(next);
            }
        }
        // Only the first TextElement's colour is used, converted through
        // PrintColour.fromRgbaColour; when there is no text element or no colour, the year text
        // colours are left as they were.
        if (!arrayList.isEmpty() && ((TextElement) arrayList.get(0)).getColour() != null) {
            CMYKColour colour = ((TextElement) arrayList.get(0)).getColour();
            Intrinsics.checkNotNull(colour);
            PrintColour fromRgbaColour = PrintColour.Companion.fromRgbaColour(colour);
            this.binding.yearTopText.setTextColor(fromRgbaColour.getColour());
            this.binding.yearBottomText.setTextColor(fromRgbaColour.getColour());
        }
        bindCoverLayout(productVariant, i2);
    }
}

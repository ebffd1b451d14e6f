/*
 * Binds one calendar grid cell. A print element with a label becomes an image in the crop view,
 * with a low-quality badge when needed; one without a label becomes a blue add-image placeholder.
 * bind sizes the views and picks the path. bindLoadedItem schedules the image load, wires clicks
 * to the item-selected subject and links the crop view's bitmap stream to the bitmap-loaded
 * subject. The current bitmap target is kept in a field, so one subscription keeps serving later
 * binds.
 */
package app.printing.review2;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.cropping.CropImageView;

import app.databinding.CalendarGridItemLayoutBinding;

import app.image.ImageInfo2;

import app.montage.CalendarLayouts;
import app.montage.ProductMappingsKt;

import ok.l_2;

import app.print.template.PrintElement;
import app.print.template.QualityLevel;

import yj.b_2;

public final class CalendarGridViewHolder extends RecyclerView.ViewHolder {
    private final CalendarGridItemLayoutBinding binding;
    /**
     * Null until the first loaded bind; after that it holds the subject that crop-view bitmaps are
     * forwarded to.
     */
    private b_2 bitmapLoadedTarget;

    public CalendarGridViewHolder(CalendarGridItemLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Subscribes to the crop view's bitmap stream only on the first call. Later calls just swap
     * bitmapLoadedTarget, and because the lambda reads the field at each emission, bitmaps reach
     * the newest subject without a second subscription.
     */
    private final void subscribeBitmapLoaded(CropImageView it, b_2 bitmapLoadedSubject) {
        cj.l_2 bitmapLoadedSubject2 = it.getBitmapLoadedSubject();
        boolean alreadySubscribed = this.bitmapLoadedTarget != null;
        this.bitmapLoadedTarget = bitmapLoadedSubject;
        if (alreadySubscribed) {
            return;
        }
        bitmapLoadedSubject2.S(bitmap -> forwardBitmap(new BitmapConsumer(this.bitmapLoadedTarget), bitmap));
    }

    private static final void forwardBitmap(nk.l_2 consumer, Object bitmap) {
        l_2.f(consumer, "$tmp0");
        consumer.invoke(bitmap);
    }

    /**
     * setOnClickListener replaces any earlier listener, so the position sent is the one from the
     * latest bind.
     */
    private final void bindItemClick(final int position, final b_2 itemSelected) {
        this.binding.gridImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CalendarGridViewHolder.onItemClicked(itemSelected, position, view);
            }
        });
    }

    private static final void onItemClicked(b_2 publishSubject, int i, View view) {
        l_2.f(publishSubject, "$itemSelected");
        publishSubject.b(Integer.valueOf(i));
    }

    public final void bind(PrintElement printElement, int i, b_2 publishSubject, int i2, int i3, b_2 publishSubject2) {
        l_2.f(printElement, "item");
        l_2.f(publishSubject, "itemSelected");
        l_2.f(publishSubject2, "bitmapLoaded");
        androidx.constraintlayout.widget.d_2 constraintSet = new androidx.constraintlayout.widget.d_2();
        constraintSet.g(this.binding.container);
        constraintSet.j(this.binding.gridImageView.getId(), i3);
        constraintSet.l(this.binding.gridImageView.getId(), i2);
        // The add-image value is the cell width times the template's image-margin ratio, truncated
        // to int; a width of 300 and a ratio of 0.25 give 75.
        constraintSet.l(this.binding.addImageView.getId(), (int) (i2 * CalendarLayouts.getImageMarginRatio(printElement.getTemplateId())));
        constraintSet.c(this.binding.container);
        if (printElement.getLabel() != null) {
            bindLoadedItem(printElement, i2, i3, i, publishSubject, publishSubject2);
            QualityLevel.Companion companion = QualityLevel.Companion;
            companion.computeSampleSize(ProductMappingsKt.toPrintSize(printElement.getTemplateId()), printElement.getFitHeight().floatValue(), printElement.getFitWidth().floatValue());
            // The badge shows only when the sample size computed from the template's print size
            // and the fit dimensions maps to QualityLevel.LOW; 0 and 8 are View.VISIBLE and
            // View.GONE.
            if (companion.fromLevel(companion.computeSampleSize(ProductMappingsKt.toPrintSize(printElement.getTemplateId()), printElement.getFitHeight().floatValue(), printElement.getFitWidth().floatValue())) == QualityLevel.LOW && printElement.getLabel() != null) {
                this.binding.lowQualityIcon.setVisibility(0);
            } else {
                this.binding.lowQualityIcon.setVisibility(8);
            }
            this.binding.gridImageView.setBackgroundColor(ContextCompat.getColor(this.binding.getRoot().getContext(), android.R.color.white));
            this.binding.addImageView.setVisibility(8);
            return;
        }
        // Placeholder path: no image is loaded and no bitmap subscription is made, and the drawee
        // view's touch listener is cleared, leaving the click listener to select the cell.
        this.binding.gridImageView.setBackgroundColor(ContextCompat.getColor(this.binding.getRoot().getContext(), R.color.primaryJustBlue));
        this.binding.addImageView.setVisibility(0);
        this.binding.gridImageView.getAttacher().getDraweeView().setOnTouchListener(null);
        bindItemClick(i, publishSubject);
    }

    public final void bindLoadedItem(final PrintElement printElement, final int i, final int i2, int i3, b_2 publishSubject, b_2 publishSubject2) {
        l_2.f(printElement, "item");
        l_2.f(publishSubject, "itemSelected");
        l_2.f(publishSubject2, "bitmapLoaded");
        // The load runs 100 ms later on the view's message queue, after bind has applied the
        // constraint set. The item and sizes are captured at this point, so each posted load uses
        // the values from its own call.
        this.binding.gridImageView.postDelayed(new Runnable() {
            @Override
            public final void run() {
                CalendarGridViewHolder.loadImage(CalendarGridViewHolder.this, printElement, i, i2);
            }
        }, 100L);
        bindItemClick(i3, publishSubject);
        CropImageView cropImageView = this.binding.gridImageView;
        l_2.e(cropImageView, "gridImageView");
        subscribeBitmapLoaded(cropImageView, publishSubject2);
    }

    private static final void loadImage(CalendarGridViewHolder calendarGridViewHolder, PrintElement printElement, int i, int i2) {
        l_2.f(calendarGridViewHolder, "this$0");
        l_2.f(printElement, "$item");
        CropImageView cropImageView = calendarGridViewHolder.binding.gridImageView;
        l_2.e(cropImageView, "gridImageView");
        String label = printElement.getLabel();
        // The label must be non-null here. The aspect ratio is width over height in float, so 300
        // and 200 give 1.5, and a zero height gives an infinite ratio.
        l_2.c(label);
        cropImageView.bindItem(cropImageView, new ImageInfo2(label, (float) i / i2, printElement.getWidth1(), printElement.getHeight1(), printElement.getOffsetX(), printElement.getOffsetY(), printElement.getFitWidth(), printElement.getFitHeight()), i, i2, false);
        calendarGridViewHolder.binding.gridImageView.requestLayout();
    }
}

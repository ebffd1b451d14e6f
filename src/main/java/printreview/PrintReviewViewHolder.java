/*
 * Lays out one print preview in the review list and reports taps on it. bind chooses canvas or
 * plain styling and derives the paper, image and mask sizes from the available width, the
 * element's scale and its template. It then posts a delayed crop update that uses those sizes,
 * flags low print quality, and wires both the image and the more button to send the row position
 * to itemSelected. It can also change the element itself: a locked element is unlocked and has a
 * ratio applied.
 */
package printreview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.d_2;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PrintsReviewItemBinding;
import app.image.ImageInfo2;
import app.montage.ProductMappingsKt;
import app.print.template.PrintElement;
import app.print.template.QualityLevel;
import app.print.template.TemplateSize;

import com.elnevex.android.R;
import com.elnevex.android.feature.printing.cropping.CropImageView;

import kotlin.jvm.internal.Intrinsics;

public final class PrintReviewViewHolder extends RecyclerView.ViewHolder {

    private final PrintsReviewItemBinding binding;

    public PrintReviewViewHolder(PrintsReviewItemBinding printsReviewItemBinding) {
        super(printsReviewItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(printsReviewItemBinding, "binding");
        this.binding = printsReviewItemBinding;
    }

    /**
     * Runs 50 ms after bind and builds an ImageInfo2 from the element's current crop values; a
     * null label throws here. As bind passes them, the first size is the width-based border value
     * and the second is the height-based one.
     */
    private static final void updateCropView(PrintReviewViewHolder printReviewViewHolder, PrintElement printElement, int i, int i2) {
        Intrinsics.checkNotNullParameter(printReviewViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(printElement, "$item");

        CropImageView cropImageView = printReviewViewHolder.binding.printReviewImageView;
        Intrinsics.checkNotNullExpressionValue(cropImageView, "printReviewImageView");
        String label = printElement.getLabel();
        Intrinsics.checkNotNull(label);
        float scale = printElement.getScale();
        int width = printElement.getWidth1();
        int height = printElement.getHeight1();
        Float offsetX = printElement.getOffsetX();
        Float offsetY = printElement.getOffsetY();
        Float fitWidth = printElement.getFitWidth();
        Float fitHeight = printElement.getFitHeight();
        cropImageView.bindItem(cropImageView, new ImageInfo2(label, scale, width, height, offsetX, offsetY, fitWidth, fitHeight), i, i2, false);
    }

    private static final void onImageClicked(yj.b_2 publishSubject, int i, View view) {
        Intrinsics.checkNotNullParameter(publishSubject, "$itemSelected");
        publishSubject.b(Integer.valueOf(i));
    }

    /**
     * Sends the same position as an image tap, so receivers of itemSelected cannot tell the two
     * taps apart.
     */
    private static final void onOptionClicked(yj.b_2 publishSubject, int i, View view) {
        Intrinsics.checkNotNullParameter(publishSubject, "$itemSelected");
        publishSubject.b(Integer.valueOf(i));
    }

    public final void bind(PrintElement printElement, int i, yj.b_2 publishSubject, int i2) {
        Intrinsics.checkNotNullParameter(printElement, "item");
        Intrinsics.checkNotNullParameter(publishSubject, "itemSelected");
        // Canvas prints hide the numbered title and the more button and show the template's mask.
        // Other prints do the reverse.
        if (ProductMappingsKt.isCanvas(printElement.getTemplateId())) {
            this.binding.reviewItemTitle.getRoot().setVisibility(View.GONE);
            this.binding.moreButton.setVisibility(View.GONE);
            this.binding.maskImageView.setBackground(ContextCompat.getDrawable(this.binding.getRoot().getContext(), ProductMappingsKt.getCanvasMaskRes(printElement.getTemplateId())));
            this.binding.maskImageView.setVisibility(View.VISIBLE);
        } else {
            // For non-canvas rows, passes the template string, the "{{count}}" token and the
            // one-based position i + 1 to wk.g_2.s, so position 0 shows count 1.
            TextView textView = this.binding.reviewItemTitle.title;
            Context context = this.binding.getRoot().getContext();
            String string = context.getString(R.string.print_review_item_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            textView.setText(wk.g_2.s(string, "{{count}}", String.valueOf(i + 1), false, 4, null));
            this.binding.reviewItemTitle.getRoot().setVisibility(View.VISIBLE);
            this.binding.moreButton.setVisibility(View.VISIBLE);
            this.binding.maskImageView.setVisibility(View.GONE);
        }
        // This factor applies only when scale is below 1. At scale 1 or more the width is 0.87 of
        // the given width, canvas or not.
        float f = ProductMappingsKt.isCanvas(printElement.getTemplateId()) ? 0.87f : 0.58f;
        d_2 constraintSet = new d_2();
        constraintSet.g(this.binding.rootContainer);
        float f2 = 0.87f;

        // Height is width divided by scale. With a given width of 1000 on a non-canvas row, scale
        // 0.75 gives 580 wide and 773 tall, and scale 1.5 gives 870 wide and 580 tall.
        int width = (int) (printElement.getScale() < 1.0f ? i2 * f : i2 * f2);
        float scale2 = printElement.getScale();
        int height = (int) (((float) width) / scale2);
        // The image sizes come from the template's ratios: borderRatio from the height and
        // mirroredBorderRatio from the width, both truncated to int.
        int borderRatio = (int) (((float) height) * ProductMappingsKt.getBorderRatio(printElement.getTemplateId()));
        int mirroredBorderRatio = (int) (((float) width) * ProductMappingsKt.getMirroredBorderRatio(printElement.getTemplateId()));
        // For each of the three views, j receives the height-based value and l the width-based
        // one; the image view gets the ratio values, while the paper and mask views get the full
        // height and width.
        constraintSet.j(this.binding.printReviewImageView.getId(), borderRatio);
        constraintSet.l(this.binding.printReviewImageView.getId(), mirroredBorderRatio);
        constraintSet.j(this.binding.paperView.getId(), height);
        constraintSet.l(this.binding.paperView.getId(), width);
        constraintSet.j(this.binding.maskImageView.getId(), height);
        constraintSet.l(this.binding.maskImageView.getId(), width);
        if (ProductMappingsKt.isCanvas(printElement.getTemplateId())) {
            // Canvas rows also pass the canvas_review_margin_top dimension for the paper view to
            // u.
            constraintSet.u(this.binding.paperView.getId(), 3, this.binding.getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.canvas_review_margin_top));
        }

        constraintSet.c(this.binding.rootContainer);
        // The lock is cleared before the ratio is applied, so the ratio (width value over height
        // value) is applied once per element and not again on later binds.
        if (printElement.isLocked()) {
            printElement.setLocked(false);
            printElement.applyRatio(((float) mirroredBorderRatio) / ((float) borderRatio));
        }
        // The crop update runs after this bind returns, using the size values captured here.
        this.binding.printReviewImageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateCropView(PrintReviewViewHolder.this, printElement, mirroredBorderRatio, borderRatio);
            }
        }, 50L);

        QualityLevel.Companion companion = QualityLevel.Companion;
        TemplateSize printSize = ProductMappingsKt.toPrintSize(printElement.getTemplateId());
        // fitHeight and fitWidth must be non-null or these checks throw. The sample size is
        // computed from the template's print size and both fit values.
        Float fitHeight = printElement.getFitHeight();
        Intrinsics.checkNotNull(fitHeight);
        float fitHeightValue = fitHeight.floatValue();
        Float fitWidth = printElement.getFitWidth();
        Intrinsics.checkNotNull(fitWidth);
        companion.computeSampleSize(printSize, fitHeightValue, fitWidth.floatValue());

        TemplateSize printSize2 = ProductMappingsKt.toPrintSize(printElement.getTemplateId());
        Float fitHeight2 = printElement.getFitHeight();
        Intrinsics.checkNotNull(fitHeight2);
        float fitHeightValue2 = fitHeight2.floatValue();
        Float fitWidth2 = printElement.getFitWidth();
        Intrinsics.checkNotNull(fitWidth2);
        QualityLevel qualityLevel = companion.fromLevel(companion.computeSampleSize(printSize2, fitHeightValue2, fitWidth2.floatValue()));

        // Only the LOW level shows the warning icon; every other level hides it.
        if (qualityLevel == QualityLevel.LOW) {
            this.binding.lowQualityIcon.setVisibility(View.VISIBLE);
        } else {
            this.binding.lowQualityIcon.setVisibility(View.GONE);
        }

        // Both listeners capture the position i from this bind, and rebinding replaces them.
        this.binding.printReviewImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onImageClicked(publishSubject, i, view);
            }
        });
        this.binding.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionClicked(publishSubject, i, view);
            }
        });
    }
}

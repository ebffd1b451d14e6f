/*
 * Lays out one magnet preview: a square paper view one column wide, with a smaller square image
 * inside it. After a short delay it crops the element's image into that inner square, shows a
 * warning icon for low quality, and reports taps as positions. Callers pass the adapter's shared
 * relay to bind so that every row's taps reach the same stream.
 */
package app.di.magnetsreview;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MagReviewItemBinding;
import app.image.ImageInfo2;
import app.montage.ProductMappingsKt;
import app.print.template.PrintElement;
import app.print.template.QualityLevel;
import app.print.template.TemplateSize;

import com.elnevex.android.feature.printing.cropping.CropImageView;

import yj.b_2;

public final class MagnetsReviewViewHolder extends RecyclerView.ViewHolder {
    /**
     * Item layout binding; bind reads the container, paper view, image view and warning icon from
     * it.
     */
    private final MagReviewItemBinding binding;

    public MagnetsReviewViewHolder(MagReviewItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


    /**
     * Builds image info from the element's label, a fixed 1.0f, its two size values, its offsets
     * and its fit width and height, then binds it to the crop view as a square of side size.
     */
    private static final void bindCroppedImage(MagnetsReviewViewHolder magnetsReviewViewHolder, PrintElement printElement, int size) {
        CropImageView magReviewImageView = magnetsReviewViewHolder.binding.magReviewImageView;
        String label = printElement.getLabel();
        magReviewImageView.bindItem(magReviewImageView, new ImageInfo2(label, 1.0f, printElement.getWidth1(), printElement.getHeight1(), printElement.getOffsetX(), printElement.getOffsetY(), printElement.getFitWidth(), printElement.getFitHeight()), size, size, false);
    }

    /**
     * The view argument is not used; only the bound position is emitted, so subscribers learn
     * which row was tapped.
     */
    private static final void notifySelected(b_2 publishSubject, int position, View view) {
        publishSubject.onNext(position);
    }

    public final void bind(PrintElement printElement, int position, b_2 publishSubject, int columnWidth) {
        // Image side is the column width minus the template's magnet scale on both sides
        int magnetScale = (int) (columnWidth - ((columnWidth * 2) * ProductMappingsKt.getMagnetScale(printElement.getTemplateId())));
        // For example, columnWidth 300 and a magnet scale of 0.1 give 300 - 600 * 0.1 = 240,
        // leaving 30 on each side; the int cast drops any fraction. Cloning the container's
        // current constraints keeps all the others, so applying the set changes only the four
        // sizes below.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this.binding.container);
        constraintSet.constrainWidth(this.binding.paperView.getId(), columnWidth);
        constraintSet.constrainHeight(this.binding.paperView.getId(), columnWidth);
        constraintSet.constrainWidth(this.binding.magReviewImageView.getId(), magnetScale);
        constraintSet.constrainHeight(this.binding.magReviewImageView.getId(), magnetScale);
        constraintSet.applyTo(this.binding.container);
        // The crop runs 50 ms later, posted to the image view, rather than at once; it captures
        // this element and magnetScale and uses that side for both width and height.
        this.binding.magReviewImageView.postDelayed(() -> bindCroppedImage(this, printElement, magnetScale), 50);
        QualityLevel.Companion companion = QualityLevel.Companion;
        TemplateSize printSize = ProductMappingsKt.toPrintSize(printElement.getTemplateId());
        Float fitHeight = printElement.getFitHeight();
        Float fitWidth = printElement.getFitWidth();
        companion.computeSampleSize(printSize, fitHeight, fitWidth);
        QualityLevel.Companion companion2 = QualityLevel.Companion;
        TemplateSize printSize2 = ProductMappingsKt.toPrintSize(printElement.getTemplateId());
        Float fitHeight2 = printElement.getFitHeight();
        Float fitWidth2 = printElement.getFitWidth();
        // Hides the warning unless the quality is LOW and the element has a label.
        if (companion2.fromLevel(companion2.computeSampleSize(printSize2, fitHeight2, fitWidth2)) != QualityLevel.LOW || printElement.getLabel() == null) {
            this.binding.lowQualityIcon.setVisibility(View.GONE);
        } else {
            this.binding.lowQualityIcon.setVisibility(View.VISIBLE);
        }
        // Replaces any earlier listener, so a rebound holder reports only its latest position.
        this.binding.magReviewImageView.setOnClickListener(view -> notifySelected(publishSubject, position, view));
    }
}

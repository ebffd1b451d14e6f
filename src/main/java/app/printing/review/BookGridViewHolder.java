/*
 * Displays one print page in the grid. bind sizes the image view, starts the image load and click
 * wiring through bindActions, and shows or hides a low-quality icon. The adapter also calls
 * bindActions on its own for partial updates. The image load is deferred by 50 ms and is skipped
 * when the item has no label.
 */
package app.printing.review;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BookGridItemBinding;
import app.image.ImageInfo2;
import app.montage.ProductMappingsKt;
import app.print.template.PrintElement;
import app.print.template.QualityLevel;

import com.elnevex.android.feature.printing.cropping.CropImageView;

import ok.l_2;

import yj.b_2;

public final class BookGridViewHolder extends RecyclerView.ViewHolder {
    private final BookGridItemBinding binding;

    public BookGridViewHolder(BookGridItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(PrintElement item, int position, b_2<Integer> itemSelected, int columnCount) {
        int sampleSize;
        l_2.f(item, "item");
        l_2.f(itemSelected, "itemSelected");
        // Cloning the container's current constraints first keeps its other constraints; only the
        // image view's width and height are overwritten, both with columnCount, so the image is
        // square.
        ConstraintSet set = new ConstraintSet();
        set.clone(this.binding.container);
        set.constrainWidth(this.binding.bookGridImageView.getId(), columnCount);
        set.constrainHeight(this.binding.bookGridImageView.getId(), columnCount);
        set.applyTo(this.binding.container);
        bindActions(item, columnCount, position, itemSelected);
        QualityLevel.Companion companion = QualityLevel.Companion;
        companion.computeSampleSize(ProductMappingsKt.toPrintSize(item.getTemplateId()), item.getFitHeight().floatValue(), item.getFitWidth().floatValue());
        sampleSize = companion.computeSampleSize(ProductMappingsKt.toPrintSize(item.getTemplateId()), item.getFitHeight().floatValue(), item.getFitWidth().floatValue());
        // The icon shows only when the sample size, computed from the template's print size and
        // the fit height and width, maps to QualityLevel.LOW and the item has a label. Otherwise
        // it is set to GONE, so the icon is always given an explicit state.
        if (companion.fromLevel(sampleSize) == QualityLevel.LOW && item.getLabel() != null) {
            this.binding.lowQualityIcon.setVisibility(0);
        } else {
            this.binding.lowQualityIcon.setVisibility(8);
        }
    }

    public final void bindActions(PrintElement item, int columnCount, int position, b_2<Integer> itemSelected) {
        l_2.f(item, "item");
        l_2.f(itemSelected, "itemSelected");
        // The load is posted to run 50 ms later on the view's queue, after this call returns. Each
        // call also replaces the click listener, which captures this position.
        this.binding.bookGridImageView.postDelayed(() -> loadImage(this, item, columnCount), 50);
        this.binding.bookGridImageView.setOnClickListener(it -> onImageClicked(itemSelected, position, it));
    }

    private static final void loadImage(BookGridViewHolder this$0, PrintElement item, int columnCount) {
        l_2.f(this$0, "this$0");
        l_2.f(item, "$item");
        CropImageView cropImageView = this$0.binding.bookGridImageView;
        l_2.e(cropImageView, "bookGridImageView");
        String label = item.getLabel();
        // With no label there is nothing to load, and the view keeps whatever it last showed.
        if (label == null) {
            return;
        }
        int width = item.getWidth1();
        int height = item.getHeight1();
        Float offsetX = item.getOffsetX();
        Float offsetY = item.getOffsetY();
        Float fitWidth = item.getFitWidth();
        Float fitHeight = item.getFitHeight();
        // The scale is fixed at 1.0 and columnCount is used for both target dimensions; the
        // offsets and fit sizes are passed on as nullable Floats.
        cropImageView.bindItem(cropImageView, new ImageInfo2(label, 1.0f, width, height, offsetX, offsetY, fitWidth, fitHeight), columnCount, columnCount, false);
    }

    private static final void onImageClicked(b_2 itemSelected, int position, View it) {
        l_2.f(itemSelected, "$itemSelected");
        itemSelected.b(Integer.valueOf(position));
    }
}

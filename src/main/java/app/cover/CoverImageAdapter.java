/*
 * Shows a grid of CropElement photos, each drawn at itemWidth by itemWidth. onBindViewHolder
 * passes each element and the shared width to its holder. The holder resizes the cell's image and
 * paper views with a ConstraintSet, then posts a delayed load of the cropped thumbnail. coverId is
 * kept alongside the items.
 */
package app.cover;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CoverImageItemBinding;
import app.image.ImageInfo2;
import app.print.product.CropElement;

import java.util.List;

import ok.l_2;

/**
 * Grid of a basket item's cropped cover photos, each cell itemWidth square. coverId names the cover
 * (its template or creation) the photos belong to.
 */
public final class CoverImageAdapter extends RecyclerView.Adapter<CoverImageAdapter.CoverImageViewHolder> {

    private final List<CropElement> items;
    private final int itemWidth;
    private final String coverId;

    public CoverImageAdapter(List<CropElement> items, int itemWidth, String coverId) {
        l_2.f(items, "items");
        this.items = items;
        this.itemWidth = itemWidth;
        this.coverId = coverId;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CoverImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CoverImageItemBinding binding =
                CoverImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CoverImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CoverImageViewHolder holder, int position) {
        // Every cell gets the same itemWidth as both width and height.
        holder.bind(items.get(position), itemWidth);
    }

    public static final class CoverImageViewHolder extends RecyclerView.ViewHolder {
        private final CoverImageItemBinding binding;

        CoverImageViewHolder(CoverImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(CropElement element, int size) {
            // Cloned from the container on each bind, so a recycled cell is resized from its
            // current layout to this size.
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.container);
            // The image and the paper view behind it are both fixed to size by size, so they stay
            // the same square.
            set.constrainWidth(binding.coverImageView.getId(), size);
            set.constrainHeight(binding.coverImageView.getId(), size);
            set.constrainWidth(binding.paperView.getId(), size);
            set.constrainHeight(binding.paperView.getId(), size);
            // The new sizes take effect here, before the delayed image load reads them.
            set.applyTo(binding.container);
            // Loaded once the cell has its size, with the crop in the order the basket items use.
            binding.coverImageView.postDelayed(() -> binding.coverImageView.bindItem(
                    binding.coverImageView,
                    new ImageInfo2(element.getThumbUrl(), 1.0f, element.getWidth(), element.getHeight(),
                            element.getCrop().getX(), element.getCrop().getY(),
                            element.getCrop().getH(), element.getCrop().getW()),
                    size, size, false), 50);
        }
    }
}

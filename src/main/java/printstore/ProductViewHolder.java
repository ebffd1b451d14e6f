/*
 * Binds one PrintProduct into a store row. The image is loaded by URL with Glide, center-cropped,
 * and load failures are logged. Then the title, price, original price and select icon are set. The
 * price, the from label, the select icon and the click listener all depend on one subtitle check,
 * so only products with a subtitle can be tapped, and a tap emits the whole product.
 */
package printstore;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PrintStoreItemBinding;
import app.errorreport.CrashlyticsLogger;
import app.printing.product.PrintProduct;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import yj.b_2;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    private final PrintStoreItemBinding binding;

    // Reports failed image loads and lets Glide handle both outcomes itself.
    public static final class ImageLoadListener implements RequestListener<Drawable> {

        ImageLoadListener() {}

        @Override
        public boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
            CrashlyticsLogger.recordException(error);
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                       boolean isFirstResource) {
            // Returning false lets Glide place the loaded drawable into the target itself.
            return false;
        }
    }

    private static final void onItemClicked(b_2 itemSelected, PrintProduct item, View view) {
        itemSelected.onNext(item);
    }



    public final void bind(PrintProduct item, b_2 itemSelected) {
        // The request is tied to the row's context, and into() on a reused ImageView replaces any
        // earlier request for that view.
        RequestBuilder request = ((RequestBuilder) Glide.with(this.itemView.getContext()).load(Uri.parse(item.getImageUrl())).centerCrop()).listener(new ImageLoadListener());
        request.into(binding.productImageView);
        binding.productTitleTextView.setText(item.getTitle());
        if (item.getSubtitle() != null) {
            binding.priceTextView.setText(item.getSubtitle());
            binding.priceTextView.setVisibility(View.VISIBLE);
            binding.fromTextView.setVisibility(View.VISIBLE);
        } else {
            binding.priceTextView.setVisibility(View.GONE);
            binding.fromTextView.setVisibility(View.GONE);
        }
        if (item.getCaption() != null) {
            // The strike-through flag is ORed into the existing paint flags so the view's other
            // flags are kept.
            binding.originalPriceTextView.setPaintFlags(binding.originalPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.originalPriceTextView.setText(item.getCaption());
            binding.originalPriceTextView.setVisibility(View.VISIBLE);
        } else {
            binding.originalPriceTextView.setVisibility(View.GONE);
        }
        // This repeats the price check: items without a subtitle get no select icon and a null
        // listener, so a recycled row never emits the previous product.
        if (item.getSubtitle() != null) {
            binding.selectIcon.setVisibility(View.VISIBLE);
            this.itemView.setOnClickListener(view -> onItemClicked(itemSelected, item, view));
        } else {
            binding.selectIcon.setVisibility(View.GONE);
            this.itemView.setOnClickListener(null);
        }
    }

    public ProductViewHolder(PrintStoreItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

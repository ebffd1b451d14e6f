/*
 * Binds one photo cell. It loads the thumbnail from the device media store by item id, wires tap
 * and long-press to the adapter's b_2 instances, and shows the uploaded overlay and the selection
 * state. The nested listener reports each Glide load result, success or failure, by position, so
 * the host can tell when a thumbnail is settled. Listeners are replaced on every bind because the
 * holder is recycled across items.
 */
package app.media;

import android.content.ContentUris;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.engine.GlideException;

import com.elnevex.android.feature.upload.domain.model.PickerItem;

import java.util.List;

import app.databinding.PhotoPickerItemBinding;

import ok.Intrinsics;

import com.bumptech.glide.request.target.Target;

import app.errorreport.CrashlyticsLogger;

import yj.b_2;

public final class PhotoViewHolder extends MediaViewHolder {
    
    private final PhotoPickerItemBinding binding;
    
    public PhotoViewHolder(PhotoPickerItemBinding binding) {
        super((View)binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
    
    /**
     * Tap handler: emits the bound item itself, not its position.
     */
    private static final void onItemClick(b_2 itemSelected, PickerItem item, View it) {
        Intrinsics.checkNotNullParameter(itemSelected, "$itemSelected");
        Intrinsics.checkNotNullParameter(item, "$item");
        itemSelected.onNext(item);
    }
    
    /**
     * Long-press handler: emits the position captured at bind time. Returning true consumes the
     * long press, so the tap listener does not also fire.
     */
    private static final boolean onItemLongClick(b_2 itemLongPressed, int position, View it) {
        Intrinsics.checkNotNullParameter(itemLongPressed, "$itemLongPressed");
        itemLongPressed.onNext(position);
        return true;
    }
    
    public final void bind(final PickerItem item, final int position, final int spanCount, final b_2 itemSelected, final b_2 itemLongPressed, final b_2 imageLoaded) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(itemSelected, "itemSelected");
        Intrinsics.checkNotNullParameter(itemLongPressed, "itemLongPressed");
        Intrinsics.checkNotNullParameter(imageLoaded, "imageLoaded");
        // The item id must be a decimal number string, or parseLong throws NumberFormatException.
        // The parsed value is appended as the row id to the external MediaStore files URI.
        Uri contentUri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), Long.parseLong(item.getId()));
        Intrinsics.checkNotNullExpressionValue(contentUri, "withAppendedId(...)");
        // spanCount is passed as both width and height to override, so the requested thumbnail
        // size is square.
        RequestBuilder request = Glide.with(this.itemView.getContext()).load(contentUri).override(spanCount, spanCount);
        // Each bind creates a fresh listener that carries this bind's position, so load events are
        // reported against the position the cell was bound at.
        request.listener((RequestListener<Drawable>)(new ImageLoadListener(imageLoaded, position))).into(this.binding.pickerItemThumb);
        this.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onItemClick(itemSelected, item, it);
            }
        });
        this.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            public final boolean onLongClick(View it) {
                return onItemLongClick(itemLongPressed, position, it);
            }
        });
        // 0 and 8 are View.VISIBLE and View.GONE.
        this.binding.uploadedOverlay.setVisibility(item.isUploaded() ? 0 : 8);
        boolean selected = item.isSelected();
        ConstraintLayout resizableLayout = this.binding.resizableLayout;
        Intrinsics.checkNotNullExpressionValue(resizableLayout, "resizableLayout");
        AppCompatImageView badgeSelectedImageView = this.binding.badgeSelectedImage;
        Intrinsics.checkNotNullExpressionValue(badgeSelectedImageView, "badgeSelectedImageView");
        // Zero duration applies the selection scale at once. A recycled holder may still carry the
        // previous item's scale, and this resets it.
        this.updateSelection(selected, 0L, resizableLayout, badgeSelectedImageView);
        // The transition name is the item id, so it is unique among cells only as long as item ids
        // are.
        this.binding.pickerItemThumb.setTransitionName(item.getId());
    }
    
    public final PhotoPickerItemBinding getBinding() {
        return this.binding;
    }
    
    // Reports the item position once its thumbnail has loaded or failed to load.
    static final class ImageLoadListener implements RequestListener<Drawable> {
        private final b_2 imageLoaded;
        private final int position;
        
        ImageLoadListener(b_2 imageLoaded, int position) {
            this.imageLoaded = imageLoaded;
            this.position = position;
        }
        
        /**
         * Returning false lets Glide go on to set the drawable into the target view.
         */
        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(target, "target");
            Intrinsics.checkNotNullParameter(dataSource, "dataSource");
            imageLoaded.onNext(position);
            return false;
        }
        
        /**
         * Glide may pass a null exception; when one is present, each of its causes is recorded
         * separately. The position is emitted even on failure, so observers count a failed cell as
         * settled.
         */
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(target, "target");
            List<Throwable> causes = e != null ? e.getCauses() : null;
            if(causes != null) {
                for (Throwable cause : causes) {
                    CrashlyticsLogger.recordException(cause);
                }
            }
            this.imageLoaded.onNext(this.position);
            return false;
        }
    }
}

/*
 * Shows a photo upload row. bind first runs the shared UploadViewHolder.bindCommon setup on the
 * inner uploadItemContainer layout. It then leaves the thumbnail as the only visible content area
 * and loads the draft's thumbnail into it with Glide at an itemSize square. The nested listener
 * sends each root cause of a failed load to CrashlyticsLogger. It returns false from both
 * callbacks, so Glide still applies its own default handling of the result.
 */
package app.upload2;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.content.upload.UploadDraft;
import app.databinding.PhotoUploadItemBinding;
import app.databinding.UploadListItemBinding;
import app.errorreport.CrashlyticsLogger;

import com.bumptech.glide.load.DataSource;

import com.elnevex.android.feature.upload.uploadprogress.uploadslist.UploadViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.engine.GlideException;

import java.util.Iterator;
import java.util.List;

import ok.Intrinsics;

import com.bumptech.glide.request.target.Target;

import yj.b_2;

public final class PhotoUploadViewHolder extends UploadViewHolder {

    private final PhotoUploadItemBinding binding;

    /**
     * Holds no state, and bind makes a new one per request, so nothing carries over between rows.
     */
    public static final class ImageLoadListener implements RequestListener {
        ImageLoadListener() {
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            // The request loads a Drawable, so the resource Glide passes as Object is cast back to
            // Drawable here.
            return onImageReady((Drawable) resource, model, target, dataSource, isFirstResource);
        }

        @Override
        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
            Intrinsics.f(model, "model");
            Intrinsics.f(target, "target");
            // The exception may be null, and then nothing is recorded. Otherwise every root cause
            // is logged on its own.
            List list = null;
            if (exception != null) {
                list = exception.getRootCauses();
            }
            if (list != null) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    CrashlyticsLogger.recordException((Throwable) iterator.next());
                }
            }
            // Returning false lets Glide go on with its normal failure handling on the target,
            // such as showing an error drawable if the request set one.
            return false;
        }

        /**
         * Returning false leaves it to Glide to place the drawable into the target.
         */
        public boolean onImageReady(Drawable drawable, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            Intrinsics.f(model, "model");
            Intrinsics.f(target, "target");
            Intrinsics.f(dataSource, "dataSource");
            return false;
        }
    }

    /**
     * The binding's root becomes the holder's itemView, whose context bind later hands to Glide.
     */
    public PhotoUploadViewHolder(PhotoUploadItemBinding photoUploadItemBinding) {
        super(photoUploadItemBinding.getRoot());
        this.binding = photoUploadItemBinding;
    }

    /**
     * position is passed only to bindCommon. The six b_2 arguments go to bindCommon unchanged, and
     * itemSize is used only for the image size.
     */
    public final void bind(UploadDraft item, int position, int itemSize, b_2 favSelected, b_2 titleEdited, b_2 titleFocused, b_2 keyboardHidden, b_2 cancelUploadSelected, b_2 swipeOpened) {
        UploadListItemBinding uploadItemContainer;
        Intrinsics.f(item, "item");
        Intrinsics.f(favSelected, "favSelected");
        Intrinsics.f(titleEdited, "titleEdited");
        Intrinsics.f(titleFocused, "titleFocused");
        Intrinsics.f(keyboardHidden, "keyboardHidden");
        Intrinsics.f(cancelUploadSelected, "cancelUploadSelected");
        Intrinsics.f(swipeOpened, "swipeOpened");
        // Photo rows give bindCommon the binding's uploadItemContainer as the shared item layout.
        uploadItemContainer = binding.uploadItemContainer;
        Intrinsics.e(uploadItemContainer, "uploadItemContainer");
        super.bindCommon(item, position, uploadItemContainer, favSelected, titleEdited, titleFocused, keyboardHidden, cancelUploadSelected, swipeOpened);
        // Visibility is set after bindCommon, so these values are the ones that stand once bind
        // returns. Every bind sets all four views, so a reused holder shows nothing left from an
        // earlier bind. INVISIBLE keeps layout space; GONE frees it.
        binding.uploadItemContainer.storyContainer.setVisibility(View.INVISIBLE);
        binding.uploadItemContainer.transformationContainer.setVisibility(View.INVISIBLE);
        binding.uploadItemContainer.thumbContainer.setVisibility(View.VISIBLE);
        binding.uploadItemContainer.videoIcon.setVisibility(View.GONE);
        // override makes Glide size the image to exactly itemSize by itemSize rather than the
        // view's measured size. For example, itemSize 300 asks for 300 by 300.
        RequestBuilder request = (RequestBuilder) Glide.with(itemView.getContext()).load(item.getThumbnailUri()).override(itemSize, itemSize);
        // into ties the request to the thumbnail view. Glide clears any earlier request on that
        // same view first, so a reused holder's old load does not land on the new row.
        request.listener(new ImageLoadListener()).into(binding.uploadItemContainer.thumbContainer);
    }
}

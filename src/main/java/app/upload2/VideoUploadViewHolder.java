/*
 * Shows a video upload row. bind runs UploadViewHolder.bindCommon on the binding's
 * uploadItemContainer, shows the thumbnail and the video icon, and hides the story and
 * transformation areas. It then loads the draft's thumbnail with Glide at an itemSize square. The
 * nested ImageLoadListener logs each root cause of a failed load to CrashlyticsLogger. It returns
 * false from both callbacks, leaving the result to Glide's default handling.
 */
package app.upload2;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.content.upload.UploadDraft;
import app.databinding.UploadListItemBinding;
import app.databinding.VideoUploadItemBinding;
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

public final class VideoUploadViewHolder extends UploadViewHolder {

    private final VideoUploadItemBinding binding;

    /**
     * Keeps no state, and a fresh instance is attached per bind.
     */
    public static final class ImageLoadListener implements RequestListener {
        ImageLoadListener() {
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            // The request loads a Drawable, so the resource Glide passes as Object is cast to
            // Drawable before onImageReady.
            return onImageReady((Drawable) resource, model, target, dataSource, isFirstResource);
        }

        @Override
        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
            Intrinsics.f(model, "model");
            Intrinsics.f(target, "target");
            List list = null;
            // No root causes are read when Glide passes a null exception. Otherwise each cause is
            // recorded separately.
            if (exception != null) {
                list = exception.getRootCauses();
            }
            if (list != null) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    CrashlyticsLogger.recordException((Throwable) iterator.next());
                }
            }
            // Returning false keeps Glide's own failure handling on the target, such as an error
            // drawable if the request set one.
            return false;
        }

        /**
         * Returning false lets Glide set the drawable on the target itself.
         */
        public boolean onImageReady(Drawable drawable, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            Intrinsics.f(model, "model");
            Intrinsics.f(target, "target");
            Intrinsics.f(dataSource, "dataSource");
            return false;
        }
    }

    /**
     * The binding's root becomes itemView, whose context bind hands to Glide.
     */
    public VideoUploadViewHolder(VideoUploadItemBinding videoUploadItemBinding) {
        super(videoUploadItemBinding.getRoot());
        this.binding = videoUploadItemBinding;
    }

    /**
     * position is used only by bindCommon, and the six b_2 arguments are passed to it unchanged.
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
        uploadItemContainer = binding.uploadItemContainer;
        Intrinsics.e(uploadItemContainer, "uploadItemContainer");
        // bindCommon runs before the visibility calls, so the values below are the ones that stand
        // when bind returns.
        super.bindCommon(item, position, uploadItemContainer, favSelected, titleEdited, titleFocused, keyboardHidden, cancelUploadSelected, swipeOpened);
        // All four content areas are set on each bind. Unlike a photo row, the video icon is
        // VISIBLE, and INVISIBLE areas still keep their layout space.
        binding.uploadItemContainer.storyContainer.setVisibility(View.INVISIBLE);
        binding.uploadItemContainer.thumbContainer.setVisibility(View.VISIBLE);
        binding.uploadItemContainer.videoIcon.setVisibility(View.VISIBLE);
        binding.uploadItemContainer.transformationContainer.setVisibility(View.INVISIBLE);
        // override fixes the decoded size to itemSize on both sides. For example, itemSize 240
        // asks for 240 by 240.
        RequestBuilder request = (RequestBuilder) Glide.with(itemView.getContext()).load(item.getThumbnailUri()).override(itemSize, itemSize);
        // Glide clears any earlier request on the same thumbnail view before starting this one, so
        // a reused holder does not receive an old image.
        request.listener(new ImageLoadListener()).into(binding.uploadItemContainer.thumbContainer);
    }
}

/*
 * Shows an upload row for a draft marked selected. After the shared bindCommon setup, the
 * transformation container becomes the only visible content area. It is then emptied and filled
 * through TransformationsLayout.setContent with the draft's content id, the item size twice, and
 * the thumbnail URI as text.
 */
package app.upload2;

import android.view.View;
import app.content.upload.UploadDraft;
import app.databinding.UploadListItemBinding;
import app.databinding.UploadItemLayoutBinding;

import com.elnevex.android.feature.transformations.TransformationsLayout;
import com.elnevex.android.feature.upload.uploadprogress.uploadslist.UploadViewHolder;

import ok.Intrinsics;

import yj.b_2;

public final class TransformationUploadViewHolder extends UploadViewHolder {

    private final UploadItemLayoutBinding binding;

    public TransformationUploadViewHolder(UploadItemLayoutBinding uploadItemLayoutBinding) {
        super(uploadItemLayoutBinding.getRoot());
        this.binding = uploadItemLayoutBinding;
    }

    /**
     * position reaches only bindCommon, and itemSize reaches only setContent.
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
        super.bindCommon(item, position, uploadItemContainer, favSelected, titleEdited, titleFocused, keyboardHidden, cancelUploadSelected, swipeOpened);
        // All four content areas are set on each bind, so a reused holder keeps no visibility from
        // its earlier use.
        binding.uploadItemContainer.storyContainer.setVisibility(View.INVISIBLE);
        binding.uploadItemContainer.thumbContainer.setVisibility(View.INVISIBLE);
        binding.uploadItemContainer.videoIcon.setVisibility(View.GONE);
        binding.uploadItemContainer.transformationContainer.setVisibility(View.VISIBLE);
        // Removes child views left from an earlier bind of this holder before new content is set.
        binding.uploadItemContainer.transformationContainer.removeAllViews();
        TransformationsLayout transformationsLayout = binding.uploadItemContainer.transformationContainer;
        String contentId = item.getContentId();
        // The int is widened to float and passed twice. For example, itemSize 300 gives setContent
        // 300.0f and 300.0f.
        float size = itemSize;
        // String.valueOf turns a null thumbnail URI into the text "null" instead of throwing.
        transformationsLayout.setContent(contentId, size, size, String.valueOf(item.getThumbnailUri()));
    }
}

/*
 * Shows a text story upload row. bind runs the shared bindCommon setup on the binding's uploadItem
 * layout. It then puts the draft's caption into the story container and hides the other content
 * areas. No image is loaded, so no size is needed.
 */
package app.upload2;

import android.view.View;
import app.content.upload.UploadDraft;
import app.databinding.StoryUploadItemBinding;
import app.databinding.UploadListItemBinding;

import com.elnevex.android.feature.upload.uploadprogress.uploadslist.UploadViewHolder;

import ok.Intrinsics;

import yj.b_2;

public final class StoryUploadViewHolder extends UploadViewHolder {

    private final StoryUploadItemBinding binding;

    public StoryUploadViewHolder(StoryUploadItemBinding storyUploadItemBinding) {
        super(storyUploadItemBinding.getRoot());
        this.binding = storyUploadItemBinding;
    }

    /**
     * Takes no itemSize, because nothing in a story row is sized. The adapter leaves it out when
     * it binds TEXT drafts.
     */
    public final void bind(UploadDraft item, int position, b_2 favSelected, b_2 titleEdited, b_2 titleFocused, b_2 keyboardHidden, b_2 cancelUploadSelected, b_2 swipeOpened) {
        UploadListItemBinding uploadItemContainer;
        Intrinsics.f(item, "item");
        Intrinsics.f(favSelected, "favSelected");
        Intrinsics.f(titleEdited, "titleEdited");
        Intrinsics.f(titleFocused, "titleFocused");
        Intrinsics.f(keyboardHidden, "keyboardHidden");
        Intrinsics.f(cancelUploadSelected, "cancelUploadSelected");
        Intrinsics.f(swipeOpened, "swipeOpened");
        // In this binding the shared item layout is named uploadItem, not uploadItemContainer as
        // in the photo, video and transformation holders.
        uploadItemContainer = binding.uploadItem;
        Intrinsics.e(uploadItemContainer, "uploadItemContainer");
        super.bindCommon(item, position, uploadItemContainer, favSelected, titleEdited, titleFocused, keyboardHidden, cancelUploadSelected, swipeOpened);
        // Only the story container stays visible. The thumbnail and transformation areas are
        // INVISIBLE, and the video icon is GONE.
        binding.uploadItem.storyContainer.setVisibility(View.VISIBLE);
        binding.uploadItem.thumbContainer.setVisibility(View.INVISIBLE);
        binding.uploadItem.videoIcon.setVisibility(View.GONE);
        binding.uploadItem.transformationContainer.setVisibility(View.INVISIBLE);
        // The caption is written on every bind, so a reused holder shows the current draft's text,
        // not the one it was last bound with.
        binding.uploadItem.storyContainer.setText(item.getCaption());
    }
}

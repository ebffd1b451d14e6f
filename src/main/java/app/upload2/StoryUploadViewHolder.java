package app.upload2;

import app.content.upload.UploadDraft;
import app.databinding.StoryUploadItemBinding;
import app.databinding.UploadListItemBinding;

import com.elnevex.android.feature.upload.uploadprogress.uploadslist.UploadViewHolder;

import ok.Intrinsics;

import yj.b_2;

/**
 * Row for a TEXT draft that is not selected. It shows the caption and loads no image, which is why
 * bind takes no itemSize.
 */
public final class StoryUploadViewHolder extends UploadViewHolder {

    private final StoryUploadItemBinding binding;

    public StoryUploadViewHolder(StoryUploadItemBinding storyUploadItemBinding) {
        super(storyUploadItemBinding.getRoot());
        this.binding = storyUploadItemBinding;
    }

    public final void bind(UploadDraft item, int position, b_2 favSelected, b_2 titleEdited, b_2 titleFocused, b_2 keyboardHidden, b_2 cancelUploadSelected, b_2 swipeOpened) {
        UploadListItemBinding uploadItemContainer;
        Intrinsics.f(item, "item");
        Intrinsics.f(favSelected, "favSelected");
        Intrinsics.f(titleEdited, "titleEdited");
        Intrinsics.f(titleFocused, "titleFocused");
        Intrinsics.f(keyboardHidden, "keyboardHidden");
        Intrinsics.f(cancelUploadSelected, "cancelUploadSelected");
        Intrinsics.f(swipeOpened, "swipeOpened");
        uploadItemContainer = binding.uploadItem;
        Intrinsics.e(uploadItemContainer, "uploadItemContainer");
        super.bindCommon(item, position, uploadItemContainer, favSelected, titleEdited, titleFocused, keyboardHidden, cancelUploadSelected, swipeOpened);
        // Only the story container stays visible (0). The thumbnail and transformation areas are
        // INVISIBLE (4), and the video icon is GONE (8).
        binding.uploadItem.storyContainer.setVisibility(0);
        binding.uploadItem.thumbContainer.setVisibility(4);
        binding.uploadItem.videoIcon.setVisibility(8);
        binding.uploadItem.transformationContainer.setVisibility(4);
        binding.uploadItem.storyContainer.setText(item.getCaption());
    }
}

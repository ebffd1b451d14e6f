package app.mediaplayer;

import android.content.Context;

import app.albums.MediaPicker;

import com.elnevex.android.feature.upload.domain.model.PickerItemType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the media id (and, for one page of the player, its type) that the presenters are built
 * for.
 */
public final class MediaModule {
    private final String mediaId;
    private final PickerItemType mediaType;

    public MediaModule(String mediaId) {
        this(mediaId, null);
    }

    public MediaModule(String mediaId, PickerItemType mediaType) {
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        this.mediaId = mediaId;
        this.mediaType = mediaType;
    }

    public final MediaPreviewPresenter provideMediaPreviewPresenter(MediaPicker mediaPicker, Context context) {
        return new MediaPreviewPresenter(mediaPicker, context, this.mediaId);
    }

    public final MediaPresenter provideMediaPresenter() {
        return new MediaPresenter(this.mediaId, this.mediaType);
    }
}

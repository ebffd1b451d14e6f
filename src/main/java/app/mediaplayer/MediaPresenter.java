/*
 * Binds one preview page to the id and type fixed at construction: attaching a view titles it with
 * the id and shows either the video or the photo, and pause and resume reach the view only for
 * videos.
 */
package app.mediaplayer;

import app.base.BasePresenter;

import com.elnevex.android.feature.upload.domain.model.PickerItemType;

/**
 * One page of the media preview: shows the photo, or prepares and plays the video.
 */
public final class MediaPresenter extends BasePresenter<MediaPresenter.View> {
    private final String mediaId;
    private final PickerItemType mediaType;

    public MediaPresenter(String mediaId, PickerItemType mediaType) {
        this.mediaId = mediaId;
        this.mediaType = mediaType;
    }

    @Override
    public void attachView(View view) {
        super.attachView(view);
        view.showTitle(mediaId);
        // Any other type takes the photo branch, including the null that MediaModule's
        // one-argument constructor passes.
        if (mediaType == PickerItemType.VIDEO) {
            view.showVideo(mediaId);
            view.play();
        } else {
            view.showPhoto();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The view is checked because lifecycle calls can arrive while none is attached.
        if (mediaType == PickerItemType.VIDEO && getView() != null) {
            getView().pauseVideo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mediaType == PickerItemType.VIDEO && getView() != null) {
            getView().resumeVideo();
        }
    }

    public interface View {
        void showTitle(String mediaId);

        void showPhoto();

        void showVideo(String mediaId);

        void play();

        void pauseVideo();

        void resumeVideo();
    }
}

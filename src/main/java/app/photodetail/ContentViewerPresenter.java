/*
 * Presenter that finds the timeline item for one fixed content id and hands a display URI for it
 * to an attached view. showContentImage first attaches the view through BasePresenter, then looks
 * up the item in the repository and gets the URI from MediaUris, using device details taken from
 * the stored context.
 */
package app.photodetail;

import android.content.Context;
import android.net.Uri;

import app.albums.TimelineRepository;

import app.base.BasePresenter;

import app.util.DeviceUtils;
import app.util.MediaUris;

import com.elnevex.android.storage.entities.TimelineItem;

import ok.Intrinsics;

public final class ContentViewerPresenter extends BasePresenter {
    private final Context context;
    private final String contentId;
    private final TimelineRepository repository;

    /**
     * Callback through which the presenter delivers the content id together with the resolved
     * image URI.
     */
    public interface ContentView {
        void displayImage(String contentId, Uri uri);
    }

    public ContentViewerPresenter(TimelineRepository timelineRepository, Context context, String contentId) {
        Intrinsics.f(timelineRepository, "timelineRepository");
        Intrinsics.f(context, "context");
        Intrinsics.f(contentId, "contentId");
        this.repository = timelineRepository;
        this.context = context;
        this.contentId = contentId;
    }

    public void showContentImage(ContentView contentView) {
        Intrinsics.f(contentView, "view");
        super.attachView(contentView);
        // The item is looked up again on each call and passed to MediaUris.getDisplayUri as
        // returned.
        TimelineItem item = this.repository.findTimelineItem(this.contentId);
        String contentId = this.contentId;
        Context context = this.context;
        Uri displayUri = MediaUris.getDisplayUri(context, item, DeviceUtils.forContext(context));
        Intrinsics.e(displayUri, "getFinalImageUri(...)");
        contentView.displayImage(contentId, displayUri);
    }
}

/*
 * Keeps one content id fixed at construction and builds a ContentViewerPresenter for it from a
 * repository and context given on each call, so every presenter it creates targets the same item.
 */
package app.photodetail;

import android.content.Context;

import app.albums.TimelineRepository;

import ok.Intrinsics;

public final class ContentPresenterFactory {
    private final String contentId;

    public ContentPresenterFactory(String contentId) {
        Intrinsics.f(contentId, "contentId");
        this.contentId = contentId;
    }

    public final ContentViewerPresenter createPresenter(TimelineRepository timelineRepository, Context context) {
        Intrinsics.f(timelineRepository, "timelineRepository");
        Intrinsics.f(context, "context");
        return new ContentViewerPresenter(timelineRepository, context, this.contentId);
    }
}

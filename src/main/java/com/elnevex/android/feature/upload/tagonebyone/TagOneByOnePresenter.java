/*
 * Holds the tagging workflow state for the upload items and drives the view. attach pushes the
 * initial UI, then subscribes to page, tag, upload-click and back streams and registers each
 * subscription with the base class. A page change stores the position and refreshes the title and
 * button. A tag change only recounts untagged items, because tagging state is read from each
 * item's lcIds list every time. An upload click either returns all items when none is untagged or
 * jumps to the next untagged page.
 */
package com.elnevex.android.feature.upload.tagonebyone;

import ak.Unit;

import app.base.BasePresenter;

import com.elnevex.android.R;
import com.elnevex.android.model.upload.UploadItem;

import cj.l_2;
import gj.Disposable;
import nk.Function1;
import ok.Intrinsics;
import ok.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TagOneByOnePresenter extends BasePresenter<TagOneByOnePresenter.TagOneByOneView> {

    /**
     * Zero-based index of the visible page; it starts at 0, which matches the "1" that attach
     * passes to updateTitle.
     */
    private int currentPosition;
    private final List uploadItems;

    public interface TagOneByOneView {
        void showUploadItems(List<UploadItem> uploadItems);

        void enableUploadButton();

        l_2 uploadClicks();

        void setCurrentPage(int position);

        l_2 pageSelections();

        void setTitleRes(int titleRes);

        void showNavigationPosition(int current, int total);

        l_2 backClicks();

        void finishWithResult(ArrayList<UploadItem> taggedUploadItems);

        void setButtonText(int textRes);

        void finish();

        l_2 tagSelections();

        void disableUploadButton();
    }

    public TagOneByOnePresenter(List uploadItems) {
        super();
        Intrinsics.checkNotNullParameter(uploadItems, "uploadItems");
        this.uploadItems = uploadItems;
    }

    /**
     * The three static bridges are called from the PositionObserver class in attach.
     */
    public static final void setCurrentPosition(TagOneByOnePresenter presenter, int position) {
        presenter.currentPosition = position;
    }

    public static final void showNavigation(TagOneByOnePresenter presenter, int number) {
        presenter.updateTitle(number);
    }

    public static final void refreshViews(TagOneByOnePresenter presenter) {
        presenter.updateViews();
    }

    // Searches forward from the given index, then wraps around; -1 when every item is tagged
    private final int findUntaggedIndex(int startFromIndex) {
        // Example: with items [tagged, untagged, tagged] and a start of 2, the first loop checks
        // index 2 only, and the wrap loop then checks 0 and 1 and returns 1.
        int startIndex = uploadItems.size();
        for (int i = startFromIndex; i < startIndex; i++) {
            UploadItem uploadItem = (UploadItem) uploadItems.get(i);
            if (uploadItem.getLcIds().isEmpty()) {
                return i;
            }
        }
        for (int i2 = 0; i2 < startFromIndex; i2++) {
            if (((UploadItem) uploadItems.get(i2)).getLcIds().isEmpty()) {
                return i2;
            }
        }
        return -1;
    }

    private static final void invokeObserver(Function1 observer, Object o) {
        Intrinsics.checkNotNullParameter(observer, "$tmp0");
        observer.invoke(o);
    }

    private static final void onTagSelected(TagOneByOnePresenter presenter, Object o) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.updateViews();
    }

    /**
     * The button is enabled only while the current item has tags, and this branch runs only when
     * at least one item is untagged, so findUntaggedIndex cannot return -1 here.
     */
    private static final void onUploadClicked(TagOneByOnePresenter presenter, TagOneByOneView view, Object o) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(view, "$view");
        Collection arrayList = new ArrayList();
        for (Object obj : (Iterable) presenter.uploadItems) {
            if (((UploadItem) obj).getLcIds().size() == 0) {
                arrayList.add(obj);
            }
        }
        if (((List) arrayList).size() == 0) {
            // The result is a new ArrayList holding the same items, so the view receives the
            // ArrayList type it requires.
            view.finishWithResult(new ArrayList(presenter.uploadItems));
        } else {
            view.setCurrentPage(presenter.findUntaggedIndex(presenter.currentPosition));
        }
    }

    /**
     * Finishes without a result, so unsaved tags are not returned to the caller.
     */
    private static final void onBackClicked(TagOneByOneView view, Object o) {
        Intrinsics.checkNotNullParameter(view, "$view");
        view.finish();
    }

    /**
     * "Upload" appears when nothing is left to tag, or when exactly one item is untagged and it is
     * the current one, since tagging it finishes the set; otherwise "next". Example: with 3 items
     * and only the current one untagged, the label is upload.
     */
    private final void updateButtonText(int untaggedCount) {
        if (untaggedCount == 0) {
            getView().setButtonText(R.string.upload_tagging_button_upload);
        } else if (untaggedCount != 1 || !((UploadItem) uploadItems.get(currentPosition)).getLcIds().isEmpty()) {
            getView().setButtonText(R.string.generic_button_next);
        } else {
            getView().setButtonText(R.string.upload_tagging_button_upload);
        }
    }

    /**
     * A single item gets a fixed title instead of a "1 of 1" counter.
     */
    private final void updateTitle(int number) {
        if (this.uploadItems.size() == 1) {
            getView().setTitleRes(R.string.upload_tagging_title_single);
        } else {
            getView().showNavigationPosition(number, this.uploadItems.size());
        }
    }

    /**
     * The button stays disabled while the current item has no tags, even when other items do.
     */
    private final void updateViews() {
        Iterable list = (Iterable) uploadItems;
        Collection arrayList = new ArrayList();
        for (Object next : list) {
            if (((UploadItem) next).getLcIds().isEmpty()) {
                arrayList.add(next);
            }
        }
        updateButtonText(((List) arrayList).size());
        if (((UploadItem) uploadItems.get(this.currentPosition)).getLcIds().isEmpty()) {
            getView().disableUploadButton();
        } else {
            getView().enableUploadButton();
        }
    }

    /**
     * Order matters: bindView must come before any getView call in updateTitle and
     * updateButtonText.
     */
    public void attach(final TagOneByOneView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.bindView(view);
        view.showUploadItems(uploadItems);

        view.disableUploadButton();

        updateTitle(1);
        // Passes the total as the untagged count because every item is assumed untagged at start;
        // one item gives the upload label, more give next.
        updateButtonText(uploadItems.size());

        l_2 observable = view.pageSelections();
        final class PositionObserver extends Lambda implements Function1 {
            public final void onPositionChanged(Integer pos) {
                TagOneByOnePresenter tagOneByOnePresenter = TagOneByOnePresenter.this;
                Intrinsics.checkNotNull(pos);
                setCurrentPosition(tagOneByOnePresenter, pos);
                // Converts the zero-based page index to the one-based number shown in the title.
                showNavigation(TagOneByOnePresenter.this, pos.intValue() + 1);
                refreshViews(TagOneByOnePresenter.this);
            }

            @Override
            public Object invoke(Object obj) {
                onPositionChanged((Integer) obj);
                return Unit.INSTANCE;
            }

            PositionObserver() {
                super(1);
            }
        }
        Function1 positionObserver = new PositionObserver();
        Disposable pageDisposable = observable.subscribe(o -> invokeObserver(positionObserver, o));
        Intrinsics.checkNotNullExpressionValue(pageDisposable, "subscribe(...)");
        addDisposable(pageDisposable);

        TagOneByOnePresenter presenter = this;
        // The tag event value is ignored; updateViews recomputes everything from the items.
        Disposable tagDisposable = view.tagSelections().subscribe(o -> onTagSelected(presenter, o));
        Intrinsics.checkNotNullExpressionValue(tagDisposable, "subscribe(...)");
        addDisposable(tagDisposable);

        Disposable uploadDisposable = view.uploadClicks().subscribe(o -> onUploadClicked(presenter, view, o));
        Intrinsics.checkNotNullExpressionValue(uploadDisposable, "subscribe(...)");
        addDisposable(uploadDisposable);

        Disposable backDisposable = view.backClicks().subscribe(o -> onBackClicked(view, o));
        Intrinsics.checkNotNullExpressionValue(backDisposable, "subscribe(...)");
        addDisposable(backDisposable);
    }
}

/*
 * Manages the child-album selection by mutating, in place, the HashSet returned by
 * printRepository.getSelectedIds on each toggle or select-all click. bindView attaches the view
 * and renders the title, the select-all visibility, the album list and the button label. It then
 * subscribes to lifecycle events and select-all clicks, and each list render also subscribes to
 * the new adapter's toggle events. A back or close event finishes the screen only when the set is
 * non-empty.
 */
package com.elnevex.android.feature.printing.picker.childfilter;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.base.BasePresenter;
import app.item.SelectableItem;
import app.albums.AlbumRepository;
import app.albums.PrintRepository;

import com.elnevex.android.R;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.AlbumType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrintPickerChildFilterPresenter extends BasePresenter {

    private final AlbumRepository albumRepository;
    private final PrintRepository printRepository;

    public PrintPickerChildFilterPresenter(PrintRepository printRepository, AlbumRepository albumRepository) {
        super();
        Intrinsics.checkNotNullParameter(printRepository, "printRepository");
        Intrinsics.checkNotNullParameter(albumRepository, "albumRepository");
        this.printRepository = printRepository;
        this.albumRepository = albumRepository;
    }

    /**
     * Subscribes to the toggle stream of whichever adapter showChildren created last, routing each
     * event through ChildToggleHandler.
     */
    private final void bindChildToggles() {
        Function1 toggleHandler = new ChildToggleHandler();
        gj.b_2 disposable = ((PrintPickerChildFilterView) getView()).childToggleEvents()
                .S(o -> dispatchToggle(toggleHandler, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Runs for any lifecycle event, whatever its value. An empty selection shows
     * print_photos_albums_error and keeps the screen open; otherwise the view finishes.
     */
    private static final void confirmSelection(PrintPickerChildFilterPresenter printPickerChildFilterPresenter, PrintPickerChildFilterView printPickerChildFilterView, Object obj) {
        Intrinsics.checkNotNullParameter(printPickerChildFilterPresenter, "this$0");
        Intrinsics.checkNotNullParameter(printPickerChildFilterView, "$view");
        if (printPickerChildFilterPresenter.printRepository.getSelectedIds().isEmpty()) {
            printPickerChildFilterView.showErrorToast(R.string.print_photos_albums_error);
        } else {
            printPickerChildFilterView.finish();
        }
    }

    private static final void dispatchToggle(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Items from getParentAlbumsByType come first, with true as the fourth SelectableItem
     * argument, followed by those from getParentAlbumsOfType with false. Each item is checked when
     * its album id is in the selection. For example, with selection {"a"} and a first list of
     * albums a and b, the first two items are (a, checked, true) and (b, unchecked, true).
     */
    private final void loadAlbums() {
        HashSet selectedIds = this.printRepository.getSelectedIds();
        List parentAlbumsByType = this.albumRepository.getParentAlbumsByType(AlbumType.CHILD);
        List parentAlbumsOfType = this.albumRepository.getParentAlbumsOfType(AlbumType.CHILD);
        ArrayList arrayList = new ArrayList();
        for (Album album : (List<Album>) parentAlbumsByType) {
            String albumIdValue = album.getAlbumIdValue();
            String titleText = album.getTitleText();
            arrayList.add(new SelectableItem(albumIdValue, titleText, selectedIds.contains(album.getAlbumIdValue()), true));
        }
        for (Album album2 : (List<Album>) parentAlbumsOfType) {
            String albumIdValue2 = album2.getAlbumIdValue();
            String titleText2 = album2.getTitleText();
            arrayList.add(new SelectableItem(albumIdValue2, titleText2, selectedIds.contains(album2.getAlbumIdValue()), false));
        }
        ((PrintPickerChildFilterView) getView()).showChildren(arrayList);
        bindChildToggles();
    }

    // Clears the selection when more than one child is selected, otherwise selects every child album.
    private final void onSelectAllClicked() {
        Collection selectedIds;
        // Uses the same threshold as updateSelectAllLabel, so the label names what the next click
        // does. With two or more selected, the set is cleared to empty. With zero or one, every
        // child album id from getAlbumsByType is added, and the HashSet drops ids already present.
        if (this.printRepository.getSelectedIds().size() > 1) {
            this.printRepository.getSelectedIds().clear();
        } else {
            selectedIds = this.printRepository.getSelectedIds();
            List albumsByType = this.albumRepository.getAlbumsByType(AlbumType.CHILD);
            // The initial capacity is the album count, since a List is a Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(albumsByType, 10));
            Iterator it = albumsByType.iterator();
            while (it.hasNext()) {
                arrayList.add(((Album) it.next()).getAlbumIdValue());
            }
            selectedIds.addAll(arrayList);
        }
        // Rebuilds the whole list instead of updating rows, so each click creates a new adapter
        // and a new toggle subscription.
        loadAlbums();
        updateSelectAllLabel();
    }

    /**
     * Static bridge for the selectAllClicks subscription; the click value is ignored.
     */
    private static final void onSelectAllClicked(PrintPickerChildFilterPresenter printPickerChildFilterPresenter, Object obj) {
        Intrinsics.checkNotNullParameter(printPickerChildFilterPresenter, "this$0");
        printPickerChildFilterPresenter.onSelectAllClicked();
    }

    private final void updateChildSection() {
        // The select-all button appears only with more than two child albums. Three albums show
        // it; two or fewer hide it.
        if (this.albumRepository.getAlbumsByType(AlbumType.CHILD).size() > 2) {
            ((PrintPickerChildFilterView) getView()).showContent();
        } else {
            ((PrintPickerChildFilterView) getView()).hideContent();
        }
    }

    private final void updateSelectAllLabel() {
        ((PrintPickerChildFilterView) getView()).setSelectAllLabel(this.printRepository.getSelectedIds().size() > 1 ? R.string.print_photos_albums_deselect_all : R.string.print_photos_albums_select_all);
    }

    public void bindView(PrintPickerChildFilterView printPickerChildFilterView) {
        Intrinsics.checkNotNullParameter(printPickerChildFilterView, "view");
        // attachView comes first because updateChildSection, loadAlbums and updateSelectAllLabel
        // reach the view through getView.
        super.attachView(printPickerChildFilterView);
        printPickerChildFilterView.setToolbarTitle(R.string.print_photos_albums_title);
        updateChildSection();
        loadAlbums();
        updateSelectAllLabel();
        gj.b_2 disposable = printPickerChildFilterView.lifecycleEvents()
                .S(o -> confirmSelection(this, printPickerChildFilterView, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
        gj.b_2 selectAllDisposable = printPickerChildFilterView.selectAllClicks()
                .S(o -> onSelectAllClicked(this, o));
        Intrinsics.checkNotNullExpressionValue(selectAllDisposable, "subscribe(...)");
        addDisposable(selectAllDisposable);
    }

    private final class ChildToggleHandler extends Lambda implements Function1 {
        // The last selected child cannot be deselected.
        public final void toggleChild(String childId) {
            HashSet selectedIds = PrintPickerChildFilterPresenter.this.printRepository.getSelectedIds();
            if (selectedIds.contains(childId)) {
                // With {"a"} selected, toggling a leaves the set unchanged. With {"a", "b"}
                // selected, toggling a leaves {"b"}.
                if (selectedIds.size() > 1) {
                    selectedIds.remove(childId);
                }
            } else {
                selectedIds.add(childId);
            }
            PrintPickerChildFilterView printPickerChildFilterView = (PrintPickerChildFilterView) PrintPickerChildFilterPresenter.this.getView();
            Intrinsics.checkNotNull(childId);
            // The check state is read back from the set, so a refused deselect sends true for that
            // child.
            printPickerChildFilterView.setChildChecked(childId, selectedIds.contains(childId));
            PrintPickerChildFilterPresenter.this.updateSelectAllLabel();
        }

        @Override
        public Object invoke(Object obj) {
            // Each event value is cast to String and taken as the child id, and the call returns
            // Unit.
            toggleChild((String) obj);
            return Unit.INSTANCE;
        }

        ChildToggleHandler() {
            // 1 is the arity of this single-argument function.
            super(1);
        }
    }

    /**
     * Implemented by PrintPickerChildFilterActivity. childToggleEvents and setChildChecked work
     * only after showChildren has run.
     */
    public interface PrintPickerChildFilterView {

        void showContent();

        void showChildren(List items);

        cj.l_2 selectAllClicks();

        void showErrorToast(int messageRes);

        void setToolbarTitle(int titleRes);

        cj.l_2 lifecycleEvents();

        void finish();

        void setSelectAllLabel(int labelRes);

        cj.l_2 childToggleEvents();

        void setChildChecked(String childId, boolean checked);

        void hideContent();
    }
}

/*
 * Drives the upload folder picker screen through the UploadPickerView contract. attachView binds
 * the view, sets the layout and the camera-roll visibility from the transformation repository, and
 * then branches on the view's permission status. Full access loads folders at once. Partial or
 * missing access shows a placeholder state and waits for permission change events, which either
 * load folders or finish the screen. Loading folders hands the list to the view and then starts
 * listening for folder selections, which open the chosen folder. Every subscription is handed to
 * BasePresenter's addDisposable.
 */
package com.elnevex.android.feature.upload.uploadpicker;

import ak.Unit;

import android.content.Context;

import app.albums.TransformationRepository;
import app.base.BasePresenter;
import app.upload3.FolderLoader;

import cj.l_2;
import cj.q_2;
import cj.r_2;

import com.elnevex.android.feature.upload.domain.model.Folder;

import gj.Disposable;

import java.util.List;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

import permission.PermissionResult;

public final class UploadPickerPresenter extends BasePresenter {
    /**
     * Passed to the folder use case in loadFolders and not used anywhere else here.
     */
    private final Context context;
    /**
     * Applied to the folder stream in loadFolders, before the ui scheduler.
     */
    private final q_2 ioScheduler;
    private final q_2 uiScheduler;
    /**
     * Source of the folder list; observeFolders is called again on every loadFolders run.
     */
    private final FolderLoader foldersUseCase;
    /**
     * Read only in attachView, for the grid-or-list choice and the camera-roll choice.
     */
    private final TransformationRepository transformationsRepository;

    public UploadPickerPresenter(
            Context context,
            q_2 ioScheduler,
            q_2 uiScheduler,
            FolderLoader foldersUseCase,
            TransformationRepository transformationsRepository
    ) {
        Intrinsics.f(context, "context");
        Intrinsics.f(ioScheduler, "ioScheduler");
        Intrinsics.f(uiScheduler, "uiScheduler");
        Intrinsics.f(foldersUseCase, "foldersUseCase");
        Intrinsics.f(transformationsRepository, "transformationsRepository");
        this.context = context;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.foldersUseCase = foldersUseCase;
        this.transformationsRepository = transformationsRepository;
    }

    /**
     * Sends each folder the view emits to the view's openFolder. The callback reads getView() when
     * it runs rather than holding a view reference. It is called only from the callback chain in
     * loadFolders.
     */
    private void subscribeFolderSelection() {
        l_2 folderSelections = ((UploadPickerView) getView()).folderSelectionEvents();
        // invoke casts the raw emission to Folder, so the selection stream must carry Folder
        // values or a ClassCastException is thrown.
        final class OpenFolderCallback extends Lambda implements Function1 {
            OpenFolderCallback() {
                super(1);
            }

            public final void openFolder(Folder folder) {
                ((UploadPickerView) UploadPickerPresenter.this.getView()).openFolder(folder);
            }

            @Override
            public Object invoke(Object value) {
                openFolder((Folder) value);
                return Unit.a;
            }
        }
        Function1 openFolderCallback = new OpenFolderCallback();
        Disposable subscription = folderSelections.S(o -> invokeFolderCallback(openFolderCallback, o));
        Intrinsics.e(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    /**
     * Same shape as the other invoke helpers: it passes the emission unchanged to the given
     * Function1.
     */
    private static final void invokeFolderCallback(Function1 callback, Object p1) {
        Intrinsics.f(callback, "$tmp0");
        callback.invoke(p1);
    }

    /**
     * Builds one chain from the use case: first the two schedulers, then two callbacks in this
     * order, showFolders with the list and then subscribeFolderSelection. The Disposable returned
     * by q() is kept by the base presenter.
     */
    private void loadFolders() {
        r_2 folderSource = foldersUseCase.observeFolders(context)
                .t(ioScheduler)
                .o(uiScheduler);
        final class ShowFoldersCallback extends Lambda implements Function1 {
            ShowFoldersCallback() {
                super(1);
            }

            public final void showFolders(List list) {
                ((UploadPickerView) UploadPickerPresenter.this.getView()).showFolders(list);
            }

            @Override
            public Object invoke(Object value) {
                showFolders((List) value);
                return Unit.a;
            }
        }
        Function1 showFoldersCallback = new ShowFoldersCallback();
        r_2 foldersWithCallback = folderSource.h(o -> invokeFoldersLoadedCallback(showFoldersCallback, o));
        final class ResubscribeCallback extends Lambda implements Function1 {
            ResubscribeCallback() {
                super(1);
            }

            public final void resubscribe(List list) {
                // The list argument is ignored. Each list that reaches this callback adds one more
                // folder-selection subscription.
                subscribeFolderSelection();
            }

            @Override
            public Object invoke(Object value) {
                resubscribe((List) value);
                return Unit.a;
            }
        }
        Function1 resubscribeCallback = new ResubscribeCallback();
        Disposable subscription = foldersWithCallback.h(o -> invokeFoldersSubscribeCallback(resubscribeCallback, o)).q();
        Intrinsics.e(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    private static final void invokeFoldersLoadedCallback(Function1 callback, Object p1) {
        Intrinsics.f(callback, "$tmp0");
        callback.invoke(p1);
    }

    private static final void invokeFoldersSubscribeCallback(Function1 callback, Object p1) {
        Intrinsics.f(callback, "$tmp0");
        callback.invoke(p1);
    }

    private static final void onCloseClicked(UploadPickerView view, Object p1) {
        Intrinsics.f(view, "$view");
        view.onClose();
    }

    private static final void onDoneClicked(UploadPickerView view, Object p1) {
        Intrinsics.f(view, "$view");
        view.onDone();
    }

    private static final void onSettingsClicked(UploadPickerView view, Object p1) {
        Intrinsics.f(view, "$view");
        view.requestPermission();
    }

    /**
     * Used for destroyEvents, so a destroy event calls finish on the view.
     */
    private static final void onFinishClicked(UploadPickerView view, Object p1) {
        Intrinsics.f(view, "$view");
        view.finish();
    }

    private void subscribePermissionChanges() {
        // The emitted value is ignored; onPermissionChanged reads the status from the view again.
        Disposable subscribe = ((UploadPickerView) getView()).permissionChanges().S(o-> onPermissionChanged(this, o));
        Intrinsics.e(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    // Leaves the picker unless access was granted.
    private static final void onPermissionChanged(UploadPickerPresenter presenter, Object p1) {
        Intrinsics.f(presenter, "this$0");
        PermissionResult permissionStatus = ((UploadPickerView) presenter.getView()).getPermissionStatus();
        // Partial access (GRANTED_USER_SELECTED) counts as access here. attachView treats it
        // differently: there it shows the partial-access state instead of loading folders.
        boolean hasAccess = permissionStatus == PermissionResult.GRANTED || permissionStatus == PermissionResult.GRANTED_USER_SELECTED;
        if (hasAccess) {
            presenter.loadFolders();
        } else {
            ((UploadPickerView) presenter.getView()).finish();
        }
    }

    /**
     * On every attach it applies the two repository flags, then takes one of three permission
     * paths, then wires the four button and lifecycle streams.
     */
    public void attachView(UploadPickerView view) {
        Intrinsics.f(view, "view");
        super.bindView(view);
        if (transformationsRepository.hasHeightEnabled()) {
            view.showGrid();
        } else {
            view.showList();
        }
        if (transformationsRepository.hasWeightEnabled()) {
            view.showCameraRoll();
        } else {
            view.hideCameraRoll();
        }
        PermissionResult permissionStatus = view.getPermissionStatus();
        // GRANTED loads folders at once. GRANTED_USER_SELECTED shows the partial notice and waits
        // for a change. Any other status shows loading and waits for a change.
        if (permissionStatus == PermissionResult.GRANTED) {
            loadFolders();
        } else if (permissionStatus == PermissionResult.GRANTED_USER_SELECTED) {
            view.showPartialAccess();
            subscribePermissionChanges();
        } else {
            view.showLoading();
            subscribePermissionChanges();
        }
        // Each of the four streams maps to one view call: close to onClose, done to onDone,
        // settings to requestPermission, and destroy to finish.
        Disposable closeSubscription = view.closeClicks().S(o -> onCloseClicked(view, o));
        Intrinsics.e(closeSubscription, "subscribe(...)");
        addDisposable(closeSubscription);
        Disposable doneSubscription = view.doneClicks().S(o -> onDoneClicked(view, o));
        Intrinsics.e(doneSubscription, "subscribe(...)");
        addDisposable(doneSubscription);
        Disposable settingsSubscription = view.settingsClicks().S(o -> onSettingsClicked(view, o));
        Intrinsics.e(settingsSubscription, "subscribe(...)");
        addDisposable(settingsSubscription);
        Disposable destroySubscription = view.destroyEvents().S(o -> onFinishClicked(view, o));
        Intrinsics.e(destroySubscription, "subscribe(...)");
        addDisposable(destroySubscription);
    }

    /**
     * Contract the picker screen implements: six event streams the presenter subscribes to, a
     * synchronous permission read, and rendering commands.
     */
    public interface UploadPickerView {
        l_2 permissionChanges();

        l_2 settingsClicks();

        l_2 folderSelectionEvents();

        l_2 closeClicks();

        l_2 doneClicks();

        l_2 destroyEvents();

        PermissionResult getPermissionStatus();

        void requestPermission();

        void finish();
        void openFolder(Folder folder);
        void showFolders(List folders);
        void showLoading();
        void showPartialAccess();
        void showGrid();
        void showList();
        void showCameraRoll();
        void hideCameraRoll();
        void onClose();
        void onDone();
    }
}

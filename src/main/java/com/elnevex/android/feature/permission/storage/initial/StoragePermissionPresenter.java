package com.elnevex.android.feature.permission.storage.initial;

import app.base.BasePresenter;

import com.elnevex.android.R;
import com.elnevex.android.model.permission.PermissionStatus;

import io.reactivex.Observable;

/**
 * The storage permission screen: accepting asks the system for storage access; access granted
 * completes the flow, while a refusal, skip or back goes on to the second ask.
 */
public final class StoragePermissionPresenter
    extends BasePresenter<StoragePermissionPresenter.StoragePermissionView> {

  @Override
  public void attachView(StoragePermissionView view) {
    super.attachView(view);
    view.showTitleRes(R.string.storage_permission_title);
    addDisposable(view.acceptClicks().subscribe(o -> view.requestStoragePermissions()));
    addDisposable(view.permissionStatusEvents().subscribe(status -> {
      if (status == PermissionStatus.GRANTED) {
        view.completeFlow();
      } else {
        view.openSecondaryPermission();
      }
    }));
    addDisposable(view.skipClicks().subscribe(o -> view.openSecondaryPermission()));
    addDisposable(view.backPressEvents().subscribe(o -> view.openSecondaryPermission()));
  }

  public interface StoragePermissionView {
    void showTitleRes(int titleRes);

    Observable<Object> acceptClicks();

    Observable<Object> skipClicks();

    Observable<Object> backPressEvents();

    Observable<PermissionStatus> permissionStatusEvents();

    void requestStoragePermissions();

    void openSecondaryPermission();

    void completeFlow();
  }
}

/*
 * Asks for WRITE_EXTERNAL_STORAGE on behalf of a fragment and reports success to a callback with
 * the permission type's name. start checks the permission and either requests it or shows a
 * rationale snackbar whose action requests it. The host must forward results to
 * onRequestPermissionsResult, which reports a grant, re-shows the rationale, or shows a denied
 * snackbar. The snackbar field keeps the latest shown bar so stop and resume can dismiss it.
 */
package app.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.elnevex.android.R;
import com.google.android.material.snackbar.Snackbar;

public class StoragePermissionHelper implements PermissionHandler {

  private final Fragment fragment;
  private final PermissionCallback callback;
  private final PermissionType permissionType;

  /**
   * Most recently shown snackbar; null until one is shown.
   */
  private Snackbar snackbar;

  public StoragePermissionHelper(Fragment fragment, PermissionCallback callback, PermissionType permissionType) {
    this.fragment = fragment;
    this.callback = callback;
    this.permissionType = permissionType;
  }

  private void dismissSnackbar() {
    if (snackbar != null) {
      snackbar.dismiss();
    }
  }

  private int getRationaleMessageRes() {
    // SHARE picks the share strings; any other type, here DOWNLOAD, picks the download strings.
    return permissionType == PermissionType.SHARE ? R.string.share_permission_rationale : R.string.downalod_permission_rationale;
  }

  private int getDeniedMessageRes() {
    return permissionType == PermissionType.SHARE ? R.string.share_permission_not_granted:R.string.downalod_permission_not_granted;
  }

  private boolean isGranted(int[] grantResults) {
    // Only a single result equal to PERMISSION_GRANTED counts; an empty array is treated as
    // denied.
    return grantResults.length == 1
        && grantResults[0] == PackageManager.PERMISSION_GRANTED;
  }

  private void onRetryClicked(View view) {
    requestPermission();
  }

  private void onOpenSettingsClicked(View view) {
    NetworkErrorView.show(fragment.getContext());
  }

  private void requestPermission() {
    // Request code 1 must match the case checked in onRequestPermissionsResult, or the result is
    // ignored.
    fragment.requestPermissions(new String[]{
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    }, 1);
  }

  private void requestOrShowRationale() {
    if (shouldShowRationale()) {
      showRationaleSnackbar();
    } else {
      requestPermission();
    }
  }

  private boolean shouldShowRationale() {
    return fragment.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  private void showRationaleSnackbar() {
    // Indefinite length keeps the bar up until its action runs or it is dismissed; it needs the
    // fragment's view to exist.
    snackbar = Snackbar.make(fragment.getView(),
        getRationaleMessageRes(), Snackbar.LENGTH_INDEFINITE
    ).setAction(R.string.alert_button_ok, this::onRetryClicked);
    snackbar.show();
  }

  private void showDeniedSnackbar() {
    snackbar = Snackbar.make(fragment.getView(),
        getDeniedMessageRes(), Snackbar.LENGTH_INDEFINITE
    ).setAction(R.string.alert_button_ok, this::onOpenSettingsClicked);
    snackbar.show();
  }

  @Override
  public void start() {
    int permissionRequest = ContextCompat.checkSelfPermission(fragment.getContext(),
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // When already granted, nothing happens and the callback is not invoked.
    if (permissionRequest != PackageManager.PERMISSION_GRANTED) {
      requestOrShowRationale();
    }
  }

  @Override
  public void stop() {
    dismissSnackbar();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    switch (requestCode) {
      case 1:
        boolean isGranted = isGranted(grantResults);
        if (isGranted) {
          dismissSnackbar();
          // The enum's toString gives its constant name, SHARE or DOWNLOAD.
          callback.onPermissionGranted(permissionType.toString());
        } else if (shouldShowRationale()) {
          showRationaleSnackbar();
        } else {
          // Otherwise the denied message is shown, whose action calls NetworkErrorView.show with
          // the fragment's context.
          showDeniedSnackbar();
        }
        break;
    }
  }

  @Override
  public void resume() {
    int permissionRequest = ContextCompat.checkSelfPermission(fragment.getContext(),
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // Dismisses a pending rationale or denied bar once the permission is granted; no callback is
    // made here.
    if (permissionRequest == PackageManager.PERMISSION_GRANTED) {
      dismissSnackbar();
    }
  }

  public enum PermissionType {
    SHARE, DOWNLOAD
  }
}

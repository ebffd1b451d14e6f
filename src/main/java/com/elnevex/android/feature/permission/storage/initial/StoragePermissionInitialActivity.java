/*
 * Shows the onboarding screen that asks for storage access and reports the outcome back to whoever
 * started it. The presenter is injected and attached in onCreate, then subscribes to the click,
 * back-press and permission-result streams this activity exposes. It answers by calling
 * requestStoragePermissions, openSecondaryPermission or completeFlow. The system permission result
 * comes back through onRequestPermissionsResult and is pushed to the presenter as GRANTED or
 * DENIED. Both ways out, completeFlow and an OK result from the secondary screen, end in
 * finishWithSuccess.
 */
package com.elnevex.android.feature.permission.storage.initial;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;

import com.elnevex.android.BackPressEvent;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.permission.storage.confirm.StoragePermissionSecondaryActivity;
import com.elnevex.android.base.BaseActivity;
import com.elnevex.android.base.Presenter;
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;
import com.elnevex.android.model.permission.PermissionStatus;
import com.google.android.material.button.MaterialButton;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class StoragePermissionInitialActivity
        extends BaseActivity<StoragePermissionPresenter.StoragePermissionView>
        implements StoragePermissionPresenter.StoragePermissionView {

  /**
   * Shared factory for the launch intent, so callers do not build the intent by hand.
   */
  public static final Companion companion = new Companion(null);
  public StoragePermissionPresenter presenter;
  /**
   * Emits one status for each permission result with request code 1000. As a PublishSubject it
   * does not replay, so only subscribers attached at that moment receive it.
   */
  private final PublishSubject<PermissionStatus> permissionStatusSubject =
      PublishSubject.create();
  private final PublishSubject<Object> backPressSubject = PublishSubject.create();
  /**
   * Lazily created map from view id to the looked-up view, filled by _$_findCachedViewById.
   */
  private HashMap _$_findViewCache;

  private final void injectDependencies() {
    StoragePermissionComponent.Builder builder = StoragePermissionComponent.builder();
    builder.appComponent(ElneVexApplication.getApplicationComponent());
    builder.build().inject(this);
  }

  /**
   * Sends the starting intent back as the result data with RESULT_OK, so the caller's
   * onActivityResult can tell this flow succeeded.
   */
  private final void finishWithSuccess() {
    setResult(RESULT_OK, getIntent());
    finish();
  }

  @Override
  public void openSecondaryPermission() {
    Intent intent = StoragePermissionSecondaryActivity.companion.createIntent(this);
    // Request code 100 is the one onActivityResult checks; a different code here would stop the
    // success path from the secondary screen.
    startActivityForResult(intent, 100);
  }

  @Override
  public Observable<PermissionStatus> permissionStatusEvents() {
    return permissionStatusSubject;
  }

  @Override
  public Observable<Object> backPressEvents() {
    return backPressSubject;
  }

  @Override
  public void showTitleRes(int titleRes) {
    ((AppCompatTextView) _$_findCachedViewById(R.id.onboardingTitle)).setText(titleRes);
  }

  @Override
  public boolean onBackHandled() {
    backPressSubject.onNext(BackPressEvent.INSTANCE);
    // Returning true tells the caller the back press was consumed; the presenter decides what
    // happens next through backPressEvents.
    return true;
  }

  @Override
  public void requestStoragePermissions() {
    // Code 1000 must match the check in onRequestPermissionsResult, or the result is never
    // forwarded to the presenter.
    ActivityCompat.requestPermissions(
        this,
        new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        },
        1000);
  }

  @Override
  public void completeFlow() {
    finishWithSuccess();
  }

  @Override
  protected Presenter<StoragePermissionPresenter.StoragePermissionView> getPresenter() {
    StoragePermissionPresenter storagePermissionPresenter = presenter;
    // A missing injection fails fast with an uninitialized-property exception rather than
    // returning null to the base class.
    if (storagePermissionPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }
    return storagePermissionPresenter;
  }

  @Override
  protected AnalyticsScreen getScreenName() {
    return AnalyticsScreen.ONBOARDING_STORAGE_PERMISSION;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Any other code, or a cancelled result, leaves this screen open.
    if (requestCode == 100 && resultCode == RESULT_OK) {
      finishWithSuccess();
    }
  }

  @Override
  public void onBackPressed() {
    // Does not call super, so the default finish on back is replaced by an event that the
    // presenter handles.
    backPressSubject.onNext(BackPressEvent.INSTANCE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so presenter is set before anything in the base class
    // can call getPresenter, which throws while it is null.
    injectDependencies();
    super.onCreate(savedInstanceState);
    StoragePermissionPresenter storagePermissionPresenter = presenter;
    if (storagePermissionPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }
    storagePermissionPresenter.attachView(this);
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    Intrinsics.checkParameterIsNotNull(permissions, "permissions");
    Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only the first grant result, the read permission, decides the status. Example: grantResults
    // {GRANTED, DENIED} gives GRANTED, while an empty array from an interrupted request gives
    // DENIED.
    if (requestCode == 1000) {
      permissionStatusSubject.onNext((
          (grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED))
              ? PermissionStatus.GRANTED
              : PermissionStatus.DENIED);
    }
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * The intent carries no extras; this screen needs no input.
     */
    public final Intent createIntent(Activity context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      return new Intent(context, StoragePermissionInitialActivity.class);
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  @Override
  public Observable<Object> skipClicks() {
    Observable<Object> clicks = RxView.clicks(((AppCompatButton) _$_findCachedViewById(
        R.id.view_skip_permission)));
    Intrinsics.checkExpressionValueIsNotNull(clicks, "RxView.clicks(view_skip_permission)");
    return clicks;
  }

  @Override
  public Observable<Object> acceptClicks() {
    Observable<Object> clicks = RxView.clicks(((MaterialButton) _$_findCachedViewById(
        R.id.view_accept_permission)));
    Intrinsics.checkExpressionValueIsNotNull(clicks, "RxView.clicks(view_accept_permission)");
    return clicks;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_initial_storage_permission;
  }

  /**
   * A failed lookup stores null, so the next call for that id repeats findViewById rather than
   * returning a cached hit.
   */
  public View _$_findCachedViewById(int id) {
    if(this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
    if(view == null) {
      view = this.findViewById(id);
      this._$_findViewCache.put(Integer.valueOf(id), view);
    }

    return view;
  }

}

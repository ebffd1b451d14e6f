/*
 * Lists media folders for upload and shows permission prompts, acting as the view for
 * UploadPickerPresenter. onCreate injects the presenter and attaches this activity to it. The
 * presenter then pulls click and permission streams from the view and calls back to show folders,
 * toggle picker items, open dialogs or start other screens. Two fields are filled lazily and must
 * be set before their readers run: the adapter by showFolders, and the permission subject by
 * showLoading or showPartialAccess.
 */
package com.elnevex.android.feature.upload.uploadpicker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindingActivity;
import app.base.DialogExtensionsKt;

import cj.l_2;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.upload.domain.model.Folder;
import com.elnevex.android.feature.upload.gallery.GalleryActivity;
import com.elnevex.android.feature.upload.tagstory.TagStoryActivity;
import com.elnevex.android.feature.upload.trackers.height.tagheight.TagHeightActivity;
import com.elnevex.android.feature.upload.trackers.weight.tagweight.TagWeightActivity;

import app.databinding.UploadPickerBinding;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import permission.PermissionResult;

import app.photopermission.ui.PhotoPermissionDialog;

import uploadpicker.AdapterModule;
import uploadpicker.FolderAdapter;
import app.montage.GridSpacingDecoration;

import app.util.DeviceUtils;

public final class UploadPickerActivity extends BaseBindingActivity
    implements UploadPickerPresenter.UploadPickerView {

  /**
   * Holds createIntent, the entry point other screens use to open this activity.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * Filled by the injector in setupInjection; getScreenLifecycle throws while it is still null.
   */
  public UploadPickerPresenter presenter;

  /**
   * Set only by showFolders; folderSelectionEvents throws if called first.
   */
  private FolderAdapter adapter;

  /**
   * Points at whichever dialog subject was stored last by showLoading or showPartialAccess;
   * permissionChanges throws until one of them has run.
   */
  private yj.b_2 permissionsUpdatedSubject;

  /**
   * Builds the component from the application's app component and injects this activity, which
   * sets presenter.
   */
  private final void setupInjection() {
    DaggerUploadPickerComponent.builder()
        .appComponent(ElneVexApplication.getApplicationComponent())
        .adapterModule(new AdapterModule())
        .build()
        .injectMembers(this);
  }

  @Override
  public l_2 folderSelectionEvents() {
    FolderAdapter folderAdapter = this.adapter;
    if (folderAdapter == null) {
      // throwUninitializedPropertyAccessException always throws, so the null assignment below
      // never executes.
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      folderAdapter = null;
    }
    return folderAdapter.selectionEvents();
  }

  @Override
  public void showLoading() {
    // Each call replaces the stored subject with the new dialog's dismiss subject, so
    // permissionChanges follows the dialog shown most recently.
    PhotoPermissionDialog bottomSheetDialog = PhotoPermissionDialog.Companion.create();
    this.permissionsUpdatedSubject = bottomSheetDialog.getDismissSubject();
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
    bottomSheetDialog.show(supportFragmentManager, "StoragePermissionBottomSheetDialog");
  }

  @Override
  public UploadPickerPresenter getScreenLifecycle() {
    UploadPickerPresenter uploadPickerPresenter = this.presenter;
    if (uploadPickerPresenter != null) return uploadPickerPresenter;
    // Throws UninitializedPropertyAccessException; the null return is never reached.
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    return null;
  }

  @Override
  public l_2 doneClicks() {
    // Done clicks come from the height picker item's root view, not from a dedicated done button;
    // 200 ms is passed to X here, against 1000 ms for destroyEvents.
    l_2 observable = ri.a_2.a(
            ((UploadPickerBinding) this.getBinding()).heightPickerItemLayout.getRoot())
        .X(200L, TimeUnit.MILLISECONDS);
    Intrinsics.checkNotNullExpressionValue(observable, "throttleFirst(...)");
    return observable;
  }

  @Override
  public UploadPickerBinding createBinding() {
    UploadPickerBinding uploadPickerBinding = UploadPickerBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(uploadPickerBinding, "inflate(...)");
    return uploadPickerBinding;
  }

  @Override
  public void showPartialAccess() {
    photo.permission.PhotoPermissionDialog bottomSheetDialog =
        photo.permission.PhotoPermissionDialog.Companion.newInstance();
    // Here the stored subject is the dialog's positive-button clicks rather than a dismiss
    // subject.
    this.permissionsUpdatedSubject = bottomSheetDialog.getPositiveButtonClicks();
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
    bottomSheetDialog.show(supportFragmentManager, "PartialStoragePermissionBottomSheetDialog");
  }

  @Override
  public void showFolders(List folders) {
    Intrinsics.checkNotNullParameter(folders, "folders");
    int screenWidth;
    // Phones use the device's screen width; other devices use a fixed reduced-width dimension
    // instead.
    if (this.getResources().getBoolean(R.bool.isSmartphone)) {
      screenWidth = DeviceUtils.getScreenWidth(this);
    } else {
      screenWidth = this.getResources()
          .getDimensionPixelOffset(R.dimen.large_screen_reduced_width);
    }
    int imagePadding = this.getResources().getDimensionPixelSize(R.dimen.gallery_album_item_space);
    int margins = this.getResources()
        .getDimensionPixelSize(R.dimen.gallery_album_list_margin);
    // Width of one of two columns, using integer division: a 1080 px screen, 32 px margins and 16
    // px padding give (1080 - 64 - 16) / 2 = 500 px.
    int columnWidth = (screenWidth - (margins * 2) - imagePadding) / 2;
    this.adapter = new FolderAdapter(folders, columnWidth);
    // Two spans, matching both the division by 2 above and the span count given to
    // GridSpacingDecoration.
    GridLayoutManager manager = new GridLayoutManager(this, 2);
    ((UploadPickerBinding) this.getBinding()).uploadPickerRecyclerView.setLayoutManager(manager);
    ((UploadPickerBinding) this.getBinding()).uploadPickerRecyclerView.addItemDecoration(
        new GridSpacingDecoration(2, imagePadding, true));
    RecyclerView recyclerView = ((UploadPickerBinding) this.getBinding()).uploadPickerRecyclerView;
    FolderAdapter folderAdapter = this.adapter;
    if (folderAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      folderAdapter = null;
    }
    recyclerView.setAdapter(folderAdapter);
  }

  @Override
  public l_2 closeClicks() {
    // Close clicks are taken from the story picker item's root view, and onClose opens the
    // story-tagging screen.
    l_2 observable = ri.a_2.a(
            ((UploadPickerBinding) this.getBinding()).storyPickerItemLayout.getRoot())
        .X(200L, TimeUnit.MILLISECONDS);
    Intrinsics.checkNotNullExpressionValue(observable, "throttleFirst(...)");
    return observable;
  }

  @Override
  public void onClose() {
    this.startActivity(TagStoryActivity.Companion.createIntent(this));
  }

  @Override
  public void onDone() {
    // Starts the height-tagging screen without finishing this one.
    startActivity(TagHeightActivity.Companion.createIntent(this));
  }

  @Override
  public l_2 settingsClicks() {
    // Settings clicks come from the weight picker item's root view, the same view that
    // showCameraRoll and hideCameraRoll toggle.
    l_2 observable = ri.a_2.a(
            ((UploadPickerBinding) this.getBinding()).weightPickerItemLayout.getRoot())
        .X(200L, TimeUnit.MILLISECONDS);
    Intrinsics.checkNotNullExpressionValue(observable, "throttleFirst(...)");
    return observable;
  }

  /**
   * Shows the weight picker item; hideCameraRoll sets it to GONE so it stops taking layout space.
   */
  @Override
  public void showCameraRoll() {
    ((UploadPickerBinding) getBinding()).weightPickerItemLayout.getRoot().setVisibility(View.VISIBLE);
  }

  @Override
  public l_2 destroyEvents() {
    // The header close button feeds destroyEvents, passing 1000 ms to X rather than the 200 ms
    // used by the picker items.
    l_2 observable = ri.a_2.a(((UploadPickerBinding) this.getBinding()).pickerHeader.uploadPickerCloseButton)
        .X(1000L, TimeUnit.MILLISECONDS);
    Intrinsics.checkNotNullExpressionValue(observable, "throttleFirst(...)");
    return observable;
  }

  @Override
  public PermissionResult getPermissionStatus() {
    int sdkVersion = Build.VERSION.SDK_INT;
    // && binds tighter than ||, so this reads as (API 33+ with both images and video granted) or
    // (below 33 with READ_EXTERNAL_STORAGE).
    if (sdkVersion >= Build.VERSION_CODES.TIRAMISU && androidx.core.content.ContextCompat.checkSelfPermission(this,
        "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED
        && androidx.core.content.ContextCompat.checkSelfPermission(this,
        "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED
        || sdkVersion < Build.VERSION_CODES.TIRAMISU
        && androidx.core.content.ContextCompat.checkSelfPermission(this,
        "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
      return PermissionResult.GRANTED;
    }
    // Reached only when full access is missing. On API 34 or newer, user-selected-only access
    // returns GRANTED_USER_SELECTED, as for an API 34 device lacking READ_MEDIA_IMAGES but holding
    // READ_MEDIA_VISUAL_USER_SELECTED. Below API 34 this branch never applies, so those devices
    // get DENIED.
    if (sdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && androidx.core.content.ContextCompat.checkSelfPermission(this,
        "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PackageManager.PERMISSION_GRANTED) {
      return PermissionResult.GRANTED_USER_SELECTED;
    }
    return PermissionResult.DENIED;
  }

  @Override
  public void finish() {
    super.finish();
    // super.finish() runs first, then the close transition is applied to this activity.
    DialogExtensionsKt.applyCloseTransition(this);
  }

  @Override
  public void openFolder(Folder folder) {
    Intrinsics.checkNotNullParameter(folder, "folder");
    // Opens the gallery for the chosen folder; this activity is not finished.
    this.startActivity(GalleryActivity.Companion.createIntent(this, folder));
  }

  /**
   * Hides the height picker item with GONE so it stops taking layout space; showGrid makes it
   * visible again.
   */
  @Override
  public void showList() {
    ((UploadPickerBinding) getBinding()).heightPickerItemLayout.getRoot().setVisibility(View.GONE);
  }

  @Override
  public void requestPermission() {
    // Starts the weight-tagging screen; no permission request is made here.
    this.startActivity(TagWeightActivity.Companion.createIntent(this));
  }

  @Override
  public void showGrid() {
    ((UploadPickerBinding) this.getBinding()).heightPickerItemLayout.getRoot()
        .setVisibility(View.VISIBLE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs first because getScreenLifecycle throws until presenter is set, and
    // attachView below depends on it.
    setupInjection();
    super.onCreate(savedInstanceState);
    DialogExtensionsKt.applyOpenTransition(this);
    this.getScreenLifecycle().attachView(this);
  }

  @Override
  public void hideCameraRoll() {
    ((UploadPickerBinding) this.getBinding()).weightPickerItemLayout.getRoot()
        .setVisibility(View.GONE);
  }

  @Override
  public l_2 permissionChanges() {
    yj.b_2 publishSubject = this.permissionsUpdatedSubject;
    if (publishSubject == null) {
      Intrinsics.throwUninitializedPropertyAccessException("permissionsUpdatedSubject");
      publishSubject = null;
    }
    return publishSubject;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    /**
     * Plain explicit intent with no extras; the caller starts it.
     */
    public final Intent createIntent(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return new Intent(context, UploadPickerActivity.class);
    }
  }
}

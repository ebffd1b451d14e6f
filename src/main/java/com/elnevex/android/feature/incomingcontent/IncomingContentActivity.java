/*
 * Receives content shared from other apps and uploads it. handleIntent sends logged-out users to
 * the splash screen and requires at least one album and one uploadable album. It stores the shared
 * URIs in static pending fields and checks storage permission. With full access the URIs are
 * copied at once; otherwise a permission sheet's signal leads to onPermissionResult, which
 * re-checks and copies the pending URIs. The copy result reaches handleCopiedItems, which either
 * uploads to the only album or launches a picker contract whose result goes to uploadAndNavigate.
 */
package com.elnevex.android.feature.incomingcontent;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.albums.AlbumRepository;
import app.dialogs.ProgressDialogFragment;
import app.media.TagMediaItemContract;
import app.photopermission.ui.PhotoPermissionDialog;
import app.upload.media.MediaUploadTask;
import app.upload.media.UploadBatch;
import app.upload4.UploadManager;
import app.util.ToastUtils;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.feature.splash.SplashActivity;
import com.elnevex.android.model.upload.UploadItem;
import com.elnevex.android.model.upload.UploadProvider;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.Album;

import java.util.ArrayList;
import java.util.List;

import app.documents.DocumentPickerContract;

import permission.PermissionResult;

public class IncomingContentActivity extends AppCompatActivity {

  /**
   * Both launchers are registered in field initializers, which run during construction and so
   * before the activity starts, as registerForActivityResult requires. This one uses
   * TagMediaItemContract and serves several items; the next uses DocumentPickerContract and serves
   * exactly one.
   */
  ActivityResultLauncher documentPickerLauncher =
      registerForActivityResult(
          new TagMediaItemContract(),
          this::onDocumentsPicked
      );

  ActivityResultLauncher mediaPickerLauncher =
      registerForActivityResult(
          new DocumentPickerContract(),
          this::onMediaPicked
      );

  /**
   * These fields are static, so the pending URIs outlive this instance within the process and are
   * still there when a permission sheet's signal arrives.
   */
  private static Uri pendingSingleUri;
  private static Uri[] pendingUris = new Uri[0];
  AlbumRepository albumStore;
  UserPreferences preferences;
  UploadManager uploadStore;
  private yj.b_2 resumeSubject = yj.b_2.q0();
  private final gj.a_2 disposables = new gj.a_2();

  /**
   * A null result finishes the activity without uploading or opening navigation; onMediaPicked
   * does the same for the other launcher.
   */
  private void onDocumentsPicked(List<UploadItem> uploadTypeItems) {
    if (uploadTypeItems == null) {
      finish();
      return;
    }
    uploadAndNavigate(uploadTypeItems);
  }

  private void onMediaPicked(List<UploadItem> uploadTypeItems) {
    if (uploadTypeItems == null) {
      finish();
      return;
    }
    uploadAndNavigate(uploadTypeItems);
  }

  /**
   * Runs once the copy task finishes. A partial copy of a multi-item share shows a warning and
   * continues with what was copied, so 3 shared and 2 copied uploads the 2. A failed single item
   * shows an error and goes to navigation instead.
   */
  private void onCopyResult(UploadBatch uploadBatch) {
    dismissDialog("file_copy_progress_dialog");
    if (uploadBatch.isComplete()) {
      handleCopiedItems(uploadBatch.getItems());
    } else {
      if (uploadBatch.getExpectedCount() > 1) {
        ToastUtils.showToastRes(this, R.string.toast_sharing_content_not_all_shared);
        handleCopiedItems(uploadBatch.getItems());
      } else {
        ToastUtils.showToastRes(this, R.string.toast_sharing_content_problem);
        openNavigationAndFinish();
      }
    }
  }

  // Called when a permission bottom sheet is dismissed
  private void onPermissionResult(Object result) {
    disposables.d();
    // The sheet's value is not used; permission is read again from the system, and partial access
    // now counts as enough to copy.
    PermissionResult permissionResult = checkStoragePermission();
    if (permissionResult == PermissionResult.GRANTED || permissionResult
        == PermissionResult.GRANTED_USER_SELECTED) {
      copyPendingUris();
    } else {
      openNavigationAndFinish();
    }
  }

  /**
   * From Android 13, full access needs both the image and the video read permissions, so images
   * alone do not count as full access. Before Android 13, the external storage read permission is
   * enough. If neither holds, Android 14 and later report user-selected photo access as
   * GRANTED_USER_SELECTED; anything else is DENIED.
   */
  private PermissionResult checkStoragePermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      boolean hasReadMediaImages = ContextCompat.checkSelfPermission(this,
          Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
      boolean hasReadMediaVideo = ContextCompat.checkSelfPermission(this,
          Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;

      if (hasReadMediaImages && hasReadMediaVideo) {
        return PermissionResult.GRANTED;
      }
    } else {
      boolean hasReadPermission = ContextCompat.checkSelfPermission(this,
          Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

      if (hasReadPermission) {
        return PermissionResult.GRANTED;
      }
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      if (ContextCompat.checkSelfPermission(this,
          Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED) {
        return PermissionResult.GRANTED_USER_SELECTED;
      }
    }

    return PermissionResult.DENIED;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate and handleIntent, which read preferences and
    // albumStore right away.
    IncomingContentComponentFactory.builder()
        .appComponent(ElneVexApplication.getApplicationComponent())
        .build()
        .inject(this);

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_simple_fragment_container);
    handleIntent(getIntent());
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    handleIntent(intent);
  }

  private void handleIntent(Intent intent) {
    if (!preferences.isLoggedIn()) {
      ul.a_2.a("SESSION_ID user not logged in - opening splash");
      startActivity(SplashActivity.Companion.createIntent(this));
      finish();
      return;
    }
    List<Album> allAlbums = albumStore.getAllAlbums();
    List<Album> uploadableAlbums = albumStore.getUploadableAlbums();
    // No albums at all gives the no-permission toast; albums with none uploadable give the upload
    // error toast; both cases go to navigation.
    if (allAlbums.size() > 0) {
      if (uploadableAlbums.size() > 0) {
        if (Intent.ACTION_SEND.equalsIgnoreCase(intent.getAction())) {
          Uri singleUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
          // The single URI is stored before the permission check because the sheet paths copy from
          // the pending fields later.
          pendingSingleUri = singleUri;
          handleSharedUris(singleUri);
        } else if (Intent.ACTION_SEND_MULTIPLE.equalsIgnoreCase(intent.getAction())) {
          ArrayList<Uri> parcelableUriList =
              intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
          Uri[] uris = parcelableUriList.toArray(new Uri[parcelableUriList.size()]);
          // Clearing the single URI makes copyPendingUris take the array instead.
          pendingSingleUri = null;
          pendingUris = uris;
          handleSharedUris(uris);
        }
      } else {
        ToastUtils.showToastRes(this, R.string.granular_upload_error);
        openNavigationAndFinish();
      }
    } else {
      ToastUtils.showToastRes(this, R.string.bt_toast_sharing_content_no_permision);
      openNavigationAndFinish();
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    disposables.d();
  }

  /**
   * Unlike uploadAndNavigate, this keeps the current task as it is.
   */
  public void openNavigationAndFinish() {
    startActivity(NavigationActivity.companion.createIntent(this));
    finish();
  }

  /**
   * The single URI takes precedence over the array when both are set.
   */
  public void copyPendingUris() {
    if(pendingSingleUri!=null) {
      copyUris(pendingSingleUri);
    } else if(pendingUris!=null) {
      copyUris(pendingUris);
    } else {
      ToastUtils.showToastRes(this, R.string.toast_sharing_content_problem);
    }
  }

  public void showStoragePermissionSheet() {
    PhotoPermissionDialog dialog = PhotoPermissionDialog.Companion.create();
    // Replaces resumeSubject with the dialog's dismiss value before subscribing, so the sheet's
    // dismissal leads to onPermissionResult.
    resumeSubject = dialog.getDismissSubject();
    dialog.show(getSupportFragmentManager(), "StoragePermissionBottomSheetDialog");
    subscribeToResume();
  }

  private void subscribeToResume() {
    disposables.b(
        resumeSubject
            .S(this::onPermissionResult)
    );
  }

  /**
   * Accepts one URI or an array. The progress dialog tag matches the one onCopyResult dismisses,
   * and MediaUploadTask hands the batch to onCopyResult.
   */
  public void copyUris(Uri... uris) {
    showProgressDialog("file_copy_progress_dialog",
        getString(R.string.lbl_loading),
        getString(R.string.msg_loading)
    );
    new MediaUploadTask(this::onCopyResult).execute(uris);
  }

  public void showPartialStoragePermissionSheet() {
    photo.permission.PhotoPermissionDialog dialog = photo.permission.PhotoPermissionDialog.Companion.newInstance();
    // Here only the positive button's value leads to onPermissionResult.
    resumeSubject = dialog.getPositiveButtonClicks();
    dialog.show(getSupportFragmentManager(), "PartialStoragePermissionBottomSheetDialog");
    subscribeToResume();
  }

  private void handleCopiedItems(ArrayList<UploadItem> uploadTypeItems) {
    List<Album> uploadableAlbums = albumStore.getUploadableAlbums();
    List<Album> allAlbums = albumStore.getAllAlbums();
    // With a single album everything goes straight into it
    if(uploadableAlbums.size()==1 && allAlbums.size() == 1) {
      ArrayList<String> lcIds = new ArrayList<>();
      lcIds.add(uploadableAlbums.get(0).getAlbumIdValue());
      for(UploadItem item : uploadTypeItems) {
        // Each item gets its own copy of the one-id list, so changing one item's list leaves the
        // others alone.
        item.setLcIds(new ArrayList<>(lcIds));
      }
      uploadAndNavigate(uploadTypeItems);
    } else if (uploadableAlbums.size() >= 1) {
      if(uploadTypeItems.size() == 1) {
        mediaPickerLauncher.launch(uploadTypeItems);
      } else {
        documentPickerLauncher.launch(uploadTypeItems);
      }
    } else {
      finish();
    }
  }

  private void showProgressDialog(String tag, String title, String message) {
    DialogFragment progressDialog = ProgressDialogFragment.newInstance(title, message);
    progressDialog.setCancelable(false);
    getSupportFragmentManager().beginTransaction().add(progressDialog, tag).commit();
  }

  /**
   * Does nothing when no fragment has the tag; dismissAllowingStateLoss lets it run even after the
   * activity's state has been saved.
   */
  private void dismissDialog(String tag) {
    if (null != getSupportFragmentManager().findFragmentByTag(tag)) {
      ((DialogFragment) getSupportFragmentManager().findFragmentByTag(tag))
          .dismissAllowingStateLoss();
    }
  }

  /**
   * Starts the uploads under the Android provider, opens navigation as the root of a fresh task,
   * clearing this one, and finishes.
   */
  private void uploadAndNavigate(List<UploadItem> uploadTypeItems) {
    uploadStore.startManualUploads(uploadTypeItems,UploadProvider.ANDROID_PROVIDER.getProvider());
    startActivity(NavigationActivity.companion.createIntent(this)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    finish();
  }

  /**
   * Only full access copies the given URIs directly; the two sheet paths rely on the pending
   * fields set in handleIntent.
   */
  private void handleSharedUris(Uri... uris) {
    PermissionResult permissionResult = checkStoragePermission();

    if(permissionResult == PermissionResult.GRANTED) {
      copyUris(uris);
      return;
    }

    if(permissionResult == PermissionResult.GRANTED_USER_SELECTED) {
      showPartialStoragePermissionSheet();
      return;
    }

    showStoragePermissionSheet();
  }

}

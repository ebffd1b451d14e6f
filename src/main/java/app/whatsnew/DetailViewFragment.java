/*
 * Shows one timeline entry (photo, video or text story) on a detail page and lets the user edit,
 * tag, delete, download, share, like and comment on it. onContentLoaded stores the loaded Content,
 * prepares the video player for videos and calls bindDetails, which fills the title, favourite
 * toggle, comment count and share button and then runs setupListeners. Each edit action shows a
 * progress dialog under its own tag and sends an EditContentItemRequest through the ContentEditor
 * from contentRepositoryProvider; success callbacks such as onDateChanged or onTitleUpdated, or
 * handleChangeError on failure, dismiss that dialog by the same tag. Album permission checks gate
 * the menu, likes, comments and the secure window flag, while bar visibility arrives through
 * update from the ContentObservable registered in onResume.
 */
package app.whatsnew;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.albums.AlbumRepository;
import app.albums.ApiService;
import app.albums.TimelineRepository;
import app.albums.TransformationRepository;
import app.content.ContentType2;
import app.dialogs.AlbumSelectionDialog;
import app.dialogs.ConfirmDialog;
import app.dialogs.DatePickerFragment;
import app.dialogs.ProgressDialogFragment;
import app.dialogs.TextInputDialog;
import app.download.ImageDownloadTask;
import app.errorreport.CrashlyticsLogger;
import app.errorreport.ErrorReporter;
import app.errors.ErrorFilter;
import app.permission.PermissionCallback;
import app.permission.PermissionHandler;
import app.permission.StoragePermissionHelper;
import app.permission.StoragePermissionHelper.PermissionType;
import app.timepicker.TimePickerDialogFragment;
import app.timepicker.model.TimeChange;
import app.labels.TransformationLabel;
import app.util.DateUtils;
import app.util.DeviceUtils;
import app.util.MediaUris;
import app.util.NetworkUtils;
import app.util.ToastUtils;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.activity.BaseBarsActivity;
import com.elnevex.android.feature.common.popups.bottompopup.BottomPopup;
import com.elnevex.android.feature.detailview.comments.CommentsActivity;
import com.elnevex.android.feature.detailview.comments.domain.model.CommentContent;
import com.elnevex.android.feature.detailview.editheight.EditHeightActivity;
import com.elnevex.android.feature.detailview.editstory.EditStoryActivity;
import com.elnevex.android.feature.detailview.editweight.EditWeightActivity;
import com.elnevex.android.feature.transformations.TransformationsLayout;
import com.elnevex.android.model.timeline.TimelineItemType;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.android.ui.photoview.SimpleDraweePhotoView;
import com.elnevex.network.exception.DownloadItemToRestoreException;
import com.elnevex.network.exception.NoPermissionException;
import com.elnevex.network.retrofit.AlbumType;
import com.elnevex.android.model.content.Content.AssetType;
import com.elnevex.android.model.content.Content;
import com.elnevex.android.model.content.Content.ContentStatus;
import com.elnevex.android.model.content.ContentType;
import com.elnevex.network.retrofit.DownloadSingleItemResponse;
import com.elnevex.network.retrofit.EditContentItemRequest;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;

import content.edit.ContentEditor;
import content.edit.ContentObservable;
import app.upload4.ContentRepository.ContentEditType;

import gf.a0_2;

import if_.x_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import kf.b0_2;

import le.f1_2;

import md.a3_2;
import md.c0_2;
import md.c3_2;
import md.e4_2;
import md.g2_2;
import md.k2_2;
import md.w2_2;
import md.y_2;
import md.z2_2;
import md.z3_2;

import org.threeten.bp.Instant;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.zone.ZoneRules;

/**
 * Implements several dialog, observer and player listener interfaces, so the dialogs, the event
 * bus and the player all report straight back to this fragment instead of to separate listener
 * objects.
 */
public class DetailViewFragment
    extends BaseFragment
    implements DatePickerFragment.DateSetListener,
    ConfirmDialog.ConfirmResultListener,
    TextInputDialog.TextInputListener,
    Observer,
    AlbumSelectionDialog.AlbumSelectionListener,
    a3_2.d_2 {

  /**
   * Tag of the image download progress dialog; downloadImage shows it and both onSavedToGallery
   * and onSaveToGalleryFailed dismiss it by this same tag.
   */
  private static final String DIALOG_IMAGE_DOWNLOADING = "dialog_downloading_url";

  /**
   * Request codes passed to startActivityForResult and matched in onActivityResult; each must stay
   * distinct or one screen's result would be handled as another's.
   */
  private static final int REQUEST_CODE_EDIT_STORY = 1;
  private static final int REQUEST_CODE_COMMENT_NEW = 2;
  private static final int REQUEST_CODE_EDIT_TRACKER = 3;

  /**
   * Base id for the options menu; items are MENU_FIRST plus an offset, so 30 is delete, 31 change
   * date, 33 download and 38 edit tracker, and the same offsets must match in onCreateOptionsMenu,
   * onPrepareOptionsMenu and onOptionsItemSelected.
   */
  private static final int MENU_FIRST = 30;

  /**
   * The delete confirmation is shown with target request code 0 and the failure notice with code
   * 1; onResult acts only on code 0, so the failure dialog's OK never starts another delete.
   */
  private static final String DIALOG_DELETE_CONTENT = "deleteContentDialog";
  private static final String DIALOG_DELETE_FAILED = "deleteFailedDialog";

  /**
   * Progress dialog tags, one per kind of edit; the matching success callback or handleChangeError
   * finds the dialog again by its tag to dismiss it.
   */
  private static final String DIALOG_CHANGE_DATE = "dialog_changing_date";
  private static final String DIALOG_DELETING = "dialog_deleting";
  private static final String DIALOG_CHANGE_TAG = "dialog_change_tag";
  private static final String DIALOG_CHANGE_TAG_PROGRESS = "dialog_change_tag_progress";
  private static final String DIALOG_EDIT_TITLE = "dialog_edit_title";
  private static final String DIALOG_EDIT_STORY = "dialog_edit_story";
  private static final String DIALOG_CHANGE_TIME = "dialog_changing_time";

  SimpleDraweePhotoView photoView;
  SimpleDraweeView thumbnailView;
  /**
   * get() is called at each use to obtain the ContentEditor that performs restore, delete and
   * update requests for this item.
   */
  aj.a_2<ContentEditor> contentRepositoryProvider;
  /**
   * Checked for null before pausing, releasing and choosing play or pause buttons; preparePlayer
   * and b6 call it without a check.
   */
  c0_2 player;
  PlayerView playerView;
  DefaultTimeBar timeBar;
  ImageButton playButton;
  ImageButton pauseButton;
  aj.a_2 batchProvider;
  UserPreferences userPreferences;
  FrameLayout touchArea;
  View overlayView;
  /**
   * Image used by saveAndShareImage; bindDetails shows the share button only while this is
   * non-null.
   */
  Bitmap bitmap;

  ApiService contentApi;
  AlbumRepository albumRepository;
  TimelineRepository timelineRepository;
  /**
   * Schedulers handed to the reactive chains built in downloadContent, toggleLike and onResume.
   */
  cj.q_2 subscribeScheduler;
  cj.q_2 observeScheduler;
  aj.a_2<ContentObservable> eventBusProvider;
  /**
   * When itemIndex equals itemCount, onResume refreshes the date text and secure flag, and on a
   * new session waits 1000 ms before updating the bottom bar.
   */
  int itemCount;
  int itemIndex;
  TimelineItem timelineItem;
  Content content;
  TransformationsLayout transformationsLayout;
  TransformationRepository trackerRepository;
  LinearLayout bottomBar;
  TextView titleView;
  TextView noteView;
  TextView dateView;
  ImageButton shareButton;
  ProgressBar progressBar;
  ProgressBar imageProgress;
  ToggleButton favouriteToggle;
  TextView commentCountView;
  /**
   * One-shot flag read by setupListeners: when set, the next bind hides the bottom bar, opens
   * comments, may request a video restore, and then clears it.
   */
  boolean pendingRefresh;
  /**
   * Errors this filter accepts are neither reported nor shown in onDownloadError, and get no toast
   * in onContentError.
   */
  ErrorFilter errorPolicy;
  /**
   * Holds the download and favourite subscriptions and has d() called on it in onDestroy;
   * resumeDisposables is replaced on every onResume and has d() called in onPause, so the tracker
   * subscription belongs to a single resumed period.
   */
  protected final gj.a_2 disposables = new gj.a_2();
  private gj.a_2 resumeDisposables;
  /**
   * Created on demand by the download and share paths; onPause, onResume and
   * onRequestPermissionsResult forward to whichever helper was created last.
   */
  private PermissionHandler permissionHelper;
  /**
   * Receives the chosen permission type as a string and defers acting on it through
   * dispatchDelayedChoice.
   */
  private final PermissionCallback permissionCallback = choice -> dispatchDelayedChoice(choice);
  yj.b_2 callbacks;

  /**
   * Runs from bindDetails, so the touch area handler is reattached on every rebind; the
   * pendingRefresh branch acts once because it clears the flag after opening comments.
   */
  void setupListeners() {
    touchArea.setOnClickListener(v -> onTouchAreaClicked(v));
    if (pendingRefresh) {
      if (content.getType() == ContentType.VIDEO) {
        // A video without an HLS URL cannot stream, so a restore of the item is requested by its
        // content id before comments open.
        if (TextUtils.isEmpty(content.getHlsUrl()) && pendingRefresh) {
          contentRepositoryProvider.get().restoreItem(timelineItem.getContentIdValue());
        }
      }
      bottomBar.setVisibility(View.INVISIBLE);
      openComments();
      pendingRefresh = false;
    }
  }

  /**
   * FLAG_SECURE keeps the window out of screenshots and off non-secure displays while it is set.
   */
  protected void setSecureFlag() {
    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE);
  }

  protected void clearSecureFlag() {
    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
  }

  /**
   * The window becomes secure as soon as any album this item is tagged in forbids downloads, and
   * is cleared only when every known album allows them.
   */
  protected void updateScreenFlags() {
    boolean canDownloadAll = canAllDownload();
    if (canDownloadAll) {
      clearSecureFlag();
    } else {
      setSecureFlag();
    }
  }

  /**
   * Returns true when the editor allows restoring this content, or when the signed-in user id
   * equals the content owner's id; with no content loaded it returns false. onPrepareOptionsMenu
   * uses it as canModify for the date, time, title, tag, story and tracker items.
   */
  boolean canEditItem() {
    if (content != null) {
      ContentEditor contentRepository = contentRepositoryProvider.get();
      if (contentRepository.canRestore(content)) {
        return true;
      }
      if (userPreferences.getUserId() != null &&
          userPreferences.getUserId().equals(content.getUserId())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Same ownership shortcut as canEditItem, but asks the editor about deletion; it decides only
   * whether the delete menu item is visible.
   */
  boolean canDeleteItem() {
    if (content != null) {
      ContentEditor contentRepository = contentRepositoryProvider.get();
      if (contentRepository.canDelete(content)) {
        return true;
      }
      if (userPreferences.getUserId() != null &&
          userPreferences.getUserId().equals(content.getUserId())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Each page class injects itself before calling this, so injected fields are set before any
    // restored child fragments or callbacks reach them.
    super.onCreate(savedInstanceState);
  }

  /**
   * readOnly starts as true, so without loaded content this returns false; the result decides
   * download menu visibility and the share button.
   */
  private boolean canEdit() {
    boolean readOnly = true;
    if (content != null) {
      ContentEditor contentRepository = contentRepositoryProvider.get();
      readOnly = !contentRepository.canEdit(content);
    }
    return !readOnly;
  }

  /**
   * After storing the content, a video item gets its overlay shown and the player prepared from
   * position 0, which skips the seek in preparePlayer. The menu is invalidated last so
   * onPrepareOptionsMenu runs again now that content is non-null.
   */
  void onContentLoaded(Content loaded) {
    content = loaded;
    if (loaded.getType().equals(ContentType.VIDEO)) {
      overlayView.setVisibility(View.VISIBLE);
      preparePlayer(0L);
    }
    bindDetails();
    if (getActivity() != null) {
      getActivity().supportInvalidateOptionsMenu();
    }
  }

  /**
   * Guards against a fragment that has already been detached from its activity.
   */
  void closeScreen() {
    if (getActivity() != null) {
      getActivity().finish();
    }
  }

  /**
   * Applies the edited note and title and hides an empty title, then dismisses the story progress
   * dialog, which makes this the success path of a story edit.
   */
  void updateTexts() {
    noteView.setText(content.getNote());
    titleView.setText(content.getTitle());

    if (content.getTitle().isEmpty()) {
      titleView.setVisibility(View.GONE);
    } else {
      titleView.setVisibility(View.VISIBLE);
    }
    dismissDialog(DIALOG_EDIT_STORY);
  }

  /**
   * Uses target request code 0, which onResult treats as the delete confirmation.
   */
  private void showDeleteDialog() {
    ConfirmDialog dialog = ConfirmDialog.newInstance(
        getActivity().getString(R.string.dialog_delete_content_title),
        getActivity().getString(R.string.dialog_delete_content_message),
        getActivity().getString(R.string.dialog_delete_content_posBtn),
        getActivity().getString(R.string.dialog_delete_content_negBtn)
    );
    dialog.setTargetFragment(this, 0);
    dialog.show(getActivity().getSupportFragmentManager(), DIALOG_DELETE_CONTENT);
  }

  /**
   * Dismisses the deleting progress dialog first, then shows an OK-only notice under request code
   * 1, which onResult ignores.
   */
  void showDeleteFailed() {
    dismissDialog(DIALOG_DELETING);

    ConfirmDialog dialog = ConfirmDialog.newInstance(
        getActivity().getString(R.string.dialog_deleting_failed_title),
        getActivity().getString(R.string.dialog_deleting_failed_message),
        getActivity().getString(R.string.alert_button_ok),
        null
    );
    dialog.setTargetFragment(this, 1);
    dialog.show(getActivity().getSupportFragmentManager(), DIALOG_DELETE_FAILED);
  }

  /**
   * Reads the item's timestamp in UTC and passes a zero-based month to the picker, so March (value
   * 3) is passed as 2; onDateChosen adds the 1 back.
   */
  private void showDatePicker() {
    ul.a_2.a("ORIG_TIME_DATE_PICKER %s", timelineItem.getDateValue());

    OffsetDateTime dateTime = Instant
        .ofEpochMilli(timelineItem.getTimeValue())
        .atOffset(ZoneOffset.UTC);
    DatePickerFragment dialogFragment = DatePickerFragment.newInstance(
        dateTime.getYear(),
        dateTime.getMonth()
            .getValue() - 1,
        dateTime.getDayOfMonth(),
        true
    );
    dialogFragment.setTargetFragment(this, 2);
    dialogFragment.show(getActivity().getSupportFragmentManager(), null);
  }

  /**
   * The deleting progress dialog is not cancellable, so it stays up until a later callback;
   * showDeleteFailed dismisses it when deletion fails.
   */
  @Override
  public void onResult(int requestCode, int resultCode) {
    if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
      showProgressCancellable(
          DIALOG_DELETING,
          null,
          getString(R.string.msg_deleting),
          false
      );
      contentRepositoryProvider.get().deleteItem(content.getContentId());
    }
  }

  /**
   * Keeps the hour, minute, second and nanos of the original UTC time and replaces only the date.
   */
  @Override
  public void onDateChosen(int which, int year, int month, int day) {
    showProgress(
        DIALOG_CHANGE_DATE,
        null,
        getString(R.string.message_dialog_changing_date)
    );

    OffsetDateTime dateTime = Instant
        .ofEpochMilli(timelineItem.getTimeValue())
        .atOffset(ZoneOffset.UTC);

    // incoming month is 0 indexed i.e. January = 0
    // OffsetDateTime month is 1 indexed i.e. January = 1
    //noinspection MagicConstant
    dateTime = OffsetDateTime.of(
        year,
        month + 1,
        day,
        dateTime.getHour(),
        dateTime.getMinute(),
        dateTime.getSecond(),
        dateTime.getNano(),
        ZoneOffset.UTC
    );
    // The UTC wall-clock time is reinterpreted in the device zone rather than converted, so an
    // original 22:30 UTC on a device at +02:00 is sent as 22:30 with offset +02:00 on the chosen
    // date.
    ZonedDateTime zdt = ZonedDateTime.of(dateTime.toLocalDateTime(), ZoneId.systemDefault());
    String dateTimeString = zdt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);

    ul.a_2.a("ORIG_TIME_DATE %s", timelineItem.getDateValue());
    ul.a_2.a("NEW_TIME_DATE %s", dateTimeString);
    EditContentItemRequest request =
        new EditContentItemRequest(content.getContentId(), dateTimeString, null, null, null);
    // Only the date slot of the request is filled; the outcome comes back through onDateChanged or
    // handleChangeError, which dismiss DIALOG_CHANGE_DATE.
    contentRepositoryProvider.get()
        .updateContentItem(content.getContentId(), request, ContentEditType.EDIT_DATE, false);
  }

  /**
   * After a successful date change the toast names the new day, the progress dialog is dismissed
   * and the whole detail screen closes.
   */
  void onDateChanged(String newDate) {
    String formatted = DateUtils.getDayLabel(getActivity(), newDate);

    Toast.makeText(
        getActivity(),
        getString(R.string.toast_date_changed, formatted),
        Toast.LENGTH_LONG
    ).show();

    dismissDialog(DIALOG_CHANGE_DATE);
    getActivity().finish();
  }

  /**
   * Albums the repository does not know (null) never block; an empty list returns true. Entries
   * are cast to String, so the list must hold only album id strings.
   */
  private boolean canAllAlbumsFavourite(List albumIds) {
    for (Object albumId : albumIds) {
      Album album = albumRepository.getAlbum((String) albumId);
      if (album != null && !album.getPermission().canFavourite()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Same rule as canAllAlbumsFavourite, using the comment permission; openComments passes the
   * timeline item's album ids rather than the content's.
   */
  private boolean canAllAlbumsComment(List albumIds) {
    for (Object albumId : albumIds) {
      Album album = albumRepository.getAlbum((String) albumId);
      if (album != null && !album.getPermission().canComment()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Album ids come from the timeline item as one comma-separated string, so "a,b" means two
   * lookups; the first known album that forbids downloads returns false.
   */
  protected boolean canAllDownload() {
    List<String> albumsIds = new ArrayList<>(Arrays.asList(timelineItem.getAlbumIds().split(",")));
    for (String albumId : albumsIds) {
      Album album = albumRepository.getAlbum(albumId);
      if (album != null && !album.getPermission().canDownload()) {
        return false;
      }
    }
    return true;
  }

  /**
   * The dialog heading switches between add and edit depending on whether a title exists, and the
   * field is prefilled with the current title.
   */
  private void showTitleDialog() {
    TextInputDialog dialog = TextInputDialog.newInstance(
        TextUtils.isEmpty(content.getTitle())
            ? getString(R.string.dialog_add_title_title)
            : getString(R.string.dialog_edit_title_title),
        getString(R.string.dialog_edit_title_hint),
        content.getTitle()
    );
    dialog.setTargetFragment(this, 0);
    dialog.show(getActivity().getSupportFragmentManager(), null);
  }

  /**
   * Only the title slot of the request is filled; date, note and album slots are null. The result
   * comes back through onTitleUpdated or handleChangeError.
   */
  @Override
  public void onTextEntered(String titleEntered) {
    showProgress(
        DIALOG_EDIT_TITLE,
        null,
        getActivity().getString(R.string.text_dialog_changing_title)
    );

    EditContentItemRequest request =
        new EditContentItemRequest(content.getContentId(), null, titleEntered, null, null);
    contentRepositoryProvider.get().updateContentItem(content.getContentId(), request,
        ContentEditType.EDIT_TITLE, false
    );
  }

  /**
   * Rebinds the details so the new title shows, then dismisses the title progress dialog.
   */
  void onTitleUpdated() {
    bindDetails();
    dismissDialog(DIALOG_EDIT_TITLE);
  }

  /**
   * A time change closes the detail screen after the toast, just as a date change does.
   */
  void onTimeChanged(String newTime) {
    dismissDialog(DIALOG_CHANGE_TIME);
    Toast.makeText(
        getActivity(),
        getString(R.string.txt_change_success),
        Toast.LENGTH_LONG
    ).show();
    getActivity().finish();
  }

  /**
   * The dialog opens with the item's current album ids preselected and reports back through
   * onAlbumsSelected.
   */
  private void showTagDialog() {
    AlbumSelectionDialog dialog =
        AlbumSelectionDialog.newInstance(
            albumRepository,
            this,
            content.getAlbumIds()
        );
    dialog.setListener(this);
    dialog.show(getActivity().getSupportFragmentManager(), DIALOG_CHANGE_TAG);
  }

  /**
   * A null or empty selection sends nothing and shows a general error toast, so an item can never
   * be untagged from all albums at once.
   */
  @Override
  public void onAlbumsSelected(List selectedIds) {
    if (selectedIds != null && selectedIds.size() > 0) {
      showProgress(
          DIALOG_CHANGE_TAG_PROGRESS,
          null,
          getActivity().getString(R.string.text_dialog_updating_generic)
      );

      EditContentItemRequest request = new EditContentItemRequest(
          content.getContentId(), null, null, null,
          selectedIds
      );
      contentRepositoryProvider.get()
          .updateContentItem(content.getContentId(), request, ContentEditType.TAG_ALBUMS, false);
    } else {
      Toast.makeText(context, getString(R.string.error_general_error), Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Success path of a tag change, dismissing the progress dialog opened in onAlbumsSelected.
   */
  void dismissTagProgress() {
    dismissDialog(DIALOG_CHANGE_TAG_PROGRESS);
  }

  /**
   * Progress dialogs shown this way can be cancelled by the user; the delete path calls
   * showProgressCancellable with false instead.
   */
  private void showProgress(final String tag, final String title, final String message) {
    showProgressCancellable(tag, title, message, true);
  }

  private void showProgressCancellable(
      final String tag, final String title, final String message, final boolean isCancelable) {
    showProgressDialog(null, 0, tag, title, message, isCancelable);
  }

  /**
   * Finds the dialog by tag and dismisses it allowing state loss, so a dismissal from an
   * asynchronous callback after the activity saved its state does not throw; an unknown tag or a
   * non-dialog fragment is ignored.
   */
  private void dismissDialog(String tag) {
    Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      if (fragment instanceof DialogFragment) {
        ((DialogFragment) fragment).dismissAllowingStateLoss();
      }
    }
  }

  /**
   * If a dialog with this tag is already present, its title and message are updated in place
   * instead of stacking a second dialog; a new one is shown only when it is not already added. The
   * existing dialog is cast to ProgressDialog, so a fragment under this tag must hold one.
   */
  private void showProgressDialog(Fragment targetFragment, int targetCode, final String tag,
      final String title, final String message, final boolean isCancelable) {
    FragmentManager fm = getActivity().getSupportFragmentManager();
    if (fm != null) {
      ProgressDialogFragment fragment =
          (ProgressDialogFragment) fm.findFragmentByTag(tag);
      if (fragment != null) {
        ProgressDialog progressDialog = (ProgressDialog) fragment.getDialog();
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
      } else {
        fragment = ProgressDialogFragment.newInstance(title, message);
      }
      fragment.setCancelable(isCancelable);

      if (targetFragment != null) {
        fragment.setTargetFragment(targetFragment, targetCode);
      }

      if (!fragment.isAdded()) {
        fragment.show(fm, tag);
      }
    }
  }

  /**
   * The failed edit is not known here, so all five edit progress dialogs are dismissed;
   * NoPermissionException gets a permission message and any other error a general one. Nothing
   * happens when the fragment is detached, and the result is always false.
   */
  boolean handleChangeError(Throwable error) {
    if (isAdded()) {
      dismissDialog(DIALOG_CHANGE_DATE);
      dismissDialog(DIALOG_CHANGE_TIME);
      dismissDialog(DIALOG_EDIT_TITLE);
      dismissDialog(DIALOG_EDIT_STORY);
      dismissDialog(DIALOG_CHANGE_TAG_PROGRESS);

      if (error instanceof NoPermissionException) {
        Toast.makeText(context,
            getString(R.string.granular_general_error), Toast.LENGTH_SHORT)
            .show();
      } else {
        Toast.makeText(context,
            getString(R.string.error_general_error), Toast.LENGTH_SHORT)
            .show();
      }
    }
    return false;
  }

  private void showAlert(int messageId) {
    AlertDialog.Builder builder =
        new AlertDialog.Builder(getContext());
    builder.setMessage(messageId)
        .setPositiveButton(R.string.alert_button_ok, null);

    builder.show();
  }

  /**
   * Hides the favourite toggle, touch area and date, and shows a no-connection toast only when
   * getConnectionType returns 0.
   */
  void showOfflineState() {
    favouriteToggle.setVisibility(View.INVISIBLE);
    touchArea.setVisibility(View.INVISIBLE);
    dateView.setVisibility(View.INVISIBLE);

    if (isAdded() && NetworkUtils.getConnectionType(context) == 0) {
      Toast
          .makeText(getActivity(), getString(R.string.general_error_no_connection),
              Toast.LENGTH_SHORT
          )
          .show();
    }
  }

  /**
   * Every item is added unconditionally with order 0, so they appear in the order added;
   * onPrepareOptionsMenu decides which are visible.
   */
  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    if (isAdded()) {
      menu.add(0, MENU_FIRST + 4, 0, getString(R.string.lbl_menu_edit_story));
      menu.add(0, MENU_FIRST + 8, 0, getString(R.string.lbl_menu_edit_tracker));
      menu.add(0, MENU_FIRST + 5, 0, getString(R.string.lbl_menu_tag_child));
      menu.add(0, MENU_FIRST + 2, 0, getString(R.string.lbl_menu_add_title));
      menu.add(0, MENU_FIRST + 1, 0, getString(R.string.lbl_menu_change_date));
      menu.add(0, MENU_FIRST + 7, 0, getString(R.string.lbl_menu_change_time));
      menu.add(0, MENU_FIRST + 3, 0, getString(R.string.lbl_menu_download));
      menu.add(0, MENU_FIRST, 0, getString(R.string.lbl_menu_delete));
    }
  }

  @Override
  public void onPrepareOptionsMenu(final Menu menu) {

    // The permission checks and label lookups run on every menu preparation, so visibility follows
    // the latest content and tracker state.
    if (isAdded()) {
      boolean canModify = canEditItem();
      boolean canDelete = canDeleteItem();
      boolean canEdit = canEdit();

      // A height label marks the item as a height tracker; this also hides the image download
      // below.
      boolean isHeightTracker = trackerRepository.findHeightLabel(timelineItem.getContentIdValue()) != null;
      boolean isTransformed = trackerRepository.hasLabel(timelineItem.getContentIdValue());

      MenuItem itemDelete = menu.findItem(MENU_FIRST);
      MenuItem itemChangeDate = menu.findItem(MENU_FIRST + 1);
      MenuItem itemChangeTime = menu.findItem(MENU_FIRST + 7);
      MenuItem itemEditStory = menu.findItem(MENU_FIRST + 4);
      MenuItem itemTagAlbum = menu.findItem(MENU_FIRST + 5);
      MenuItem itemEditTracker = menu.findItem(MENU_FIRST + 8);

      // Each item is null-checked, but itemTitle and itemDownload further down are used without a
      // check.
      if (itemDelete != null) {
        itemDelete.setVisible(canDelete && content != null);
      }
      if (itemChangeDate != null) {
        itemChangeDate.setVisible(canModify && content != null);
      }
      if (itemChangeTime != null) {
        itemChangeTime.setVisible(canModify && content != null);
      }
      if (itemEditStory != null) {
        itemEditStory.setVisible(canModify && content != null && content.getType() == ContentType.TEXT);
      }
      if (itemTagAlbum != null) {
        itemTagAlbum.setVisible(canModify && content != null);
      }
      if (itemEditTracker != null) {
        // Edit tracker needs a height label and at least one label on the item, plus edit rights
        // and loaded content.
        itemEditTracker.setVisible(canModify && content != null && isHeightTracker && isTransformed);
      }

      MenuItem itemTitle = menu.findItem(MENU_FIRST + 2);
      if (content != null && !TextUtils.isEmpty(content.getTitle())) {
        itemTitle.setTitle(getString(R.string.lbl_menu_edit_title));
      } else {
        itemTitle.setTitle(getString(R.string.lbl_menu_add_title));
      }
      itemTitle.setVisible(canModify && content != null);

      TimelineItemType type = TimelineItemType.fromValue(timelineItem.getTypeValue());
      MenuItem itemDownload = menu.findItem(MENU_FIRST + 3);
      // Download needs editor rights; a video also needs an HLS URL, and an image needs an
      // original asset URL and no height label. An image with a height label stays hidden even
      // when its original URL exists.
      if (canEdit) {
        if (type.equals(TimelineItemType.VIDEO)
            && (content != null && !TextUtils.isEmpty(content.getHlsUrl()))) {
          itemDownload.setVisible(true);
        } else if (!isHeightTracker && type.equals(TimelineItemType.IMAGE)
            && !(content == null || TextUtils.isEmpty(content.getUrl(AssetType.org)))) {
          itemDownload.setVisible(true);
        } else {
          itemDownload.setVisible(false);
        }
      } else {
        itemDownload.setVisible(false);
      }
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case MENU_FIRST:
        showDeleteDialog();
        break;
      case MENU_FIRST + 1:
        showDatePicker();
        break;
      case MENU_FIRST + 2:
        showTitleDialog();
        break;
      case MENU_FIRST + 3:
        // Items whose status is not ok cannot be downloaded yet; an alert explains that and no
        // download starts.
        if (!content.getStatus().equals(ContentStatus.ok)) {
          showAlert(R.string.detailview_alert_item_processing);
          return super.onOptionsItemSelected(item);
        }

        // Storage permission is checked only below API 33 (TIRAMISU); when it is missing, the
        // helper asks for it and the callback later routes the DOWNLOAD choice to downloadContent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
            && ContextCompat.checkSelfPermission(
            context, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            != PackageManager.PERMISSION_GRANTED) {
          permissionHelper =
              new StoragePermissionHelper(this, permissionCallback, PermissionType.DOWNLOAD);
          permissionHelper.start();
        } else {
          downloadContent();
        }
        break;
      case MENU_FIRST + 4:
        editStory();
        break;
      case MENU_FIRST + 5:
        showTagDialog();
        break;
      case MENU_FIRST + 7:
        showTimePicker();
        break;
      case MENU_FIRST + 8:
        editTracker();
        break;
    }

    // Every branch returns the superclass result; this method never reports the selection as
    // handled itself.
    return super.onOptionsItemSelected(item);
  }

  private void dispatchDelayedChoice(String choice) {
    // Act on the permission result after a short delay
    handler.postDelayed(() -> onShareChoice(choice), 1000);
  }

  /**
   * Only the SHARE type string leads to sharing; any other choice, including DOWNLOAD, starts a
   * download.
   */
  private void onShareChoice(String choice) {
    if (choice.equals(PermissionType.SHARE.toString())) {
      saveAndShareImage();
    } else {
      downloadContent();
    }
  }

  /**
   * The picker starts at the item's timestamp; every time change it emits after being shown calls
   * onTimeChosen.
   */
  private void showTimePicker() {
    TimePickerDialogFragment dialogFragment =
        TimePickerDialogFragment.companion.newInstance(timelineItem.getTimeValue());
    dialogFragment.show(getActivity().getSupportFragmentManager(), "TimePickerDialogFragment");
    dialogFragment.getTimeChanges()
        .S(time -> onTimeChosen((TimeChange) time));
  }

  /**
   * A height label is preferred; the weight label is looked up only when there is no height label.
   * An OK result from either screen redraws the transformation in onActivityResult.
   */
  private void editTracker() {
    TransformationLabel tracker = trackerRepository.findHeightLabel(timelineItem.getContentIdValue());

    if (tracker != null) {
      ul.a_2.a("EDIT_TRACKER height %s %s", tracker.getLabelId(), tracker.getValue());
      startActivityForResult(
          EditHeightActivity.Companion.createIntent(context, timelineItem.getContentIdValue(),
              tracker.getLabelId(), tracker.getValue()),
          REQUEST_CODE_EDIT_TRACKER);
    } else {
      tracker = trackerRepository.findWeightLabel(timelineItem.getContentIdValue());
      if (tracker != null) {
        ul.a_2.a("EDIT_TRACKER weight %s %s", tracker.getLabelId(), tracker.getValue());
        startActivityForResult(
            EditWeightActivity.Companion.createIntent(context, timelineItem.getContentIdValue(),
                tracker.getLabelId(), tracker.getValue()),
            REQUEST_CODE_EDIT_TRACKER);
      } else {
        ul.a_2.a("EDIT_TRACKER label not found");
      }
    }
  }

  /**
   * Keeps the UTC year, month, day, seconds and nanos of the original timestamp and replaces only
   * hour and minute with the picked values.
   */
  private void onTimeChosen(TimeChange timeChanged) {
    showProgress(
        DIALOG_CHANGE_TIME,
        null,
        getString(R.string.message_dialog_changing_time)
    );

    OffsetDateTime dateTime = Instant
        .ofEpochMilli(timelineItem.getTimeValue())
        .atOffset(ZoneOffset.UTC);
    dateTime = OffsetDateTime.of(
        dateTime.getYear(),
        dateTime.getMonth()
            .getValue(),
        dateTime.getDayOfMonth(),
        timeChanged.getHour(),
        timeChanged.getMinute(),
        dateTime.getSecond(),
        dateTime.getNano(),
        ZoneOffset.UTC
    );
    // The offset attached is the device zone's offset at the current instant, not at the item's
    // date, and the wall-clock time is kept; picking 09:15 while the device is at +01:00 sends
    // 09:15+01:00.
    ZoneId id = ZoneId.systemDefault();
    ZoneRules rules = id.getRules();
    ZoneOffset offset = rules.getOffset(Instant.now());
    dateTime = OffsetDateTime.of(dateTime.toLocalDateTime(), offset);
    String dateTimeString = dateTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);

    EditContentItemRequest request =
        new EditContentItemRequest(content.getContentId(), dateTimeString, null, null, null);
    contentRepositoryProvider.get()
        .updateContentItem(content.getContentId(), request, ContentEditType.EDIT_TIME, false);
  }

  /**
   * Passes the current title and note; an OK result is sent as an EDIT_STORY update in
   * onActivityResult.
   */
  private void editStory() {
    startActivityForResult(
        EditStoryActivity.Companion.createIntent(context, content.getTitle(), content.getNote()),
        REQUEST_CODE_EDIT_STORY
    );
  }

  /**
   * Requests a download link for the item's content id; success goes to onDownloadLinkReceived,
   * failure to onDownloadError, and the subscription is kept in disposables.
   */
  private void downloadContent() {
    disposables.b(
        contentApi.downloadItem(timelineItem.getContentIdValue())
            .o(observeScheduler)
            .t(subscribeScheduler)
            .r(response -> onDownloadLinkReceived((DownloadSingleItemResponse) response), error -> onDownloadError((Throwable) error))
    );
  }

  /**
   * Both gallery callbacks are guarded against a missing activity and end by dismissing the
   * download progress dialog.
   */
  void onSavedToGallery() {
    if (getActivity() != null) {
      Toast.makeText(
          getActivity(),
          getString(R.string.msg_saved_to_gallery),
          Toast.LENGTH_SHORT
      ).show();
      dismissDialog(DIALOG_IMAGE_DOWNLOADING);
    }
  }

  void onSaveToGalleryFailed() {
    if (getActivity() != null) {
      Toast.makeText(
          getActivity(),
          getString(R.string.msg_saved_to_gallery_failed),
          Toast.LENGTH_SHORT
      ).show();
      dismissDialog(DIALOG_IMAGE_DOWNLOADING);
    }
  }

  /**
   * The timeline item type, not the content type, selects the path: videos go to the system
   * DownloadManager and everything else to ImageDownloadTask.
   */
  private void onDownloadLinkReceived(DownloadSingleItemResponse response) {
    String url = response.getDlink();
    if (TimelineItemType.fromValue(timelineItem.getTypeValue())
        .equals(TimelineItemType.VIDEO)) {
      downloadVideo(url);
    } else {
      downloadImage(url);
    }
  }

  /**
   * An item that is still being restored gets its own alert; other errors the filter accepts are
   * silent, and the rest are reported and shown as a download failure.
   */
  private void onDownloadError(Throwable error) {
    if (error instanceof DownloadItemToRestoreException) {
      showAlert(R.string.detailview_alert_item_restoring);
    } else if (!errorPolicy.accepts(error)) {
      ErrorReporter.report(error);
      showAlert(R.string.detailview_alert_download_failed);
    }
  }

  /**
   * Enqueues the file into the public Movies directory under the content's filename, visible in
   * the downloads UI and with a notification once completed; only a toast is shown, with no
   * progress dialog.
   */
  private void downloadVideo(String url) {
    DownloadManager downloadManager =
        (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
    Uri uri = Uri.parse(url);
    DownloadManager.Request request = new DownloadManager.Request(uri);
    request.setTitle(getString(R.string.bt_video_download_lbl));
    request.setVisibleInDownloadsUi(true);
    request.setMimeType("video/*");
    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES, content.getFilename());
    downloadManager.enqueue(request);
    Toast.makeText(context, getString(R.string.msg_downloading), Toast.LENGTH_SHORT).show();
  }

  /**
   * Shows a progress dialog carrying the content id under DIALOG_IMAGE_DOWNLOADING before starting
   * the download; the gallery callbacks dismiss it.
   */
  private void downloadImage(String url) {
    ProgressDialogFragment progressDialog = ProgressDialogFragment
        .newInstanceFull(null, getString(R.string.msg_downloading), content.getContentId(), true);
    progressDialog.show(getActivity().getSupportFragmentManager(), DIALOG_IMAGE_DOWNLOADING);
    new ImageDownloadTask().download(content, url);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A story edit sends both the title and the note; only RESULT_OK starts the update.
    if (requestCode == REQUEST_CODE_EDIT_STORY) {
      if (resultCode == Activity.RESULT_OK) {
        String title = data.getStringExtra("EXTRA_STORY_TITLE");
        String note = data.getStringExtra("EXTRA_STORY_TEXT");
        showProgress(
            DIALOG_EDIT_STORY,
            null,
            getActivity().getString(R.string.text_dialog_updating_story)
        );

        EditContentItemRequest request =
            new EditContentItemRequest(content.getContentId(), null, title, note, null);
        contentRepositoryProvider.get().updateContentItem(content.getContentId(), request,
            ContentEditType.EDIT_STORY, false
        );
      }
    } else if (requestCode == REQUEST_CODE_EDIT_TRACKER) {
      if (resultCode == Activity.RESULT_OK) {
        showTransformation();
      }
    } else if (requestCode == REQUEST_CODE_COMMENT_NEW) {
      if (resultCode == Activity.RESULT_OK) {
        // -1 means the count extra was missing and is ignored; 0 shows empty text and 3 shows "3".
        // The count is also stored in content so later binds and comment screens use it.
        int count = data.getIntExtra("EXTRA_COMMENT_COUNT", -1);
        if (count != -1) {
          String text = count > 0 ? String.valueOf(count) : "";
          commentCountView.setText(text);
          if (content != null) {
            content.setCsize(count);
          }
        }
      }
    }
  }

  private void onFavouriteChanged(CompoundButton button, boolean isChecked) {
    toggleLike(isChecked);
  }

  /**
   * Layout resources can change with the configuration, so bar visibility, time bar margins and
   * the transformation are reapplied.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (TimelineItemType.fromValue(timelineItem.getTypeValue())
        .equals(TimelineItemType.VIDEO)) {
      // For videos, the bottom bar stays hidden when the isSmartphone resource is true and
      // DeviceUtils.isTablet also reports a tablet; otherwise it follows the overlay's visibility.
      if (getResources().getBoolean(R.bool.isSmartphone) && DeviceUtils.isTablet(context)) {
        bottomBar.setVisibility(View.GONE);
      } else {
        bottomBar.setVisibility(overlayView.getVisibility());
      }

      int seekbarMarginBottom =
          getResources().getDimensionPixelOffset(R.dimen.video_player_seekbar_margin_bottom);
      int seekbarMarginStart =
          getResources().getDimensionPixelOffset(R.dimen.video_player_seekbar_margin_start);
      ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) timeBar.getLayoutParams();
      params.setMargins(seekbarMarginStart, 0, seekbarMarginStart, seekbarMarginBottom);
    }

    // Redraws the transformation so its square side matches the new screen size.
    if (timelineItem != null && timelineItem.hasTransformations()) {
      showTransformation();
    }
  }

  /**
   * Liking is blocked when any known album forbids favourites; unliking never is.
   */
  private void toggleLike(boolean isChecked) {

    if (isChecked && !canAllAlbumsFavourite(content.getAlbumIds())) {
      // The listener is detached while the toggle is reverted, so the revert does not call
      // toggleLike again; it is reattached before the popup opens.
      favouriteToggle.setOnCheckedChangeListener(null);
      favouriteToggle.setChecked(false);
      favouriteToggle.setOnCheckedChangeListener((view, checked) -> onFavouriteChanged(view, checked));
      startActivity(BottomPopup.Companion.createIntent(getContext(),
          getString(R.string.granular_like_error)));
    } else {
      // The server call uses the session id; success updates the local favourite flag and failure
      // goes to onContentError.
      disposables.b(contentApi
          .toggleFavourite(
              userPreferences.getSessionId(),
              content.getContentId(),
              isChecked
          )
          .o(observeScheduler)
          .t(subscribeScheduler)
          .r(
              items -> onFavouriteUpdated(isChecked, items),
              throwable -> onContentError((Throwable) throwable)
          ));
    }
  }

  /**
   * The response is ignored; only the local favourite state changes.
   */
  private void onFavouriteUpdated(boolean isChecked, Object items) {
    content.updateFav(isChecked);
  }

  /**
   * Builds the comments screen's input from the item: stories carry their note and background
   * colour, while media carry a display URI, an optional cached URI and a transformation or media
   * type.
   */
  private void openComments() {
    CommentContent commentBundle;
    if (content.getType() == ContentType.TEXT) {
      String note = content.getNote();
      Integer bkgdColor;
      if (timelineItem.getBackgroundColour() != null) {
        // Color.parseColor throws IllegalArgumentException on an unrecognised colour string; with
        // no colour set, story_bkg_1 is used.
        bkgdColor = Color.parseColor(timelineItem.getBackgroundColour());
      } else {
        bkgdColor = ContextCompat.getColor(context, R.color.story_bkg_1);
      }
      String cachedUri = null;
      String displayUri = null;
      ContentType2 contentType = ContentType2.STORY;

      commentBundle =
          new CommentContent(content.getContentId(), contentType, displayUri, cachedUri, bkgdColor,
              note, contentRepositoryProvider.get()
              .canRestore(content),
              canAllAlbumsComment(
                  new ArrayList<String>(
                      Arrays.asList(timelineItem.getAlbumIds().split(",")))
              ),
              content.getCsize(), content.getFsize()
          );
    } else {
      Integer bkgdColor = null;
      String note = null;
      ContentType2 contentType;

      // The display URI is sized to the comments_image_size dimension rather than the screen.
      Uri displayUri = MediaUris.getDisplayUri(
          context,
          timelineItem,
          getResources().getDimensionPixelOffset(R.dimen.comments_image_size)
      );

      String uriString = displayUri.toString();
      Uri cachedUri = DeviceUtils.findCachedUri(timelineItem.getUrl(), timelineItem.getStatus());
      String cachedUriString;
      if (cachedUri != null) {
        cachedUriString = cachedUri.toString();
      } else {
        cachedUriString = null;
      }
      // An item with transformations opens comments as a TRANSFORMATION, otherwise as MEDIA.
      if (timelineItem.hasTransformations()) {
        contentType = ContentType2.TRANSFORMATION;
      } else {
        contentType = ContentType2.MEDIA;
      }

      commentBundle =
          new CommentContent(content.getContentId(), contentType, uriString, cachedUriString,
              bkgdColor, note, contentRepositoryProvider.get()
              .canRestore(content),
              canAllAlbumsComment(
                  new ArrayList<String>(
                      Arrays.asList(timelineItem.getAlbumIds().split(",")))
              ),
              content.getCsize(), content.getFsize()
          );
    }

    // The comments screen returns the new comment count under REQUEST_CODE_COMMENT_NEW.
    startActivityForResult(
        CommentsActivity.Companion.createIntent(getContext(), commentBundle),
        REQUEST_CODE_COMMENT_NEW
    );
  }

  private void onTouchAreaClicked(View v) {
    openComments();
  }

  /**
   * Same permission gate as the download menu, but the helper is started with the SHARE type, so
   * the callback ends in saveAndShareImage.
   */
  private void onShareClicked(View view) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
        && ContextCompat.checkSelfPermission(
        context, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
        != PackageManager.PERMISSION_GRANTED) {
      permissionHelper =
          new StoragePermissionHelper(this, permissionCallback, PermissionType.SHARE);
      permissionHelper.start();
    } else {
      saveAndShareImage();
    }
  }

  /**
   * Writes the held bitmap into the MediaStore images collection titled with the content's
   * filename; a missing bitmap or a null result from insertImage gives an error toast instead of
   * sharing.
   */
  private void saveAndShareImage() {
    String url = null;
    if (bitmap != null) {
      url = MediaStore.Images.Media.insertImage(
          getActivity().getContentResolver(),
          bitmap, content.getFilename(), null);
    }
    if (url != null) {
      Uri uri = Uri.parse(url);
      shareMedia(uri);
    } else {
      Toast.makeText(getActivity(), getString(R.string.error_general_error), Toast.LENGTH_LONG)
          .show();
    }
  }

  /**
   * Sends the stored image with a read-permission grant, fixed share text and the content title as
   * subject; the MIME type is read from the content resolver for that URI.
   */
  private void shareMedia(Uri uri) {

    Intent share = new Intent();
    share.setAction(Intent.ACTION_SEND);
    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    share.putExtra(Intent.EXTRA_STREAM, uri);
    share.putExtra(Intent.EXTRA_TEXT, getString(R.string.sent_from_elnevex));
    share.putExtra(Intent.EXTRA_SUBJECT, content.getTitle());
    share.setType(getContext().getContentResolver()
        .getType(uri));

    startActivity(
        Intent.createChooser(
            share,
            getResources().getText(R.string.lbl_menu_send_to)
        )
    );
  }

  @Override
  public void onRequestPermissionsResult(
      final int requestCode, final
  @NonNull
      String[] permissions, final
  @NonNull
      int[] grantResults) {
    // Forwards to the helper created by the last download or share attempt, so a helper must exist
    // before permissions are requested.
    permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  /**
   * Rebinding restores the toggle to the content's stored favourite state, because bindDetails
   * sets it from content.isFavourite. Every error is reported and recorded, but the toast appears
   * only when the filter does not accept the error.
   */
  private void onContentError(Throwable throwable) {
    refreshViews();
    ErrorReporter.report(throwable);
    CrashlyticsLogger.recordException(throwable);
    if (!errorPolicy.accepts(throwable)) {
      showFavouriteError();
    }
  }

  /**
   * The emitted value is ignored; the item is looked up again by content id, and if it now has
   * transformations the photo view is swapped for the transformations layout.
   */
  private void onTimelineItemLoaded(Object items) {
    TimelineItem item = timelineRepository.findTimelineItem(timelineItem.getContentIdValue());

    if (item != null && item.hasTransformations()) {
      transformationsLayout.setVisibility(View.VISIBLE);
      photoView.setVisibility(View.GONE);
      showTransformation();
    }
  }

  void refreshViews() {
    bindDetails();
  }

  void bindDetails() {
    if (content != null) {
      if (content.getTitle() != null && !TextUtils.isEmpty(content.getTitle())) {
        titleView.setText(content.getTitle());
        titleView.setVisibility(VISIBLE);
      } else {
        titleView.setText("");
        titleView.setVisibility(GONE);
      }
      // The listener is removed while the stored favourite state is applied, so binding never
      // triggers toggleLike or a network call.
      favouriteToggle.setOnCheckedChangeListener(null);
      favouriteToggle.setChecked(content.isFavourite());
      favouriteToggle.setOnCheckedChangeListener((view, isChecked) -> onFavouriteChanged(view, isChecked));
      setupListeners();

      // A zero count leaves whatever text the view already showed.
      if (content.getCsize() > 0) {
        commentCountView.setText(String.valueOf(content.getCsize()));
      }

      shareButton.setOnClickListener(this::onShareClicked);
      // Sharing is offered only for images the editor allows and only once a bitmap is held.
      if (canEdit() && content.getType()
          .equals(ContentType.IMAGE) && bitmap != null) {
        shareButton.setVisibility(VISIBLE);
      } else {
        shareButton.setVisibility(GONE);
      }
    } else {
      titleView.setText("");
      titleView.setVisibility(GONE);
    }
  }

  protected void pausePlayer() {
    if (player != null) {
      ul.a_2.a("VIDEO pausing video player");
      player.pause();
    }
  }

  /**
   * Stops the permission helper, pauses playback and calls d() on the resume-scoped subscriptions,
   * undoing what onResume started.
   */
  @Override
  public void onPause() {
    super.onPause();
    if (permissionHelper != null) permissionHelper.stop();
    pausePlayer();
    if (resumeDisposables != null) resumeDisposables.d();
  }

  private void showFavouriteError() {
    ToastUtils.showToastRes(getContext(), R.string.fav_on_timeline_error_message);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (permissionHelper != null) permissionHelper.resume();
    registerObserver();

    // On a new session, when itemIndex equals itemCount, the bar update waits 1000 ms; otherwise
    // it is posted with no delay.
    long delay = DeviceUtils.isNewSession() && itemIndex == itemCount ? 1000 : 0;
    handler.postDelayed(this::updateInfoVisibility, delay);

    ContentObservable eventBus = eventBusProvider.get();
    eventBus.setEnabled(false);

    // Date text and secure flag are refreshed only when itemIndex equals itemCount.
    if (itemIndex == itemCount) {
      updateDateText();
      updateScreenFlags();
    }

    setHasOptionsMenu(true);
    // A fresh container is created on each resume, so the tracker update subscription never
    // outlives the pause that calls d() on it.
    resumeDisposables = new gj.a_2();
    resumeDisposables.b(trackerRepository.observeUpdates()
        .K(observeScheduler)
        .W(observeScheduler)
        .S(items -> onTimelineItemLoaded(items)));
  }

  /**
   * For videos on devices where the isSmartphone resource is true and DeviceUtils.isTablet also
   * holds, the bottom bar is left unchanged even when bars are visible.
   */
  private void updateInfoVisibility() {
    if (getActivity() != null) {
      if (((BaseBarsActivity) getActivity()).isBarsVisible()) {
        if (TimelineItemType.fromValue(timelineItem.getTypeValue()).equals(TimelineItemType.VIDEO)
            && getResources().getBoolean(R.bool.isSmartphone) && DeviceUtils.isTablet(
            context)) {
          return;
        }

        bottomBar.setVisibility(View.VISIBLE);
      } else {
        bottomBar.setVisibility(INVISIBLE);
      }
    }
  }

  protected void updateDateText() {
    // Collects the item's albums that are of type CHILD; the age label below needs one of them.
    List<String> albumsIds = Arrays.asList(timelineItem.getAlbumIds().split(","));

    List<String> items = new ArrayList<>();
    for (String albumId : albumsIds) {
      Album album = albumRepository.getAlbum(albumId);
      if (album != null && album.getType().equals(AlbumType.CHILD)) {
        items.add(albumId);
      }
    }

    List<String> selectedIds = new ArrayList<>(albumRepository.getSelectedAlbumIds());
    Album child = null;
    // A plain date is shown when no child album is tagged, or when several are tagged and the
    // selected album count is not 1. One child album, or several with exactly one selected album,
    // leads to the age branch.
    if (items.size() != 1 && (items.size() <= 1 || selectedIds.size() != 1)) {
      // The stored value is parsed as year-month-day and shown as day number, full month name and
      // year; on a parse failure the old text stays and the exception is recorded.
      SimpleDateFormat sd1 = new SimpleDateFormat("yyyy-MM-dd");
      SimpleDateFormat sd2 = new SimpleDateFormat("d MMMM yyyy");
      Date disDate = null;
      try {
        disDate = sd1.parse(timelineItem.getDateValue());
        dateView.setText(sd2.format(disDate));
      } catch (ParseException e) {
        e.printStackTrace();
        CrashlyticsLogger.recordException(e);
      }
    } else {
      if (items.size() == 1) {
        child = albumRepository.getAlbum(items.get(0));
      } else {
        // With several child albums, the first album returned by getAlbumsByIds is used, not
        // necessarily the selected one.
        List<Album> children = albumRepository.getAlbumsByIds(items);
        if (children.size() > 0) {
          child = children.get(0);
        }
      }

      Time time = new Time();
      Time dob = new Time();
      // The age is computed from the child's date of birth, gestation and the item's timestamp
      // formatted as a local date-time; without a birth date the plain day label is shown.
      if (child != null && child.getDateOfBirth() != null) {
        dob.parse3339(child.getDateOfBirth());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        time.parse3339(dateFormat.format(timelineItem.getTimeValue()));

        String age = DateUtils.getAgeLabel(
            getActivity(),
            dob.format3339(true),
            child.getGestation(),
            time.format3339(true),
            true,
            false
        );
        String formattedDate = DateUtils.getDayLabel(getActivity(), age);
        dateView.setText(formattedDate);
      } else {
        dateView.setText(DateUtils.getDayLabel(getActivity(), timelineItem.getDateValue()));
      }
    }
  }

  /**
   * Uses a square whose side is the shorter screen edge, so a 1080 by 2340 screen gives 1080 by
   * 1080; old views are removed before the new content is set.
   */
  protected void showTransformation() {
    int screenWidth = DeviceUtils.getScreenWidth(context);
    int screenHeight = DeviceUtils.getScreenHeight(context);
    int sideLength = Math.min(screenWidth, screenHeight);
    Uri displayUri = MediaUris.getDisplayUri(context, timelineItem, sideLength);
    transformationsLayout.removeAllViews();
    transformationsLayout.setContent(timelineItem.getContentIdValue(), sideLength, sideLength,
      displayUri.toString());
  }

  /**
   * A cached copy, if found, is shown at once, and the display URI is loaded 100 ms later only
   * when it differs, so the local image appears while the sized one loads.
   */
  void loadImage() {
    int width = DeviceUtils.getScreenWidth(context);
    int height = DeviceUtils.getScreenHeight(context);

    Uri displayUri = MediaUris.getDisplayUri(context, timelineItem, Math.min(width, height));
    ul.a_2.a("final " + displayUri);

    Uri uri = DeviceUtils.findCachedUri(timelineItem.getUrl(), timelineItem.getStatus());
    if (uri != null) {
      ul.a_2.a("cached " + uri);
      loadPreview(uri, width, height);
      if (!uri.toString()
          .equals(displayUri.toString())) {
        photoView.postDelayed(() -> reloadPreview(displayUri, width, height), 100);
      }
    } else {
      loadPreview(displayUri, width, height);
    }
  }

  private void reloadPreview(Uri uri, int width, int height) {
    loadPreview(uri, width, height);
  }

  /**
   * A null URI becomes an empty URI string instead of being passed on as null.
   */
  private void loadPreview(Uri uri, int width, int height) {
    if (uri == null) {
      uri = Uri.parse("");
    }
    photoView.setImageUri(uri.toString(), width, height);
  }

  /**
   * Loads the display URI through Fresco with automatic rotation and resizing to the screen size,
   * reusing the view's old controller; the image progress bar is hidden once the final image is
   * set.
   */
  protected void loadThumbnail() {
    int screenWidth = DeviceUtils.getScreenWidth(context);
    int screenHeight = DeviceUtils.getScreenHeight(context);
    Uri displayUri = MediaUris.getDisplayUri(context, timelineItem, Math.min(screenWidth, screenHeight));
    ImageRequest imageRequest =
        ImageRequestBuilder
            .newBuilderWithSource(displayUri)
            .setRotationOptions(RotationOptions.autoRotate())
            .setResizeOptions(new ResizeOptions(screenWidth, screenHeight))
            .build();

    BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
      @Override
      public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable info) {
        super.onFinalImageSet(id, imageInfo, info);
        imageProgress.setVisibility(GONE);
      }
    };

    AbstractDraweeController controller =
        Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequest)
            .setControllerListener(listener)
            .setOldController(thumbnailView.getController())
            .build();
    thumbnailView.setController(controller);
  }

  /**
   * Streams over HLS when the content has an HLS URL; otherwise plays the local MediaStore video
   * whose id is parsed from the timeline item's original id.
   */
  protected void preparePlayer(long startPosition) {
    com.google.android.exoplayer2.source.MediaSource source;
    if (!TextUtils.isEmpty(content.getHlsUrl())) {
      String url = content.getHlsUrl();
      source = new HlsMediaSource.Factory(new x_2.a_2(context))
          .createMediaSource(g2_2.e(url));
    } else {
      TimelineItem item = timelineRepository.findTimelineItem(content.getContentId());

      long mediaId = MediaUris.parseMediaId(item.getOriginalId());
      Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaId);
      String url = uri.toString();
      le.q_2 factory = new le.q_2(context);
      source = factory.a(g2_2.e(url));
    }
    player.o(source);
    player.prepare();
    // A positive start position seeks there, as when b6 restarts after an error; 0 starts from the
    // beginning without seeking.
    if (startPosition > 0) {
      player.seekTo(startPosition);
      player.x(false);
    }
  }

  /**
   * args must be a Bundle holding the areBarsVisible boolean.
   */
  @Override
  public void update(Observable observable, Object args) {
    ContentObservable eventBus = eventBusProvider.get();
    eventBus.isLoading();
    Bundle bundle = (Bundle) args;
    boolean visible = bundle.getBoolean("areBarsVisible");
    ul.a_2.a("TOUCH update visible? %b", visible);

    // With bars visible, C() decides whether the pause or the play button shows, and the bottom
    // bar stays hidden on the smartphone-resource tablet case; without a player the bar simply
    // shows.
    if (visible) {
      if (player != null) {
        if (player.C()) {
          pauseButton.setVisibility(VISIBLE);
          playButton.setVisibility(INVISIBLE);
        } else {
          playButton.setVisibility(VISIBLE);
          pauseButton.setVisibility(INVISIBLE);
        }
        if (getResources().getBoolean(R.bool.isSmartphone) && DeviceUtils.isTablet(context)) {
          bottomBar.setVisibility(INVISIBLE);
        } else {
          bottomBar.setVisibility(VISIBLE);
        }
      } else {
        bottomBar.setVisibility(VISIBLE);
      }
      overlayView.setVisibility(VISIBLE);
    } else {
      bottomBar.setVisibility(INVISIBLE);
      overlayView.setVisibility(INVISIBLE);
      pauseButton.setVisibility(INVISIBLE);
      if (player != null) {
        if (!player.C()) {
          playButton.setVisibility(VISIBLE);
        }
      }
    }
  }

  /**
   * Registration in onResume and removal in onDestroy bracket the period in which update receives
   * bar changes.
   */
  private void registerObserver() {
    ContentObservable eventBus = eventBusProvider.get();
    eventBus.addObserver(this);
  }

  private void unregisterObserver() {
    ContentObservable eventBus = eventBusProvider.get();
    eventBus.removeObserver(this);
  }

  /**
   * Unregisters from the event bus, releases the player and calls d() on the fragment-lifetime
   * subscriptions.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    unregisterObserver();

    if (player != null) {
      ul.a_2.a("VIDEO releasing video player");
      player.release();
    }
    disposables.d();
  }

  public void setCallbacks(yj.b_2 callbacks) {
    this.callbacks = callbacks;
  }

  /**
   * Only when C() is true does it call setLoading(false) on the event bus.
   */
  private void hideBarsIfPlaying() {
    if (player != null && player.C()) {
      ContentObservable eventBus = eventBusProvider.get();
      eventBus.setLoading(false);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
  }

  /**
   * A true flag schedules hideBarsIfPlaying after 3000 ms and keeps the screen on; a false flag
   * clears keep-screen-on. The thumbnail and image progress are hidden on every call.
   */
  @Override
  public void Z8(boolean isLoading) {
    if (isLoading) {
      overlayView.postDelayed(() -> hideBarsIfPlaying(), 3000);
    }

    thumbnailView.setVisibility(GONE);
    imageProgress.setVisibility(GONE);

    if (getActivity() != null) {
      if (isLoading) {
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      } else {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      }
    }
  }
  @Override public void onRepeatModeChanged(int repeatMode) {
    c3_2.v(this, repeatMode);
  }

  @Override public void X2(boolean shuffleModeEnabled) {
    c3_2.f(this, shuffleModeEnabled);
  }

  /**
   * States not listed in the branches leave the progress bar as it was.
   */
  @Override public void Y3(int playbackState) {
    // 2: buffering
    if (playbackState == 2) {
      progressBar.setVisibility(VISIBLE);
    // 3: ready, 4: ended
    } else if (playbackState == 3
        || playbackState == 4) {
      progressBar.setVisibility(GONE);
    }
    if (getActivity() != null) {
      // 1: idle
      if (playbackState != 1 && playbackState != 4) {
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      } else {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      }
    }
  }

  /**
   * Reads the player's position at the error, stops it and prepares the same source again from
   * that position through preparePlayer.
   */
  @Override public void b6(w2_2 error) {
    ul.a_2.c(error.getMessage());
    long startPosition = player.W();
    ul.a_2.a("VIDEO_SPIKE position on error %d", startPosition);
    player.stop();
    player.h();
    preparePlayer(startPosition);
  }

  /**
   * The remaining listener methods pass their arguments unchanged to static methods of c3_2, and
   * onCancelled does nothing.
   */
  public @Override void V0(List cues) { c3_2.b(this, cues); }
  public @Override void z0(Metadata metadata) { c3_2.k(this, metadata); }
  public @Override void e8(int width, int height) { c3_2.z(this, width, height); }
  public @Override void l2(a3_2 player, a3_2.c_2 events) { c3_2.e(this, player, events); }
  public @Override void L5(boolean isPlaying, int playbackState) { c3_2.r(this, isPlaying, playbackState); }
  public @Override void onCancelled() {}
  public @Override void y2(k2_2 playbackParameters) { c3_2.j(this, playbackParameters); }
  public @Override void z7(boolean isPlaying, int reason) { c3_2.l(this, isPlaying, reason); }
  public @Override void U(boolean loading) { c3_2.y(this, loading); }
  public @Override void H5(int reason, boolean playWhenReady) { c3_2.d(this, reason, playWhenReady); }
  public @Override void H6(w2_2 error) { c3_2.q(this, error); }
  public @Override void x8(f1_2 trackGroups, gf.v_2 trackSelections) { c3_2.C(this, trackGroups, trackSelections); }
  public @Override void L1(int timelineChangeReason) { c3_2.o(this, timelineChangeReason); }
  public @Override void c3(a0_2 parameters) { c3_2.B(this, parameters); }
  public @Override void T5(y_2 deviceInfo) { c3_2.c(this, deviceInfo); }
  public @Override void A5(g2_2 mediaItem, int reason) { c3_2.i(this, mediaItem, reason); }
  public @Override void X1(int repeatMode) { c3_2.s(this, repeatMode); }
  public @Override void m7(a3_2.e_2 oldPosition, a3_2.e_2 newPosition, int reason) { c3_2.t(this, oldPosition, newPosition, reason); }
  public @Override void F6() { c3_2.u(this); }
  public @Override void v4(boolean shuffleModeEnabled) { c3_2.x(this, shuffleModeEnabled); }
  public @Override void W1(e4_2 tracks) { c3_2.D(this, tracks); }
  public @Override void R1(boolean playWhenReady) { c3_2.h(this, playWhenReady); }
  public @Override void E4(a3_2.b_2 commands) { c3_2.a(this, commands); }
  public @Override void h3() { c3_2.w(this); }
  public @Override void H0(z2_2 cueList) { c3_2.m(this, cueList); }
  public @Override void j1(b0_2 videoSize) { c3_2.E(this, videoSize); }
  public @Override void B3(z3_2 trackGroups, int textRendererIndex) { c3_2.A(this, trackGroups, textRendererIndex); }
}

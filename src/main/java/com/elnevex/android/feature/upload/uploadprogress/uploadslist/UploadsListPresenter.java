/*
 * Drives an uploads list screen: bindView turns each upload from UploadManager into an
 * UploadDraft, shows the list, then subscribes to the view's event streams for favouriting,
 * retitling, selection, deletion, retry and progress. Positions sent by the view index
 * uploadItems, so that list and the view's rows must stay in step; a completed delete removes from
 * both. Request chains are given the io and ui schedulers passed in. Failures go to ErrorFilter,
 * and errors it does not accept are shown and reported. Handlers share state through
 * favUploadItem, titleUploadItem and deletedIds, which a click sets and the later result handlers
 * read back.
 */
package com.elnevex.android.feature.upload.uploadprogress.uploadslist;

import ak.Unit;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import cj.l_2;
import cj.ObservableSource;
import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.android.model.upload.UploadStatus;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.android.storage.entities.UploadItem;
import com.elnevex.android.model.content.Content;
import com.elnevex.android.model.content.ContentType;
import com.elnevex.network.retrofit.EditContentItemRequest;

import content.edit.ContentEditor;

import app.albums.ApiService;
import app.albums.TimelineRepository;

import app.errorreport.ErrorReporter;

import app.errors.ErrorFilter;

import gj.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.util.MediaUris;

import app.base.BasePresenter;

import nk.Function1;

import pk.MathKt;

import ul.a_2;

import app.upload4.UploadManager;

import app.content.upload.NumberedTitle;
import app.content.upload.SizeOption;
import app.content.upload.UploadDraft;

public final class UploadsListPresenter extends BasePresenter<UploadsListPresenter.UploadsListView> {

  private final UploadManager uploadManager;
  private final UserPreferences userPreferences;
  private final ApiService elneVexRepository;
  private final ContentEditor contentManager;
  private final TimelineRepository timelineRepository;
  private final q_2 uiScheduler;
  private final q_2 ioScheduler;
  private final ErrorFilter networkErrorView;
  /**
   * Holds one UploadDraft per upload, in the order getAllUploads returned them; every position
   * used below is an index into this list.
   */
  private ArrayList uploadItems = new ArrayList();

  /**
   * Last favourite click, read by the favourite success and error handlers to find the row and the
   * requested state.
   */
  private SizeOption favUploadItem;
  /**
   * Last title change that differed from the stored note; the success handler writes its title
   * into the draft at its position.
   */
  private NumberedTitle titleUploadItem;
  /**
   * Stays -1 until a selection event arrives, and then holds the latest selected index.
   */
  private int selectedPosition = -1;
  /**
   * Content ids whose delete request completed, in the order the results were handed on.
   */
  private final ConcurrentLinkedQueue<String> deletedIds = new ConcurrentLinkedQueue<>();

  public UploadsListPresenter(UploadManager uploadManager, UserPreferences userPreferences,
                              ApiService elneVexRepository, ContentEditor contentManager,
                              TimelineRepository timelineRepository, q_2 uiScheduler,
                              q_2 ioScheduler, ErrorFilter networkErrorView) {
    this.uploadManager = uploadManager;
    this.userPreferences = userPreferences;
    this.elneVexRepository = elneVexRepository;
    this.contentManager = contentManager;
    this.timelineRepository = timelineRepository;
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.networkErrorView = networkErrorView;
  }

  /**
   * Must run once per view, since each call appends the uploads to uploadItems again and adds a
   * fresh set of subscriptions through addDisposable.
   */
  public void bindView(final UploadsListView view) {
    super.attachView(view);

    view.setTitle(R.string.uploads_title);

    List allUploads = uploadManager.getAllUploads();
    for (Object objUploadItem : allUploads) {
      final UploadItem upload = (UploadItem) objUploadItem;
      UploadDraft playUri =
          new UploadDraft(upload.getContentId(), upload.getContentType());
      TimelineItem timelineItem =
          timelineRepository.findTimelineItem(upload.getContentId());
      // A timeline item is looked up for every upload and dereferenced directly, so each content
      // id is expected to have one.
      playUri.setSelected(timelineItem.hasTransformations());
      playUri.setUploaded(upload.isCompressed());
      playUri.setNote(upload.getDescription() != null ? upload.getDescription() : "");
      // The bar always uses a maximum of 100, so calculateProgress yields a percentage.
      playUri.setMaxSize(calculateProgress(upload));
      playUri.setQuality(100);
      // A FAILED upload is marked deleted, which later makes a delete click open the issue dialog
      // instead of the delete confirmation.
      playUri.setDeleted(upload.getStatus() == UploadStatus.FAILED);

      switch (upload.getContentType()) {
        case VIDEO:
          // Videos take their thumbnail from a MediaStore files URI built from the numeric id
          // parsed out of the upload URL.
          long id = MediaUris.parseMediaId(upload.getUploadUrl());
          Uri imageUri =
              ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id);
          playUri.setThumbnailUri(imageUri);
          break;

        case TEXT:
          // Text uploads have no thumbnail; the remote URL becomes the caption.
          playUri.setCaption(upload.getRemoteUrl());
          break;

        default :
          playUri.setThumbnailUri(
              MediaUris.toMediaUri(upload.getUploadUrl(), upload.getContentType()));
          break;
      }
      uploadItems.add(playUri);
    }

    addDisposable(view.getBackPressEvents().S(__ -> {
      view.finish();
    }));
    view.showUploads(uploadItems, R.dimen.upload_thumb_size);

    // The lambda records each clicked option in favUploadItem so the handlers below can tell which
    // row and which state the request was for.
    l_2<SizeOption> favoriteWithFav = view.getFavoriteClicks()
        .o(favoriteUploadItem -> favUploadItem = favoriteUploadItem)
        .K(ioScheduler);

    // getSize on the SizeOption serves as the row index, and isEnabled is the requested favourite
    // state sent with the session id.
    Function1<SizeOption, ObservableSource<?>> favoriteRequest = favUploadItem -> elneVexRepository.toggleFavourite(userPreferences.getSessionId(),
        ((UploadDraft) uploadItems.get(favUploadItem.getSize())).getContentId(), favUploadItem.isEnabled()).u();

    l_2<?> favoriteResult = favoriteWithFav
        .u(favUploadItem -> favoriteRequest.invoke(favUploadItem))
        .K(uiScheduler);

    // Reverts the optimistic favourite state when the request fails
    Function1<Throwable, Unit> favoriteError = exception -> {
      ((UploadDraft) uploadItems.get(favUploadItem.getSize())).setUploaded(favUploadItem.isEnabled()
          ? false : true);
      // With isEnabled true the row is put back to false, and the other way round, so the checkbox
      // returns to its state before the click.
      view.updateFavorite(favUploadItem.getSize(), favUploadItem.isEnabled() ? false : true);

      if (!networkErrorView.accepts(exception)) {
        view.showGenericError();
        ErrorReporter.report(exception);
      }
      return Unit.INSTANCE;
    };

    Disposable favSub = favoriteResult
        .m(exception -> favoriteError.invoke(exception))
        .M()
        .W(ioScheduler)
        .S(result -> {
          ((UploadDraft) uploadItems.get(favUploadItem.getSize())).setUploaded(favUploadItem.isEnabled());
          view.updateFavorite(favUploadItem.getSize(), favUploadItem.isEnabled());
        });
    addDisposable(favSub);

    // Every title click first makes all rows visible again, even when the title turns out
    // unchanged.
    Function1<NumberedTitle, Unit> titleRefresher = tag -> {
      updateItemStates();
      return Unit.INSTANCE;
    };

    // Only titles that differ from the draft's note go on to a request; an unchanged title causes
    // no network call.
    Function1<NumberedTitle, Boolean> titleChanged = uploadItem ->
        !Objects.equals(((UploadDraft) uploadItems.get(uploadItem.getPosition())).getNote(), uploadItem.getTitle());

    // Only the title slot of the edit request is filled; the other fields are sent as null.
    Function1<NumberedTitle, ObservableSource<Content>> titleRequest = uploadItem ->
        contentManager.editContentItem(
            new EditContentItemRequest(
                ((UploadDraft) uploadItems.get(uploadItem.getPosition())).getContentId(),
                null, uploadItem.getTitle(), null, null
            )).u();

    // The note is written from titleUploadItem, the last changed title, not from the returned
    // Content.
    Function1<Content, Unit> titleContentHandler = content -> {
      view.setLoading(true);

      ((UploadDraft) uploadItems.get(titleUploadItem.getPosition())).setNote(titleUploadItem.getTitle());
      return Unit.INSTANCE;
    };

    Function1<Throwable, Unit> titleErrorHandler = error -> {
      view.setLoading(false);

      if (!networkErrorView.accepts(error)) {
        view.showError();
        ErrorReporter.report(error);
      }
      return Unit.INSTANCE;
    };

    // Shows the loading state just before each title edit request.
    Function1<Object, Unit> retryEventHandler = new Function1<Object, Unit>() {
      @Override
      public Unit invoke(Object o) {
        view.showLoading();
        return Unit.INSTANCE;
      }
    };


    l_2<NumberedTitle> titleEvents = view.getTitleClicks().o(titleRefresher::invoke);
    l_2<NumberedTitle> changedTitles = titleEvents.t(titleChanged::invoke);
    l_2<NumberedTitle> titleSet = changedTitles.o(uploadItem -> titleUploadItem = uploadItem);
    l_2<NumberedTitle> titleRetried = titleSet.o(retryEventHandler::invoke).K(ioScheduler);
    l_2<Content> titleEdited =
        titleRetried.u(titleRequest::invoke)
            .K(uiScheduler);

    Disposable titleRequestSub = titleEdited
        .m(titleErrorHandler::invoke)
        .M()
        .W(ioScheduler)
        .S(titleContentHandler::invoke);
    addDisposable(titleRequestSub);

    // Finds the draft by content id with a linear scan, since progress events carry ids, not
    // positions; an id no longer in the list, for example after its row was deleted, is ignored.
    Function1<String, Unit> progressUpdater = contentId -> {
      int position = -1;
      int index = 0;
      for (Object objUploadItem : uploadItems) {
        UploadDraft next = (UploadDraft) objUploadItem;
        if (Objects.equals(next.getContentId(), contentId)) {
          position = index;
          break;
        }
        index++;
      }
      if (position == -1) {
        return Unit.INSTANCE;
      }

      UploadItem item = uploadManager.getUploadItem(contentId);
      // Reads the upload afresh from UploadManager, so the bar reflects its current times and
      // status; a FAILED status also flags the row as failed in the draft and the view.
      int progress = calculateProgress(item);
      ((UploadDraft) uploadItems.get(position)).setMaxSize(progress);
      ((UploadDraft) uploadItems.get(position)).setDeleted(item.getStatus() == UploadStatus.FAILED ? true : false);
      view.updateProgress(position, progress, 100,
          item.getStatus() == UploadStatus.FAILED ? true : false);
      return Unit.INSTANCE;
    };

    Disposable dispUpdateProgress =
        uploadManager.getContentProgressRelay()
            .S(contentId -> progressUpdater.invoke((String) contentId));
    addDisposable(dispUpdateProgress);

    // Exactly the row equal to newPos becomes visible and the rest are hidden; for newPos 2 in
    // four rows, only row 2 gets true. A null position hides every row.
    Function1<Integer, Unit> selectionUpdater = newPos -> {
      int pos = 0;
      for (Object objUploadItem : uploadItems) {
        UploadDraft playUri = (UploadDraft) objUploadItem;
        playUri.setVisible(newPos == null ? false : (pos == newPos));
        view.updateItemSelection(pos, newPos == null ? false : (pos == newPos));
        pos++;
      }
      return Unit.INSTANCE;
    };

    Disposable dispPositionSelection =
        view.getPositionChanges().S(selectionUpdater::invoke);
    addDisposable(dispPositionSelection);

    addDisposable(
        view.getRetryClicks().S(__ -> {
          updateItemStates();
        }));

    // A row marked deleted, meaning its upload failed, gets an issue dialog offering remove or
    // retry; any other row gets a plain delete confirmation.
    Function1<Integer, Unit> issueOrDelete = position -> {
      if (((UploadDraft) uploadItems.get(position)).isDeleted()) {
        view.showIssueDialog(
            R.string.uploads_action_issue_title,
            R.string.uploads_action_issue_remove,
            R.string.uploads_action_issue_retry,
            position);
      } else {
        view.showDeleteDialog(
            R.string.uploads_action_delete_title,
            R.string.close_alert_action_cancel,
            R.string.alert_confirm_button,
            position);
      }
      return Unit.INSTANCE;
    };

    // The content id is read when the request is built and added to deletedIds after the cancel
    // result, so the success handler can find the row later even if positions have shifted.
    Function1<Integer, ObservableSource<?>> deleteRequest = uploadItem -> {
      String deleteId = ((UploadDraft) uploadItems.get(uploadItem)).getContentId();
      return uploadManager.cancelRemoteUpload(deleteId).u().o(__ -> deletedIds.add(deleteId));
    };

    Disposable dispDeleteClick =
        view.getDeleteClicks()
            .S(issueOrDelete::invoke);
    addDisposable(dispDeleteClick);

    // Keeps a single selected item by deselecting every other position; the selected row itself is
    // left untouched.
    Function1<Integer, Unit> deselectOthers = new Function1<Integer, Unit>() {
      @Override
      public Unit invoke(Integer position) {
        int pos = 0;
        for (Object obj : uploadItems) {
          if (pos != position.intValue()) {
            view.deselectItem(pos);
          }
          pos++;
        }
        return Unit.INSTANCE;
      }
    };

    Function1<Throwable, Unit> selectionItemsLogger = throwable -> {
      a_2.d(throwable);
      return Unit.INSTANCE;
    };

    Disposable dispSelectionItems =
        view.getItemSelections()
            .T(deselectOthers::invoke,
                selectionItemsLogger::invoke);
    addDisposable(dispSelectionItems);

    // The position is stored before the delete request.
    Function1<Integer, Unit> positionSetter = selectedUploadItem -> {
      selectedPosition = selectedUploadItem.intValue();
      return Unit.INSTANCE;
    };

    Function1<Integer, Unit> retrySelectionHandler = new Function1<Integer, Unit>() {
      @Override
      public Unit invoke(Integer o) {
        view.showLoading();
        return Unit.INSTANCE;
      }
    };

    // Selection events start the delete flow: each one stores its position, shows loading, then
    // issues the cancel request for that row.
    final l_2<Integer> positionSet =
        view.getSelectionEvents().o(itemPos -> positionSetter.invoke(itemPos));

    l_2<Integer> selectionRetried =
        positionSet.o(itemPos ->
            retrySelectionHandler.invoke(itemPos)).K(ioScheduler);

    l_2<?> deleted =
        selectionRetried.u(deleteRequest::invoke)
            .K(uiScheduler);

    Function1<Throwable, Unit> retryDeleteHandler = error -> {
      view.setLoading(false);

      if (!networkErrorView.accepts(error)) {
        view.showError();
        ErrorReporter.report(error);
      }
      return Unit.INSTANCE;
    };

    Disposable errorDeleteDisp =
        deleted
            .m(retryDeleteHandler::invoke)
            .M()
            .W(ioScheduler)
            .S(__ -> {
              view.setLoading(true);
              // The removed row is the one whose delete request completed.
              int removedPosition = indexOfContentId(deletedIds.poll());
              if (removedPosition >= 0) {
                uploadItems.remove(removedPosition);
                view.notifyItemRemoved(removedPosition, uploadItems.size());
              }
            });
    addDisposable(errorDeleteDisp);

    // A delete click on an item marks its upload failed and then schedules it again with
    // UploadManager, passing 0 and the content id.
    Disposable dispRetry =
        view.getItemDeleteClicks().S(itemPos -> {
          String id = ((UploadDraft) uploadItems.get(itemPos)).getContentId();
          uploadManager.failUpload(id);
          uploadManager.scheduleUpload(0, id);
        });
    addDisposable(dispRetry);
  }

  /**
   * Text uploads have no byte progress, so they are 100 only once CONFIRM_UPLOADED and 0
   * otherwise. Other types divide end time by start time as a percentage; endTime 50 over
   * startTime 200 gives 25. A start time of zero or less returns 0 and avoids dividing by zero.
   */
  private int calculateProgress(UploadItem item) {
    if (item.getContentType() == ContentType.TEXT) {
      return item.getStatus() == UploadStatus.CONFIRM_UPLOADED ? 100 : 0;
    } else if (item.getStartTime() > 0) {
      return MathKt.roundToInt(item.getEndTime() / (float) item.getStartTime() * 100);
    }
    return 0;
  }

  /**
   * Returns the first index whose draft has this content id, or -1 when no draft has it.
   */
  private int indexOfContentId(String contentId) {
    for (int i = 0; i < uploadItems.size(); i++) {
      if (Objects.equals(((UploadDraft) uploadItems.get(i)).getContentId(), contentId)) {
        return i;
      }
    }
    return -1;
  }

  // Makes every item in the list visible again
  private void updateItemStates() {
    int pos = 0;
    for (Object objUploadItem : uploadItems) {
      UploadDraft upload = (UploadDraft) objUploadItem;
      upload.setVisible(true);
      getView().updateItemSelection(pos, true);
      pos++;
    }
  }

  /**
   * Callbacks the presenter drives and event streams it subscribes to; every position passed
   * either way is an index into uploadItems.
   */
  public interface UploadsListView {

    void setTitle(int titleRes);

    void showDeleteDialog(int titleRes, int cancelRes, int confirmRes, int position);

    void updateFavorite(int position, boolean isChecked);

    void setLoading(boolean loading);

    void showError();

    l_2<SizeOption> getFavoriteClicks();

    void showUploads(List items, int thumbSizeRes);

    l_2<Integer> getSelectionEvents();

    l_2<Integer> getItemDeleteClicks();

    l_2<?> getBackPressEvents();

    void notifyItemRemoved(int position, int itemCount);

    l_2<?> getRetryClicks();

    l_2<Integer> getPositionChanges();

    l_2<Integer> getItemSelections();

    void showLoading();

    void updateItemSelection(int position, boolean visible);

    l_2<Integer> getDeleteClicks();

    void deselectItem(int position);

    void updateProgress(int position, int progress, int max, boolean failed);

    l_2<NumberedTitle> getTitleClicks();

    void showGenericError();

    void showIssueDialog(int titleRes, int removeRes, int retryRes, int position);

    void finish();
  }
}

/*
 * Performs content actions against RetrofitElneVexService with the session id from
 * UserPreferences. removeItems, updateContentItem, deleteItem and restoreItem start a call
 * themselves and route its success and its error to private handlers, which pass result objects to
 * eventBus. editContentItem, editContentItems and deleteItems instead return the service's value
 * to the caller. In every error handler, SocketTimeoutException and UnknownHostException skip
 * ErrorReporter and any other throwable is reported. The permission checks give the content owner
 * every right and otherwise consult the CHILD albums returned by AlbumRepository.
 */
package app.upload4;

import com.elnevex.android.model.timeline.TimelineStatus;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.android.storage.entities.UploadItem;
import com.elnevex.network.retrofit.AlbumType;
import com.elnevex.android.model.content.Content;
import com.elnevex.network.retrofit.EditContentItemRequest;
import com.elnevex.network.retrofit.GetBulkContentResponse;
import com.elnevex.network.retrofit.RetrofitElneVexService;

import app.albums.AlbumRepository;
import app.albums.TimelineRepository;

import app.errorreport.ErrorReporter;

import app.result.BulkContentResult;
import app.result.ContentResult;
import app.result.ErrorDetails;
import app.result.GroupedError;
import app.result.LabelledError;
import app.result.ListResult;
import app.result.NamedError;
import app.result.TitledError;

import content.edit.ContentEditor;

import cj.q_2;
import cj.r_2;

import yi.b_2;

import java.net.SocketTimeoutException;
import java.util.Iterator;
import java.util.List;

public class ContentRepository implements ContentEditor {
    private final AlbumRepository albumRepository;
    private final b_2 eventBus;
    private final q_2 ioScheduler;
    private final q_2 uiScheduler;
    private final RetrofitElneVexService service;
    private final TimelineRepository timelineRepository;
    private final UploadManager uploadManager;
    private final UserPreferences userPreferences;

    /**
     * Chooses which request field sendEditEvent reports and which UploadItem field applyLocalEdit
     * changes for pending uploads; TAG_ALBUMS changes no UploadItem field.
     */
    public enum ContentEditType {
        EDIT_DATE,
        EDIT_TIME,
        EDIT_STORY,
        EDIT_TITLE,
        TAG_ALBUMS
    }

    public ContentRepository(RetrofitElneVexService service, UserPreferences userPreferences,
            AlbumRepository albumRepository, TimelineRepository timelineRepository,
            UploadManager uploadManager, b_2 eventBus, q_2 ioScheduler,
            q_2 uiScheduler) {
        this.service = service;
        this.userPreferences = userPreferences;
        this.albumRepository = albumRepository;
        this.timelineRepository = timelineRepository;
        this.uploadManager = uploadManager;
        this.eventBus = eventBus;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
    }

    /**
     * Handles removeItems failures. The BulkContentResult carries the throwable with a null
     * response, the reverse of publishBulkContent.
     */
    private void publishLoadError(Throwable throwable) {
        if (!(throwable instanceof SocketTimeoutException)
                && !(throwable instanceof java.net.UnknownHostException)) {
            ErrorReporter.report(throwable);
        }
        this.eventBus.i(new BulkContentResult(null, throwable));
    }

    /**
     * Success result for restoreItem: the content with a null error.
     */
    private void publishContent(String contentId, Content content) {
        this.eventBus.i(new ContentResult(contentId, content, null));
    }

    /**
     * Failure result for restoreItem, with the same reporting rule as publishLoadError.
     */
    private void publishContentError(String contentId, Throwable throwable) {
        if (!(throwable instanceof SocketTimeoutException)
                && !(throwable instanceof java.net.UnknownHostException)) {
            ErrorReporter.report(throwable);
        }
        this.eventBus.i(new ContentResult(contentId, null, throwable));
    }

    /**
     * Maps each edit type to its result class. EDIT_TITLE goes to GroupedError with the title,
     * EDIT_DATE to TitledError and EDIT_TIME to LabelledError with getDtime, EDIT_STORY to
     * ErrorDetails with title and note, and TAG_ALBUMS to ListResult with the album ids. The
     * request is read only when throwable is null, so failure callers may pass a null request.
     */
    private void sendEditEvent(ContentEditType contentEditType, String contentId,
            EditContentItemRequest editContentItemRequest, Throwable throwable) {
        if (contentEditType.equals(ContentEditType.EDIT_TITLE)) {
            if (throwable == null) {
                this.eventBus.i(new GroupedError(contentId, editContentItemRequest.getTitle(), null));
                return;
            } else {
                this.eventBus.i(new GroupedError(contentId, null, throwable));
                return;
            }
        }
        if (contentEditType.equals(ContentEditType.EDIT_DATE)) {
            if (throwable == null) {
                this.eventBus.i(new TitledError(contentId, editContentItemRequest.getDtime(), null));
                return;
            } else {
                this.eventBus.i(new TitledError(contentId, null, throwable));
                return;
            }
        }
        if (contentEditType.equals(ContentEditType.EDIT_TIME)) {
            if (throwable == null) {
                this.eventBus.i(new LabelledError(contentId, editContentItemRequest.getDtime(), null));
                return;
            } else {
                this.eventBus.i(new LabelledError(contentId, null, throwable));
                return;
            }
        }
        if (contentEditType.equals(ContentEditType.EDIT_STORY)) {
            if (throwable == null) {
                this.eventBus.i(new ErrorDetails(contentId, editContentItemRequest.getTitle(),
                        editContentItemRequest.getNote(), null));
                return;
            } else {
                this.eventBus.i(new ErrorDetails(contentId, null, null, throwable));
                return;
            }
        }
        if (contentEditType.equals(ContentEditType.TAG_ALBUMS)) {
            if (throwable == null) {
                this.eventBus.i(new ListResult(contentId, editContentItemRequest.getAlbumIds(), throwable));
            } else {
                this.eventBus.i(new ListResult(contentId, null, throwable));
            }
        }
    }

    /**
     * The server result is not read. The local timeline item, if one exists, is marked DELETED and
     * saved before a NamedError with a null throwable is published.
     */
    private void onContentDeleted(String contentId, Object result) {
        TimelineItem timelineItem = this.timelineRepository.findTimelineItem(contentId);
        if (timelineItem != null) {
            timelineItem.setStatus(TimelineStatus.DELETED.toString());
            this.timelineRepository.saveTimelineItem(timelineItem);
        }
        this.eventBus.i(new NamedError(contentId, null));
    }

    /**
     * Failure counterpart of onContentDeleted; the timeline item is left unchanged.
     */
    private void publishDeleteError(String contentId, Throwable throwable) {
        if (!(throwable instanceof SocketTimeoutException)
                && !(throwable instanceof java.net.UnknownHostException)) {
            ErrorReporter.report(throwable);
        }
        this.eventBus.i(new NamedError(contentId, throwable));
    }

    /**
     * Keeps a local upload's description in step with a new title. The returned content is unused,
     * and a null title or no matching upload changes nothing.
     */
    private void updateUploadTitle(EditContentItemRequest editContentItemRequest,
            Content content) {
        if (editContentItemRequest.getTitle() != null) {
            UploadItem uploadItem = this.uploadManager.getUploadItem(editContentItemRequest.getContentId());
            if (uploadItem != null) {
                uploadItem.setDescription(editContentItemRequest.getTitle());
                this.uploadManager.saveUpload(uploadItem);
            }
        }
    }

    /**
     * For a pending upload the edit is written to the local UploadItem and no event is sent;
     * otherwise the edit goes out through sendEditEvent. getUploadItem is not null-checked here,
     * so a pending upload must exist.
     */
    private void applyLocalEdit(boolean isPendingUpload, String contentId, ContentEditType contentEditType,
            EditContentItemRequest editContentItemRequest, Content content) {
        if (isPendingUpload) {
            UploadItem uploadItem = this.uploadManager.getUploadItem(contentId);
            if (contentEditType.equals(ContentEditType.EDIT_DATE)) {
                uploadItem.setMimeType(editContentItemRequest.getDtime());
            } else if (contentEditType.equals(ContentEditType.EDIT_TIME)) {
                uploadItem.setMimeType(editContentItemRequest.getDtime());
            } else if (contentEditType.equals(ContentEditType.EDIT_TITLE)) {
                uploadItem.setDescription(editContentItemRequest.getTitle());
            }
            this.uploadManager.saveUpload(uploadItem);
            return;
        }
        sendEditEvent(contentEditType, contentId, editContentItemRequest, null);
    }

    /**
     * For a pending upload the stored UploadItem is saved again and no event is sent. Otherwise
     * sendEditEvent gets a null request, which it accepts because it reads the request only when
     * there is no throwable.
     */
    private void onLocalEditError(boolean isPendingUpload, String contentId, ContentEditType contentEditType,
            Throwable throwable) {
        if (!(throwable instanceof SocketTimeoutException)
                && !(throwable instanceof java.net.UnknownHostException)) {
            ErrorReporter.report(throwable);
        }
        if (isPendingUpload) {
            UploadItem uploadItem = this.uploadManager.getUploadItem(contentId);
            this.uploadManager.saveUpload(uploadItem);
            return;
        }
        sendEditEvent(contentEditType, contentId, null, throwable);
    }

    private void publishBulkContent(GetBulkContentResponse getBulkContentResponse) {
        this.eventBus.i(new BulkContentResult(getBulkContentResponse, null));
    }

    @Override
    public void removeItems(List list) {
        // Requests bulk content for the given list, passing list.size() as the count. The response
        // or the error reaches eventBus as a BulkContentResult.
        this.service.getBulkContent(this.userPreferences.getSessionId(), list, list.size())
                .t(this.ioScheduler).o(this.uiScheduler).r(
                        response -> publishBulkContent((GetBulkContentResponse) response),
                        error -> publishLoadError((Throwable) error));
    }

    @Override
    public r_2 editContentItem(final EditContentItemRequest editContentItemRequest) {
        // The lambda passed to h hands the original request and the returned content to
        // updateUploadTitle.
        return this.service
                .editContent(this.userPreferences.getSessionId(),
                        editContentItemRequest.getContentId(), editContentItemRequest)
                .h(content -> updateUploadTitle(editContentItemRequest, content));
    }

    /**
     * The owner may always edit. Otherwise one linked CHILD album that allows editing contents is
     * enough. An empty album list returns false.
     */
    @Override
    public boolean canEdit(Content content) {
        // A null stored user id skips the owner check and falls through to the album check.
        if (this.userPreferences.getUserId() != null
                && this.userPreferences.getUserId().equals(content.getUserId())) {
            return true;
        }
        Iterator it = this.albumRepository
                .getAlbumsByIdsAndType(content.getAlbumIds(), AlbumType.CHILD).iterator();
        while (it.hasNext()) {
            if (((Album) it.next()).getPermission().canEditContents()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void updateContentItem(final String contentId, final EditContentItemRequest editContentItemRequest,
            final ContentEditType contentEditType, final boolean isPendingUpload) {
        // The pending flag and edit type decide, in applyLocalEdit or onLocalEditError, whether
        // the outcome updates the local upload or is published as an event.
        this.service.editContent(this.userPreferences.getSessionId(), contentId, editContentItemRequest)
                .o(this.uiScheduler).t(this.ioScheduler).r(
                        content -> applyLocalEdit(isPendingUpload, contentId, contentEditType,
                                editContentItemRequest, content),
                        error -> onLocalEditError(isPendingUpload, contentId, contentEditType,
                                error));
    }

    @Override
    public r_2 editContentItems(List list) {
        // Sends the list together with its size and returns the service call unchanged.
        return this.service.bulkContentEdit(this.userPreferences.getSessionId(), list, list.size());
    }

    @Override
    public void deleteItem(final String contentId) {
        // On success the item is marked deleted locally and a NamedError with no throwable is
        // published; on failure the NamedError carries the throwable.
        this.service
                .deleteContent(this.userPreferences.getSessionId(), contentId)
                .t(this.ioScheduler)
                .o(this.uiScheduler).r(
                        result -> onContentDeleted(contentId, result),
                        error -> publishDeleteError(contentId, error));
    }

    @Override
    public boolean canDelete(Content content) {
        // Same owner and CHILD album rule as canEdit, but an album must allow deleting contents.
        // Example: a non-owner whose content sits in two CHILD albums, one of which allows
        // deleting, gets true.
        if (this.userPreferences.getUserId() != null
                && this.userPreferences.getUserId().equals(content.getUserId())) {
            return true;
        }
        Iterator it = this.albumRepository
                .getAlbumsByIdsAndType(content.getAlbumIds(), AlbumType.CHILD).iterator();
        while (it.hasNext()) {
            if (((Album) it.next()).getPermission().canDeleteContents()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public r_2 deleteItems(List list) {
        // Here the size comes before the list, unlike the argument order of bulkContentEdit.
        return this.service.bulkContentDelete(this.userPreferences.getSessionId(), list.size(),
                list);
    }

    @Override
    public void restoreItem(final String contentId) {
        // Fetches the item again and publishes it as a ContentResult, or publishes the error under
        // the same id.
        this.service
                .getContent(this.userPreferences.getSessionId(), contentId)
                .t(this.ioScheduler)
                .o(this.uiScheduler)
                .r(
                        content -> publishContent(contentId, content),
                        error -> publishContentError(contentId, error));
    }

    @Override
    public boolean canRestore(Content content) {
        // Applies the same rule as canEdit, including the canEditContents album check.
        if (this.userPreferences.getUserId() != null
                && this.userPreferences.getUserId().equals(content.getUserId())) {
            return true;
        }
        Iterator it = this.albumRepository
                .getAlbumsByIdsAndType(content.getAlbumIds(), AlbumType.CHILD).iterator();
        while (it.hasNext()) {
            if (((Album) it.next()).getPermission().canEditContents()) {
                return true;
            }
        }
        return false;
    }
}

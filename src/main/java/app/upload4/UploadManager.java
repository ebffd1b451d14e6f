/*
 * Drives S3 uploads of local content: upload tasks are queued on a single-thread scheduler,
 * transfers are started through a TransferUtility built on Cognito credentials, and each content
 * id stays in an ongoing-uploads map until its transfer completes, fails or is cancelled. Transfer
 * listener callbacks are posted onto a background handler thread, where handleTransferState
 * confirms, retries or fails the upload and updates the upload store and the timeline. Each step
 * pushes overall and per-content progress to relays, and a completion notification is shown when
 * the ongoing map becomes empty. resumeUploads rebuilds that map from the library's transfer
 * records and the store after a pause or reconnect. The cancel paths stop transfers, ask the
 * server to cancel, and delete local records, while pause, resume and manual start requests go to
 * UploadWorker as work data.
 */
package app.upload4;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.work.Data;

import app.albums.AlbumRepository;
import app.albums.TimelineRepository;
import app.albums.UploadStore;
import app.content.upload.UploadProgress;
import app.download.ServerConfig;
import app.errorreport.CrashlyticsLogger;
import app.errorreport.ErrorReporter;
import app.result.ErrorHolder;
import app.util.DeviceUtils;
import app.util.UploadNames;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.mobileconnectors.s3.transferutility.UploadOptions;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.StorageClass;
import com.elnevex.android.R;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.feature.upload.storagelimiterror.domain.model.StorageLimitError;
import com.elnevex.android.feature.upload.uploadprogress.uploadslist.UploadsListActivity;
import com.elnevex.android.feature.upload.uploadworker.UploadWorker;
import com.elnevex.android.model.timeline.TimelineStatus;
import com.elnevex.android.model.upload.UploadStatus;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.android.storage.entities.UploadItem;
import com.elnevex.network.retrofit.CancelUploadsRequest;
import com.elnevex.network.retrofit.RetrofitElneVexService;

import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import j1.m_2;

import logging.Logger2;

import app.preferences.AppPreferences;

/**
 * Instance state is touched from the caller's thread, the scheduler thread and the worker handler
 * thread; the two static fields are shared by every instance.
 */
public class UploadManager {

    /**
     * onStorageLimitError pushes storage limit errors here; because the field is static, every
     * instance returns the same object from getStorageErrors.
     */
    private static yj.a_2 storageErrors =
            yj.a_2.q0();

    /**
     * Filled through addNotificationId; static, so all instances share one set.
     */
    private static HashSet notificationIds = new HashSet();

    /**
     * Used only by emitInitialProgress, to post the delayed zero progress on the main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Maps a content id to the UploadTransferListener attached to its transfer; confirmUpload
     * drops entries and stopUploads clears the map.
     */
    private final HashMap transferListeners = new HashMap();

    /**
     * Maps a content id to a transfer id, to -1 while a ScheduledUploadTask waits, or to the
     * item's stored progress value during resume. Its size drives hasOngoingUploads and the
     * completion notification, and it keeps insertion order.
     */
    private final LinkedHashMap ongoingUploads = new LinkedHashMap();

    /**
     * Receives the UploadProgress values built by emitProgress and is exposed through
     * getProgressRelay.
     */
    private yj.b_2 progressRelay = yj.b_2.q0();

    /**
     * Receives content ids whose per-item progress or transfer state changed.
     */
    private yj.b_2 contentProgressRelay = yj.b_2.q0();

    /**
     * Cleared by pauseAllUploads through clearSubscriptions.
     */
    private final kb.b_2 subscriptions = new kb.b_2();

    private final RetrofitElneVexService elneVexService;

    private final UserPreferences userPreferences;

    private final AppPreferences appConfig;

    private final AlbumRepository timelineEvents;

    private final TimelineRepository timelineRepository;

    private final UploadStore uploadRepository;

    /**
     * Receives an ErrorHolder after each remote cancel: null on success, the error on failure.
     */
    private final yi.b_2 resultRelay;

    /**
     * Its isUploading() also makes hasOngoingUploads return true.
     */
    private final UploadManager2 networkStatus;

    private final cj.q_2 subscribeScheduler;

    private final cj.q_2 observeScheduler;

    private final Context context;

    /**
     * Built lazily by createTransferUtility and set back to null by logoutCancelAll; the listener
     * and state callbacks ignore events while it is null.
     */
    private TransferUtility transferUtility;

    private HandlerThread handlerThread;

    /**
     * Bound to handlerThread's looper; stopUploads replaces both, so earlier references to the old
     * handler stop delivering.
     */
    private Handler workerHandler;

    /**
     * Set true when resumeUploads finds no network or pauseAllUploads runs; cleared by a resume
     * with network and by logoutCancelAll.
     */
    private boolean paused;

    /**
     * Runs every ScheduledUploadTask on one thread. stopUploads replaces it after shutdownNow,
     * because a shut-down executor accepts no new tasks.
     */
    private ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

    /**
     * Copy of the list given to startManualUploads; null until that method is called.
     */
    private ArrayList manualUploads;

    public UploadManager(RetrofitElneVexService elneVexService, UserPreferences userPreferences,
            AppPreferences appPreferences, AlbumRepository timelineEvents,
            TimelineRepository timelineRepository, UploadStore uploadRepository,
            UploadManager2 connectivity, yi.b_2 resultRelay, cj.q_2 subscribeScheduler, cj.q_2 observeScheduler,
            Context context) {
        this.elneVexService = elneVexService;
        this.userPreferences = userPreferences;
        this.appConfig = appPreferences;
        this.timelineEvents = timelineEvents;
        this.timelineRepository = timelineRepository;
        this.uploadRepository = uploadRepository;
        this.resultRelay = resultRelay;
        this.networkStatus = connectivity;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.context = context;

        // The worker thread must exist before any transfer callback or resume posts to
        // workerHandler.
        startHandlerThread();

        // Album deletions reported by the album repository cancel that album's uploads from here
        // on.
        subscribeTimelineEvents();
    }

    /**
     * Runs on the worker thread when a transfer reaches COMPLETED, or during resume for a
     * completed transfer. The timeline is marked uploaded unless already deleted, and the item is
     * saved as CONFIRM_UPLOADED, before progress is emitted, so the counts include this item.
     */
    private void confirmUpload(String contentId) {
        timelineRepository.updateStatusExceptDeleted(contentId, TimelineStatus.UPLOADED);
        updateUploadStatus(contentId, UploadStatus.CONFIRM_UPLOADED);
        ongoingUploads.remove(contentId);

        emitUploadProgress();

        transferListeners.remove(contentId);

        // The id was removed first, so the last confirmed upload sees an empty map and shows the
        // completion notification.
        if (ongoingUploads.size() == 0) {
            showCompletedNotification();
        } else {
            Logger2.log("upload not yet completed");
        }
    }

    /**
     * Wraps the action data in a request for UploadWorker; nothing is enqueued if the lookup from
     * the context yields null.
     */
    private void enqueueWorkRequest(Data data) {
        m_2 workRequest =
                new m_2.a_2(UploadWorker.class).g(data).b();

        j1.u_2 workManager = j1.u_2.g(context);

        if (workManager != null) {
            workManager.d(workRequest);
        }
    }

    /**
     * The item's progress field holds the library transfer id; that transfer is cancelled and its
     * record deleted whether or not the cancel succeeded. Nothing happens when the item is
     * missing, and any exception is recorded and swallowed so callers such as failUpload carry on.
     */
    private void cancelUpload(final String contentId) {
        try {
            UploadItem uploadItem =
                    uploadRepository.getItemByContentId(contentId);
            if (uploadItem != null) {
                // Created on demand so a cancel works even before any upload has started.
                if (transferUtility == null) {
                    createTransferUtility();
                }
                boolean cancel = transferUtility.cancel(uploadItem.getProgress());
                if (cancel) {
                    Logger2.log("upload canceled for " + uploadItem.getContentId());
                } else {
                    Logger2.log("upload cancel failed for " + uploadItem.getContentId());
                }

                transferUtility.deleteTransferRecord(uploadItem.getProgress());
            }
        } catch (Exception e) {
            CrashlyticsLogger.recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Same steps as cancelTimelineUploads for one content id. A started transfer, with a non-zero
     * progress that holds its transfer id, is cancelled and left for onCancelSucceeded to remove.
     * An item that never got a transfer is removed and its timeline entry marked deleted at once.
     * The server cancel is sent only when an item was found.
     */
    private void removeLocalUpload(String contentId, cj.m_2 subscriber) {
        List contentIds = new ArrayList();

        UploadItem uploadItem =
                uploadRepository.getItemByContentId(contentId);

        if (uploadItem != null) {
            contentIds.add(uploadItem.getContentId());

            if (transferUtility != null && uploadItem.getProgress() != 0) {
                transferUtility.cancel(uploadItem.getProgress());
            }

            if (uploadItem.getProgress() == 0) {
                uploadRepository.removeItem(uploadItem.getContentId());
                timelineRepository.updateStatus(uploadItem.getContentId(), TimelineStatus.DELETED);
            }
        }

        if (contentIds.size() > 0) {
            cancelRemoteUploads(contentIds);
        }
    }

    /**
     * Local cleanup run with the server response from cancelRemoteUpload: the transfer is
     * cancelled, the item removed, the timeline entry marked deleted and the id dropped from the
     * ongoing map. The completion notification is shown if that empties the map.
     */
    private void onUploadDeleted(String contentId, Object object) {
        cancelUpload(contentId);
        uploadRepository.removeItem(contentId);
        timelineRepository.updateStatus(contentId, TimelineStatus.DELETED);
        ongoingUploads.remove(contentId);

        if (ongoingUploads.size() == 0) {
            showCompletedNotification();
        } else {
            Logger2.log("upload not yet completed");
        }
    }

    /**
     * Runs with the server response from cancelRemoteUploads; every requested id is removed from
     * the store and marked deleted in the timeline, including ids already removed locally. A null
     * ErrorHolder then reports success.
     */
    private void onCancelSucceeded(final List contentIds, Object o) {

        for (final Object contentId : contentIds) {
            uploadRepository.removeItem((String) contentId);
            timelineRepository.updateStatus((String) contentId, TimelineStatus.DELETED);
        }

        resultRelay.i(new ErrorHolder(null));
    }

    /**
     * Timeouts and unknown-host failures skip ErrorReporter, but like every other error they still
     * reach resultRelay.
     */
    private void handleError(Throwable error) {
        if (error instanceof SocketTimeoutException) {
            // ignore timeout
        } else if (error instanceof UnknownHostException) {
            // ignore no internet
        } else {
            ErrorReporter.report(error);
        }
        resultRelay.i(new ErrorHolder(error));
    }

    /**
     * Runs on the worker thread via postTransferState. Nothing happens for CANCELED, or once
     * logout has cleared transferUtility. For FAILED, the retry branch counts attempts in
     * retryUpload and gives up after the third.
     */
    private void handleTransferState(TransferState state, String contentId, int id) {
        if (transferUtility != null && !state.equals(TransferState.CANCELED)) {
            if (state.equals(TransferState.COMPLETED)) {
                confirmUpload(contentId);
            } else if (state.equals(TransferState.FAILED)) {

                // a resolvable local file marks the upload failed, otherwise it is retried
                String filePath = DeviceUtils.getFilePath(context,
                        UploadNames.getUploadUri(uploadRepository.getItemByContentId(contentId)));

                if (filePath != null) {
                    markUploadFailed(contentId);
                } else {
                    retryUpload(contentId);
                }
            } else if (state.equals(TransferState.PAUSED)) {
                Logger2.log("upload paused " + id + " for content id " + contentId);
            }

            // always emit the content id afterwards
            contentProgressRelay.b(contentId);
        }
    }

    /**
     * The id received is an album id and is passed on as one.
     */
    private void onTimelineCancel(String contentId) {
        cancelTimelineUploads(contentId);
    }

    /**
     * Posted 3000 ms after emitInitialProgress to reset the shown progress to 0 of 0.
     */
    private void reportZeroProgress() {
        emitProgress(0, 0, false);
    }

    /**
     * Orders by ascending start time; both items need a non-null start time.
     */
    private static int compareByTime(UploadItem lhs, UploadItem rhs) {
        return lhs.getStartTime().compareTo(rhs.getStartTime());
    }

    /**
     * Runs on the worker thread through scheduleResume. The first pass walks every upload record
     * the library holds and matches it to a stored item by transfer id. Confirmed items are
     * dropped, in-progress, paused and failed ones get a fresh listener, completed ones are
     * confirmed, other states restart from zero, and records without an item are deleted. The
     * second pass registers every stored item the first pass did not.
     */
    private void resumeUploads() {

        if (DeviceUtils.isNetworkAvailable(context)) {

            paused = false;

            if (transferUtility == null) {
                createTransferUtility();
            }

            List<TransferObserver> transferObservers =
                    transferUtility.getTransfersWithType(TransferType.UPLOAD);

            // Staggers restarted uploads by 5 ms each, in milliseconds as scheduleUpload uses: 0,
            // then 5, then 10.
            int genDelay = 0;

            for (TransferObserver transferObserver : transferObservers) {
                UploadItem uploadItem =
                        uploadRepository.getItemById(transferObserver.getId());

                if (uploadItem != null) {

                    // registered to be managed again on resume
                    Logger2.log("upload resume contentId " + uploadItem.getContentId());
                    // The value here is the transfer id; the branches below may remove it, or
                    // scheduleUpload may replace it with -1.
                    ongoingUploads.put(uploadItem.getContentId(), transferObserver.getId());

                    // if the library has cached the listeners - clean
                    transferObserver.cleanTransferListener();

                    // Checked before the transfer state, so a confirmed item is never resumed or
                    // confirmed a second time.
                    if (uploadItem.getStatus().equals(UploadStatus.CONFIRM_UPLOADED)) {
                        Logger2.log("upload resume - item already uploaded and confirmed skip - tid "
                                + transferObserver.getId()
                                + " cid "
                                + uploadItem.getContentId());
                        ongoingUploads.remove(uploadItem.getContentId());
                    } else if (transferObserver.getState().equals(TransferState.IN_PROGRESS)) {
                        // reattach a listener to the upload already in progress
                        Logger2.log("upload resume - upload in progress - auto-resumed by library tid "
                                + transferObserver.getId());

                        // Returns the observer the library now manages for this id, or null, in
                        // which case no listener is attached.
                        TransferObserver mgdTransferObserver =
                                transferUtility.resume(transferObserver.getId());

                        if (mgdTransferObserver != null) {
                            // Listeners on the returned observer are cleaned before setting the
                            // new one, so only this manager's listener receives its callbacks.
                            mgdTransferObserver.cleanTransferListener();

                            // create a listener for the resumed upload
                            UploadTransferListener uploadListener =
                                    new UploadTransferListener(uploadItem.getContentId());

                            transferListeners.put(uploadItem.getContentId(), uploadListener);
                            mgdTransferObserver.setTransferListener(uploadListener);
                            Logger2.log("upload resume forced tid " + mgdTransferObserver.getId());
                        }
                    } else if (transferObserver.getState().equals(TransferState.COMPLETED)) {
                        // start upload confirmation
                        Logger2.log("upload resume - start confirm upload for "
                                + transferObserver.getId());
                        confirmUpload(uploadItem.getContentId());
                    } else if (transferObserver.getState().equals(TransferState.PAUSED)
                            || transferObserver.getState().equals(TransferState.FAILED)) {
                        // paused or failed transfers are resumed
                        Logger2.log("upload resume - try to resume " + transferObserver.getId());

                        TransferObserver mgdTransferObserver =
                                transferUtility.resume(transferObserver.getId());

                        if (mgdTransferObserver != null) {
                            mgdTransferObserver.cleanTransferListener();

                            // create a listener for the resumed upload
                            UploadTransferListener uploadTransferListener =
                                    new UploadTransferListener(uploadItem.getContentId());

                            transferListeners.put(uploadItem.getContentId(), uploadTransferListener);
                            mgdTransferObserver.setTransferListener(uploadTransferListener);
                            // The item is read again by transfer id and saved as UPLOADING so the
                            // store matches the resumed transfer.
                            UploadItem upItem =
                                    uploadRepository.getItemById(transferObserver.getId());
                            if (upItem != null) {
                                upItem.setStatus(UploadStatus.UPLOADING);
                                uploadRepository.saveItem(upItem);
                            }
                        }
                    } else {
                        Logger2.log("upload resume uploads started again STATE "
                                + transferObserver.getState());

                        // any other state is restarted
                        uploadItem.setStatus(UploadStatus.READY_TO_UPLOAD);
                        // Progress 0 means no transfer id; the cancel paths treat such an item as
                        // never started.
                        uploadItem.setProgress(0);
                        saveUpload(uploadItem);

                        // The task constructor replaces this id's map value with -1 right away.
                        scheduleUpload(genDelay, uploadItem.getContentId());
                        genDelay += 5;
                    }
                } else {
                    // no local item for this transfer, drop it
                    transferObserver.cleanTransferListener();

                    if (transferUtility != null) {
                        // Deleting the record keeps the next resume from finding this orphan
                        // transfer again.
                        transferUtility.deleteTransferRecord(transferObserver.getId());
                    }
                }
            }

            // the size of the ongoing uploads map defines hasOngoingUploads
            // check for all upload items which are not registered as ongoing uploads in the list
            List uploadItems = new ArrayList();
            // Iterates a new list holding the store's items rather than the returned list itself.
            uploadItems.addAll(uploadRepository.getAllItems());
            for (final Object o : uploadItems) {
                UploadItem uploadItem = (UploadItem) o;

                if (!ongoingUploads.containsKey(uploadItem.getContentId())) {
                    // The stored progress, a transfer id or 0, is the map value until
                    // scheduleUpload replaces it with -1.
                    ongoingUploads.put(uploadItem.getContentId(), uploadItem.getProgress());

                    // The file size value is compared with 3, the same limit retryUpload applies
                    // after incrementing it. Items below the limit with any status other than
                    // ready, uploading or confirmed, such as FAILED, stay in the map.
                    if (uploadItem.getFileSize() < 3) {
                        if (uploadItem.getStatus().equals(UploadStatus.READY_TO_UPLOAD) ||
                                uploadItem.getStatus().equals(UploadStatus.UPLOADING)) {
                            // not managed by the aws library, just re schedule the upload
                            Logger2.log("upload resume local "
                                    + uploadItem.getContentId()
                                    + " status "
                                    + uploadItem.getStatus());
                            scheduleUpload(genDelay, uploadItem.getContentId());
                            genDelay += 5;
                        } else if (uploadItem.getStatus().equals(UploadStatus.CONFIRM_UPLOADED)) {
                            ongoingUploads.remove(uploadItem.getContentId());
                        }
                    } else {
                        // failUpload saves FAILED, cancels the transfer, removes the id from the
                        // map and emits progress.
                        failUpload(uploadItem.getContentId());
                    }
                } else {
                    // check the resume of the upload
                    Logger2.log("upload resume local "
                            + uploadItem.getContentId()
                            + " status "
                            + uploadItem.getStatus()
                            + " already managed");
                    // An entry whose item is already confirmed is dropped from the ongoing map.
                    if (ongoingUploads.get(uploadItem.getContentId()) != null) {
                        if (uploadItem.getStatus().equals(UploadStatus.CONFIRM_UPLOADED)) {
                            ongoingUploads.remove(uploadItem.getContentId());
                        }
                    }
                }
            }
        } else {
            Logger2.log("could not retry upload resume because network not available - setting upload paused to true to retry later");
            // isPaused reports this flag, so callers can detect the skipped resume.
            paused = true;
        }
    }

    /**
     * Increments the item's file size value as an attempt count and saves it. Below 3, the item is
     * marked failed and an immediate upload is scheduled; otherwise failUpload runs. Starting from
     * 0, the first and second calls reschedule (1, 2) and the third fails (3). The item must exist
     * in the store.
     */
    private void retryUpload(String contentId) {
        UploadItem uploadItem = uploadRepository.getItemByContentId(contentId);
        uploadItem.setFileSize(uploadItem.getFileSize() + 1);
        // Stored, as markUploadFailed and failUpload read the item again.
        saveUpload(uploadItem);

        if (uploadItem.getFileSize() < 3) {
            // markUploadFailed removes the id from the map, then the new task's constructor puts
            // -1 back, so the upload still counts as ongoing.
            markUploadFailed(contentId);
            scheduleUpload(0, contentId);
        } else {
            failUpload(contentId);
        }
    }

    /**
     * The item must exist. This only saves FAILED and drops the map entry; it neither emits
     * progress nor cancels the transfer.
     */
    private void markUploadFailed(String contentId) {
        Logger2.log("upload failed for content id " + contentId);
        UploadItem uploadItem = uploadRepository.getItemByContentId(contentId);
        uploadItem.setStatus(UploadStatus.FAILED);
        saveUpload(uploadItem);
        ongoingUploads.remove(uploadItem.getContentId());
    }

    /**
     * Moves listener callbacks onto the worker thread, so handleTransferState and the map changes
     * it makes run one after another on that thread.
     */
    private void postTransferState(TransferState state, String contentId, int id) {
        workerHandler.post(() -> handleTransferState(state, contentId, id));
    }

    /**
     * A missing item is ignored. The item is saved directly to the store, not through saveUpload.
     */
    private void updateUploadStatus(String contentId, UploadStatus status) {
        UploadItem uploadItem = uploadRepository.getItemByContentId(contentId);

        if (uploadItem != null) {
            uploadItem.setStatus(status);
            uploadRepository.saveItem(uploadItem);
        }
    }

    private void clearSubscriptions() {
        subscriptions.a();
    }

    private void subscribeTimelineEvents() {

        // Each id emitted by getDeletedAlbumIds is handled as an album id by onTimelineCancel.
        timelineEvents.getDeletedAlbumIds()
                .K(subscribeScheduler)
                .S(contentId -> onTimelineCancel((String) contentId));
    }

    private void startHandlerThread() {
        handlerThread = new HandlerThread("BKG", 10);
        handlerThread.start();
        workerHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * Builds a new TransferUtility on every call, replacing any earlier one. Credentials come from
     * a Cognito caching provider backed by ElneVexIdentityProvider, with the identity pool id and
     * name from the AWS config, all in US_EAST_1.
     */
    private void createTransferUtility() {
        ElneVexIdentityProvider elneVexIdentityProvider =
                new ElneVexIdentityProvider(null, appConfig.getAwsConfig()
                        .getIdentityPoolId(), appConfig.getAwsConfig().getIdentityName(), Regions.US_EAST_1,
                        userPreferences, elneVexService);

        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // Connection and socket timeouts of 300000 ms, which is five minutes, with up to 10
        // connections.
        clientConfiguration.setConnectionTimeout(300000);
        clientConfiguration.setSocketTimeout(300000);
        clientConfiguration.setMaxConnections(10);
        // Region data that gives the endpoints without https (the SDK's regions file setting,
        // naming a server on this machine) is called over http, by both clients.
        if (!Region.getRegion(Regions.US_EAST_1).hasHttpsEndpoint("s3")) {
            clientConfiguration.setProtocol(Protocol.HTTP);
        }

        CognitoCachingCredentialsProvider credentialsProvider =
                new CognitoCachingCredentialsProvider(context, elneVexIdentityProvider,
                        Regions.US_EAST_1, clientConfiguration);

        // Dropping cached credentials makes the provider obtain fresh ones through the identity
        // provider instead of reusing what it stored.
        credentialsProvider.clearCredentials();

        AmazonS3Client s3Client = new AmazonS3Client(credentialsProvider,
                Region.getRegion(Regions.US_EAST_1), clientConfiguration);

        // Transfer acceleration is switched on or off by the AWS config each time the client is
        // built.
        boolean useAccelerateMode = appConfig.getAwsConfig().getUseS3Acceleration();
        s3Client.setS3ClientOptions(
                S3ClientOptions.builder().setAccelerateModeEnabled(useAccelerateMode).build());

        transferUtility = TransferUtility.builder().s3Client(s3Client).context(context).build();
    }

    /**
     * Counts all stored items and the confirmed ones. With 5 items and 3 confirmed, failedUploads
     * is 2, and the message is formatted with (2, 5) under the completed ticker title. With all 5
     * confirmed, the title is the failed-upload string and the message is empty. With none
     * confirmed, the one-upload or x-uploads message is used. With no items, nothing is shown.
     */
    private void showCompletedNotification() {
        Logger2.log("upload show completed notification");
        String title;
        String message;
        int allUploads = uploadRepository.getAllItems().size();
        int completedUploads =
                uploadRepository.getUploadsWithStatus(UploadStatus.CONFIRM_UPLOADED).size();

        if (allUploads > 0) {
            if (allUploads == completedUploads) {
                title = context.getString(R.string.error_notif_upload_failed);
                message = "";
            } else if (completedUploads > 0) {
                int failedUploads = allUploads - completedUploads;

                title = context.getString(R.string.bt_ticker_uploads_completed);

                message = context.getResources()
                        .getString(R.string.bt_x_of_y_upload_completed, failedUploads, allUploads);
            } else {
                title = context.getString(R.string.bt_ticker_uploads_completed);

                if (allUploads == 1) {
                    message = context.getString(R.string.bt_one_upload_completed);
                } else {
                    message = context.getString(R.string.bt_x_upload_completed, allUploads);
                }
            }
            showNotification(title, message);
        }
    }

    /**
     * Sorts the caller's list in place; every element must be an UploadItem.
     */
    private void sortByTime(List list) {
        Collections.sort(list, (lhs, rhs) -> compareByTime((UploadItem) lhs, (UploadItem) rhs));
    }

    /**
     * Cancels scheduled and running tasks and drops pending worker messages, then starts a fresh
     * scheduler and worker thread so later scheduleUpload and post calls still work. Library
     * transfers are not touched here; both callers pause or cancel them first.
     */
    private void stopUploads() {
        Logger2.log("STOP_UPLOADS");

        scheduler.shutdownNow();
        scheduler = Executors.newScheduledThreadPool(1);
        handlerThread.quit();

        startHandlerThread();

        ongoingUploads.clear();
        transferListeners.clear();
    }

    /**
     * Posted so that resume runs on the worker thread in order with transfer callbacks.
     */
    private void scheduleResume() {
        Logger2.log("upload resume starts");
        workerHandler.post(this::resumeUploads);
    }

    /**
     * Sends one server request with the session id, the id count and the id list. The response
     * goes to onCancelSucceeded and a failure to handleError.
     */
    private void cancelRemoteUploads(final List contentIds) {
        elneVexService.cancelUploads(userPreferences.getSessionId(),
                new CancelUploadsRequest(contentIds.size(), contentIds))
                .t(subscribeScheduler)
                .o(observeScheduler)
                .r(response -> onCancelSucceeded(contentIds, response), this::handleError);
    }

    /**
     * Sorts the uploads in place by start time and schedules each one 4000 ms after the previous:
     * three items start at 0, 4000 and 8000 ms. The TransferUtility is created first because
     * ScheduledUploadTask uses it without a null check.
     */
    private void scheduleUploads(List uploads) {
        if (transferUtility == null) {
            createTransferUtility();
        }

        sortByTime(uploads);
        int startDelay = 0;
        for (final Object upload : uploads) {
            UploadItem uploadItem = (UploadItem) upload;
            Logger2.log("SCHEDULED ITEM "
                    + uploadItem.getContentId()
                    + " with delay "
                    + startDelay);

            scheduleUpload(startDelay, uploadItem.getContentId());

            startDelay = startDelay + 4000;
        }
    }

    public List getAllUploads() {
        return uploadRepository.getAllItems();
    }

    public HashSet getNotificationIds() {
        return notificationIds;
    }

    public List getUploadsByStatus(UploadStatus uploadStatus) {
        return uploadRepository.getItemsWithStatus(uploadStatus);
    }

    /**
     * Static, so the same object is returned from every instance.
     */
    public yj.a_2 getStorageErrors() {
        return storageErrors;
    }

    public cj.l_2 getProgressRelay() {
        return progressRelay;
    }

    public UploadItem getUploadItem(String contentId) {
        return uploadRepository.getItemByContentId(contentId);
    }

    public cj.l_2 getContentProgressRelay() {
        return contentProgressRelay;
    }

    /**
     * Null until startManualUploads has run.
     */
    public ArrayList getManualUploads() {
        return manualUploads;
    }

    /**
     * True while any id is in the map, including -1 placeholders for tasks not yet run, or while
     * networkStatus reports uploading.
     */
    public boolean hasOngoingUploads() {
        Logger2.log("upload mOngoingUploadsMap size " + ongoingUploads.size());
        return ongoingUploads.size() > 0 || networkStatus.isUploading();
    }

    /**
     * The item must exist. It is saved as FAILED with end time 0, its transfer is cancelled and
     * its record deleted, the id leaves the map and progress is emitted. resumeUploads and
     * retryUpload call this once the attempt limit is reached.
     */
    public void failUpload(String contentId) {
        UploadItem uploadItem = uploadRepository.getItemByContentId(contentId);
        uploadItem.setStatus(UploadStatus.FAILED);
        uploadItem.setEndTime(0L);
        saveUpload(uploadItem);
        cancelUpload(uploadItem.getContentId());
        ongoingUploads.remove(uploadItem.getContentId());
        emitUploadProgress();
    }

    /**
     * When the store holds no items, a 0 of 0 progress with the error flag set is emitted as well.
     */
    public void onStorageLimitError(StorageLimitError result) {
        storageErrors.b(result);

        long uploadsCount = uploadRepository.countItems();

        if (uploadsCount == 0) {
            emitProgress(0, 0, true);
        }
    }

    /**
     * Lets callers outside the listener signal a per-item change.
     */
    public void emitContentProgress(String contentId) {
        contentProgressRelay.b(contentId);
    }

    /**
     * The total comes from countItems and the completed count from countAll. When there are no
     * failed uploads and every stored item is confirmed, completed is raised to total: for
     * example, 4 stored and confirmed items give 4 of 4 without errors. hasErrors is the result of
     * hasFailedUploads.
     */
    public void emitUploadProgress() {
        long totalUploads = uploadRepository.countItems();
        long completedUploads = uploadRepository.countAll();

        boolean hasPendingUploads = hasPendingUploads() == true;

        if (!hasPendingUploads) {
            List allUploads = uploadRepository.getAllItems();

            List confirmedUploads =
                    uploadRepository.getItemsWithStatus(UploadStatus.CONFIRM_UPLOADED);

            if (allUploads.size() == confirmedUploads.size()) {
                completedUploads = totalUploads;
            }
        }

        emitProgress(completedUploads, totalUploads, hasPendingUploads);
    }

    /**
     * Pauses all upload observers and shuts down the scheduler
     */
    public void pauseAllUploads() {
        // Acts only when hasActiveUploads, which returns the store's hasNoConfirmedUploads, is
        // false. It then sets paused, clears subscriptions, pauses library uploads and resets the
        // scheduler, worker thread and maps.
        if (hasActiveUploads() == false) {
            Logger2.log("pause all uploads");

            paused = true;

            clearSubscriptions();

            if (transferUtility != null) {
                Logger2.log("NETWORK SWITCH pause all");
                transferUtility.pauseAllWithType(TransferType.UPLOAD);
            }

            stopUploads();
        } else {
            Logger2.log("NETWORK SWITCH no upload running - ignoring pause");
        }
    }

    /**
     * Sends the pause action to UploadWorker as work data under the upload_action key.
     */
    public void pauseUploadService() {
        Logger2.log("upload - pause all upload service");

        Data data = new Data.Builder().putString(
                "upload_action",
                "upload_pause"
        ).build();

        enqueueWorkRequest(data);
    }

    /**
     * Sends the resume action to UploadWorker under the same key as the pause action.
     */
    public void resumeUploadService() {
        Logger2.log("upload - resume all uploads service");

        Data data = new Data.Builder().putString(
                "upload_action",
                "upload_resume"
        ).build();

        enqueueWorkRequest(data);
    }

    /**
     * Recreates the transfer utility and resumes the uploads
     */
    public void reconnectUploads() {
        // The utility is rebuilt even if one exists; the resume then runs later on the worker
        // thread.
        createTransferUtility();

        scheduleResume();
    }

    public void saveUpload(UploadItem item) {
        Logger2.log("SAVE_UPLOAD in manager " + item.getEndTime());

        uploadRepository.saveItem(item);
    }

    /**
     * The task constructor puts -1 into ongoingUploads on the caller's thread at once, so the
     * upload counts as ongoing before it starts. The delay is in milliseconds.
     */
    public void scheduleUpload(int startDelay, String contentId) {
        scheduler.schedule(new ScheduledUploadTask(contentId), startDelay,
                TimeUnit.MILLISECONDS);
    }

    /**
     * Shows 1 of 1, then 0 of 0 three seconds later via the main-thread handler.
     */
    public void emitInitialProgress() {
        emitProgress(1, 1, false);
        mainHandler.postDelayed(this::reportZeroProgress, 3000);
    }

    /**
     * Starts one upload on the scheduler thread. A missing item only clears its map entry, an
     * unresolvable file goes to retryUpload, and otherwise a library upload begins with a listener
     * attached.
     */
    private class ScheduledUploadTask implements Runnable {
        private final String contentId;

        public ScheduledUploadTask(String contentId) {
            // Placeholder so hasOngoingUploads counts the upload from scheduling time onward.
            ongoingUploads.put(contentId, -1);
            this.contentId = contentId;
        }

        @Override
        public void run() {
            try {
                UploadItem item =
                        uploadRepository.getItemByContentId(contentId);

                if (item == null) {
                    // Map changes from this thread are posted to the worker thread, like the other
                    // map updates in run.
                    workerHandler.post(() -> ongoingUploads.remove(contentId));
                    return;
                }

                // resolve the local file of the upload
                String filePath = DeviceUtils.getFilePath(context, UploadNames.getUploadUri(item));

                // Reads the store again after the path lookup, so an item removed in the meantime
                // is not uploaded.
                boolean cancelUpload =
                        uploadRepository.getItemByContentId(item.getContentId()) == null;

                Logger2.log("cancelUpload " + cancelUpload);

                if (filePath != null) {
                    if (!cancelUpload) {
                        Logger2.log("upload SCHEDULED ITEM "
                                + contentId
                                + " now running");

                        // The stream is opened through the content resolver from the upload URI.
                        // The object key is the item's local path, the bucket comes from
                        // ServerConfig, and the storage class is Intelligent-Tiering.
                        InputStream inputStream = context.getContentResolver()
                                .openInputStream(
                                        UploadNames.getUploadUri(item));

                        ObjectMetadata myObjectMetadata = new ObjectMetadata();
                        myObjectMetadata.setStorageClass(StorageClass.IntelligentTiering);

                        TransferObserver uploadObserver =
                                transferUtility.upload(item.getLocalPath()
                                        , inputStream, UploadOptions.builder()
                                                .bucket(ServerConfig.getAwsS3Bucket())
                                                .objectMetadata(myObjectMetadata)
                                                .build());

                        UploadTransferListener uploadTransferListener =
                                new UploadTransferListener(item.getContentId());

                        // Listener and transfer id are registered on the worker thread; the -1
                        // placeholder is replaced there by the real transfer id.
                        workerHandler.post(() -> {
                            transferListeners.put(item.getContentId(), uploadTransferListener);
                            ongoingUploads.put(item.getContentId(), uploadObserver.getId());
                        });
                        uploadObserver.setTransferListener(uploadTransferListener);

                        Logger2.log("upload item id "
                                + item.getContentId()
                                + " upload id "
                                + uploadObserver.getId());
                        // The progress field holds the transfer id that the cancel and resume
                        // paths use to find the transfer; the item is saved as UPLOADING.
                        item.setProgress(uploadObserver.getId());
                        item.setStatus(UploadStatus.UPLOADING);
                        saveUpload(item);
                    }
                } else {
                    // An unresolvable file counts as a failed attempt toward the limit in
                    // retryUpload.
                    retryUpload(item.getContentId());
                }
            } catch (Exception e) {
                // Exceptions, such as one from opening the stream, are recorded and swallowed so
                // the scheduler thread keeps running.
                e.printStackTrace();
                CrashlyticsLogger.recordException(e);
            }
        }
    }

    /**
     * One listener per content id; it turns library callbacks into store updates, relay events and
     * worker-thread state handling.
     */
    private class UploadTransferListener implements TransferListener {

        private final String contentId;

        public UploadTransferListener(String contentId) {
            this.contentId = contentId;
        }

        @Override
        public void onProgressChanged(int id, long current, long total) {
            Logger2.log("upload progress " + id + " contentId " + contentId + " " + current + "/"
                    + total);
            // The store is updated and the id emitted only while the item still exists; overall
            // progress is emitted either way.
            if (uploadRepository.getItemByContentId(contentId) != null) {
                uploadRepository.updateItemSize(contentId, current, total);
                contentProgressRelay.b(contentId);
            }

            emitUploadProgress();
        }

        @Override
        public void onStateChanged(int id, TransferState state) {
            Logger2.log("upload "
                    + id
                    + " state "
                    + state.name()
                    + "item id "
                    + contentId);

            // Ignored once logoutCancelAll has cleared transferUtility.
            if (transferUtility != null) {
                postTransferState(state, contentId, id);
            }
        }

        @Override
        public void onError(int id, Exception ex) {
            ex.printStackTrace();
            Logger2.log("upload error " + id + " contentId " + contentId);
            CrashlyticsLogger.recordException(ex);

            if (transferUtility != null) {
                // Errors go through the same path as a FAILED state change.
                postTransferState(TransferState.FAILED, contentId, id);
            }
        }
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Same as scheduleUploads: the list is sorted in place and staggered by 4000 ms.
     */
    public void enqueueUploads(List uploads) {
        scheduleUploads(uploads);
    }

    /**
     * Removal runs in removeLocalUpload, started with subscribeScheduler.
     */
    public void deleteUpload(final String contentId) {
        cj.l_2.f(callback -> removeLocalUpload(contentId, callback))
                .W(subscribeScheduler)
                .R();
    }

    /**
     * Every element must be a model.upload.UploadItem or the cast throws. The list is copied into
     * manualUploads, then upload_start is sent to UploadWorker with syncUserId as the provider.
     */
    public void startManualUploads(List data, String syncUserId) {
        Logger2.log("upload - start manual upload service");

        List types = new ArrayList();

        for (Object dataItem : data) {
            types.add(((com.elnevex.android.model.upload.UploadItem) dataItem).getType());
        }

        // keep a copy of the data items
        manualUploads = new ArrayList(data);

        Data uploadData = new Data.Builder()
                .putString("upload_action", "upload_start")
                .putString("upload_provider", syncUserId)
                .build();

        enqueueWorkRequest(uploadData);
    }

    /**
     * Collects the content ids of the album's timeline items that have a stored upload, cancels
     * started transfers, and sends one server cancel for all of them.
     */
    public void cancelTimelineUploads(String albumId) {

        List contentIds = new ArrayList();

        List timelineItems = timelineRepository.getTimelineForAlbum(albumId);

        if (timelineItems.size() > 0) {

            for (final Object item : timelineItems) {
                UploadItem uploadItem =
                        uploadRepository.getItemByContentId(
                                ((TimelineItem) item).getContentIdValue());

                if (uploadItem != null) {
                    contentIds.add(uploadItem.getContentId());

                    // A non-zero progress is a transfer id, so only started uploads are cancelled
                    // in the library.
                    if (transferUtility != null && uploadItem.getProgress() != 0) {
                        transferUtility.cancel(uploadItem.getProgress());
                    }

                    // Never-started items are removed here; started ones are removed by
                    // onCancelSucceeded after the server replies.
                    if (uploadItem.getProgress() == 0) {
                        uploadRepository.removeItem(uploadItem.getContentId());
                        timelineRepository.updateStatus(uploadItem.getContentId(), TimelineStatus.DELETED);
                    }
                }
            }
        }

        if (contentIds.size() > 0) {
            cancelRemoteUploads(contentIds);
        }
    }

    /**
     * Single-id server cancel; onUploadDeleted does the local cleanup with the response.
     */
    public cj.r_2 cancelRemoteUpload(final String contentId) {
        List contentIds = new ArrayList();
        contentIds.add(contentId);

        return elneVexService.cancelUploads(userPreferences.getSessionId(),
                new CancelUploadsRequest(contentIds.size(), contentIds))
                .h(response -> onUploadDeleted(contentId, response));
    }

    /**
     * Adds to the static set shared by every instance.
     */
    public void addNotificationId(int id) {
        notificationIds.add(id);
    }

    /**
     * Returns the store's hasNoConfirmedUploads result directly.
     */
    public boolean hasActiveUploads() {
        return uploadRepository.hasNoConfirmedUploads();
    }

    /**
     * Every progress update, from the listener or the confirm, fail and error paths, passes
     * through here to progressRelay.
     */
    public void emitProgress(long completed, long total, boolean hasErrors) {
        Logger2.log("UPLOAD_PROGRESS total "
                + total
                + " progress "
                + completed
                + " error "
                + hasErrors);
        progressRelay.b(new UploadProgress(completed, total, hasErrors));
    }

    /**
     * The back stack opens the navigation screen with the uploads list on top. The fixed id 2
     * means each call replaces the previous upload notification, and the channel id must already
     * be registered on Android 8 and later.
     */
    public void showNotification(String uploadTitle, String message) {
        TaskStackBuilder notificationManager =
                TaskStackBuilder.create(context);

        // Adds the back stack
        notificationManager.addNextIntentWithParentStack(NavigationActivity.companion.createIntent(context));
        // Adds the Intent to the top of the stack
        notificationManager.addNextIntent(UploadsListActivity.INTENT_FACTORY.newIntent(context));
        // Gets a PendingIntent containing the entire back stack
        PendingIntent resultPendingIntent = notificationManager.getPendingIntent(0,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification =
                new NotificationCompat.Builder(context,
                        "UPLOAD_NOTIFICATIONS_CHANNEL_ID").setContentTitle(uploadTitle)
                        .setContentText(message)
                        .setSmallIcon(R.drawable.ic_elnevex_notification)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(message))
                        .setAutoCancel(true)
                        .setContentIntent(resultPendingIntent)
                        .setPriority(Notification.PRIORITY_DEFAULT)
                        .build();

        ((NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE)).notify(2, notification);
    }

    /**
     * Despite the name, reports whether the store holds failed uploads; emitUploadProgress uses it
     * as the error flag.
     */
    public boolean hasPendingUploads() {
        return uploadRepository.hasFailedUploads();
    }

    /**
     * Cancels every library upload, resets the scheduler, worker and maps, and clears the paused
     * flag. transferUtility is set to null so the next use builds a new one with cleared
     * credentials.
     */
    public void logoutCancelAll() {
        if (transferUtility != null) {
            Logger2.log("LOGOUT cancel all");
            transferUtility.cancelAllWithType(TransferType.UPLOAD);
        }

        stopUploads();

        paused = false;
        transferUtility = null;
    }

    /**
     * Removes only confirmed uploads from the store; other items and the ongoing map are left as
     * they are.
     */
    public void clearUploads() {
        uploadRepository.deleteConfirmedUploads();
    }
}

package com.elnevex.android.feature.upload.uploadworker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.di.AppComponent;
import app.upload4.UploadManager;

import com.elnevex.android.ElneVexApplication;

import java.util.ArrayList;

import logging.Logger2;

/**
 * Carries out the upload service actions that UploadManager queues as work: "upload_start" sends
 * the manual uploads to the server (bulk content) under the given provider, "upload_pause" pauses
 * the running transfers and "upload_resume" reconnects them.
 */
public final class UploadWorker extends Worker {

    public UploadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        AppComponent appComponent = ElneVexApplication.getApplicationComponent();
        UploadManager uploadManager = appComponent.uploadManager();
        String action = getInputData().getString("upload_action");
        Logger2.log("upload worker action " + action);
        if ("upload_start".equals(action)) {
            ArrayList manualUploads = uploadManager.getManualUploads();
            String provider = getInputData().getString("upload_provider");
            if (manualUploads == null || manualUploads.isEmpty() || provider == null) {
                return Result.failure();
            }
            appComponent.getSessionStore().uploadItems(new ArrayList<>(manualUploads), provider);
        } else if ("upload_pause".equals(action)) {
            uploadManager.pauseAllUploads();
        } else if ("upload_resume".equals(action)) {
            uploadManager.reconnectUploads();
        } else {
            return Result.failure();
        }
        return Result.success();
    }
}

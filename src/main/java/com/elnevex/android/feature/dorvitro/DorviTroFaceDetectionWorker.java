/*
 * Background job that takes the stored items still marked NEW and runs the injected focus-point
 * detector on each item's image URL, blocking until one of two handlers reports back. The
 * constructor injects the dependencies. For each item, detectFaces gives the detector a fresh
 * result subject, and doWork waits on a latch that either handler releases. Only after every item
 * is handled, and only if the job was not stopped, are all items marked PROCESSED, written back in
 * one call and counted into the user preferences.
 */
package com.elnevex.android.feature.dorvitro;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.storage.UserPreferences;

import detection.FocusPointDetector;

import app.dorvitro.injection.FaceDetectionModule;

import app.itemstatus.ItemStatus;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.ui.layout.ItemLayout;

import app.flashback.model.TimelineItemEditState;

import app.albums.DorviTroDatabaseSource;
import app.albums.TimelineRepository;

public final class DorviTroFaceDetectionWorker extends Worker {

    public FocusPointDetector focusPointDetector;

    public DorviTroDatabaseSource dorviTroRepository;

    public TimelineRepository timelineRepository;

    public UserPreferences userPreferences;

    /**
     * Every construction builds a new worker component with its own FaceDetectionModule and
     * injects into this instance, so the fields are set before doWork can run.
     */
    public DorviTroFaceDetectionWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        DorviTroWorkerComponent.builder()
                .appComponent(ElneVexApplication.getApplicationComponent())
                .module(new FaceDetectionModule())
                .build()
                .injectFaceDetectionWorker(this);
    }

    @NonNull
    @Override
    public Result doWork() {
        if (isStopped()) return Result.failure();

        // An empty result ends the run with success and writes nothing to the store or the
        // preferences.
        final List<TimelineItemEditState> dorviTro = getDorviTroRepository().getDorviTroByStatus(ItemStatus.NEW, 1);
        if (dorviTro.isEmpty()) return Result.success();

        for (final TimelineItemEditState dorviTroItem : dorviTro) {
            // Each item gets its own latch of count one, so the first handler call releases the
            // wait. The finally block calls d() on that item's container however the wait ends.
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            final gj.a_2 disposables = new gj.a_2();

            // Wait until the detector reports a focus point or fails; an interrupt writes
            // nothing, as a stop does.
            try {
                detectFaces(dorviTroItem, countDownLatch, disposables);
                countDownLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag that await cleared, so the caller can still see the
                // interruption.
                Thread.currentThread().interrupt();
                return Result.failure();
            } finally {
                disposables.d();
            }
        }

        // A stop seen after detection returns failure before anything is written, so the stored
        // items remain NEW for the next run.
        if (isStopped()) return Result.failure();

        for (TimelineItemEditState dorviTroItem : dorviTro) {
            dorviTroItem.setItemState(ItemStatus.PROCESSED);
        }
        getDorviTroRepository().insertAllDorviTro(dorviTro);
        if (!dorviTro.isEmpty()) {
            getUserPreferences().setTreasureNewDorviTroAvailable(dorviTro.size());
        }
        return Result.success();
    }

    /**
     * The error handler only releases the latch, so a failed item keeps its old position values
     * but is still marked PROCESSED in doWork. The subject is handed to the detector before detect
     * is called.
     */
    private void detectFaces(TimelineItemEditState dorviTroItem, CountDownLatch countDownLatch, gj.a_2 disposables) {
        final yj.b_2<ItemLayout> faceCoordinatesSubject = yj.b_2.q0();

        disposables.b(faceCoordinatesSubject
                .T(itemLayout -> {
                    // The reported layout's width becomes position X and its height becomes
                    // position Y.
                    dorviTroItem.setPositionX(itemLayout.getWidth());
                    dorviTroItem.setPositionY(itemLayout.getHeight());
                    ul.a_2.a("RT saving face coordinates x %f and y %f", itemLayout.getWidth(), itemLayout.getHeight());
                    countDownLatch.countDown();
                }, throwable -> countDownLatch.countDown())
        );

        ul.a_2.a("RT %s %s", getFocusPointDetector().toString(), dorviTroItem.getTimelineItem().getUrl());
        getFocusPointDetector().setResultSubject(faceCoordinatesSubject);
        getFocusPointDetector().detect(dorviTroItem.getTimelineItem().getUrl());
    }

    public FocusPointDetector getFocusPointDetector() {
        return focusPointDetector;
    }

    public DorviTroDatabaseSource getDorviTroRepository() {
        return dorviTroRepository;
    }

    public UserPreferences getUserPreferences() {
        return userPreferences;
    }
}

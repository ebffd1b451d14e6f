/*
 * Turns the upload manager's progress stream into a progress bar on UploadProgressView. attachView
 * maps the view's container clicks to openUploadsList and feeds each progress event, on the ui
 * scheduler, to UploadProgressStatusHandler. That handler calls back through the static accessors
 * here. applyProgress converts counts into a bar from 0 to 100, and hideAfterDelay marks the
 * upload finished and removes the bar after a timer. On every resume the bar is hidden and, if
 * uploads exist, the manager is asked to emit progress again.
 */
package com.elnevex.android.feature.upload.uploadprogress;

import ak.Unit;

import app.base.BasePresenter;
import app.upload4.UploadManager;

import cj.Completable;
import cj.l_2;
import cj.q_2;

import com.elnevex.android.R;

import gj.Disposable;

import java.util.concurrent.TimeUnit;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

import pk.MathKt;

public final class UploadProgressPresenter extends BasePresenter {
    /**
     * Also read by the status handler through getUploadManager, for upload counts.
     */
    private final UploadManager uploadManager;
    private final q_2 uiScheduler;

    public UploadProgressPresenter(UploadManager uploadManager, q_2 uiScheduler) {
        Intrinsics.f(uploadManager, "uploadManager");
        Intrinsics.f(uiScheduler, "uiScheduler");
        this.uploadManager = uploadManager;
        this.uiScheduler = uiScheduler;
    }

    /**
     * These three static methods give UploadProgressStatusHandler, a separate class, access to the
     * private field and methods.
     */
    public static final UploadManager getUploadManager(UploadProgressPresenter presenter) {
        return presenter.uploadManager;
    }

    public static final void updateProgress(UploadProgressPresenter presenter, long currentProgress, long total) {
        presenter.applyProgress(currentProgress, total);
    }

    public static final void onUploadsFinished(UploadProgressPresenter presenter) {
        presenter.hideAfterDelay();
    }

    private static final void onUploadsListClicked(UploadProgressView view, Object p1) {
        Intrinsics.f(view, "$view");
        view.openUploadsList();
    }

    private static final void invokeCallback(Function1 callback, Object p1) {
        Intrinsics.f(callback, "$tmp0");
        callback.invoke(p1);
    }

    // Shows the progress as a percentage of the total.
    private void applyProgress(long currentProgress, long total) {
        // Example: current 3 of total 8 gives 0.375 * 100 = 37.5 before MathKt.b turns it into an
        // int. The bar always gets max 100 and is shown on every update.
        int percentage = MathKt.b(((float) currentProgress / (float) total) * 100);
        ((UploadProgressView) getView()).setProgress(percentage, 100);
        ((UploadProgressView) getView()).showProgressContainer();
    }

    // Shows the finished state and hides the bar five seconds later.
    private void hideAfterDelay() {
        // Only a visible bar gets the finished sequence. If the bar is already hidden, a completed
        // upload starts no timer and the bar stays hidden.
        if (((UploadProgressView) getView()).isProgressContainerVisible()) {
            Completable timer = Completable.i(5L, TimeUnit.SECONDS, uiScheduler);
            final class ShowFinishedCallback extends Lambda implements Function1 {
                ShowFinishedCallback() {
                    super(1);
                }

                public final void showFinished(Disposable disposable) {
                    ((UploadProgressView) UploadProgressPresenter.this.getView()).setStatusText(R.string.uploadbar_status_finished);
                }

                @Override
                public Object invoke(Object value) {
                    showFinished((Disposable) value);
                    return Unit.a;
                }
            }
            Function1 showFinishedCallback = new ShowFinishedCallback();
            // The two callbacks that take a Disposable are attached in this order: the finished
            // status text first, then applyProgress(100, 100), which fills the bar and shows the
            // container again.
            Completable delayed = timer.e(o -> invokeCallback(showFinishedCallback, o));
            final class ResetProgressCallback extends Lambda implements Function1 {
                ResetProgressCallback() {
                    super(1);
                }

                public final void resetProgress(Disposable disposable) {
                    UploadProgressPresenter.this.applyProgress(100, 100);
                }

                @Override
                public Object invoke(Object value) {
                    resetProgress((Disposable) value);
                    return Unit.a;
                }
            }
            Function1 resetProgressCallback = new ResetProgressCallback();
            // The action given to g hides the container, and the subscription goes to
            // addDisposable like the others.
            Disposable subscription = delayed.e(o -> invokeCallback(resetProgressCallback, o)).g(() -> hideProgressView(this));
            Intrinsics.e(subscription, "subscribe(...)");
            addDisposable(subscription);
        }
    }

    private static final void hideProgressView(UploadProgressPresenter presenter) {
        Intrinsics.f(presenter, "this$0");
        ((UploadProgressView) presenter.getView()).hideProgressContainer();
    }

    @Override
    public void onViewResumed() {
        super.onViewResumed();
        ((UploadProgressView) getView()).hideProgressContainer();
        // Because the bar is hidden first, it reappears only when a fresh progress event is
        // handled. With no uploads the manager is not asked, and the bar stays hidden.
        if (uploadManager.getAllUploads().size() > 0) {
            uploadManager.emitUploadProgress();
        }
    }

    public void attachView(UploadProgressView view) {
        Intrinsics.f(view, "view");
        super.bindView(view);
        Disposable cancelSubscription = view.cancelClicks().S(o -> onUploadsListClicked(view, o));
        Intrinsics.e(cancelSubscription, "subscribe(...)");
        addDisposable(cancelSubscription);
        // The relay passes through K with the ui scheduler before reaching the handler, which
        // renders directly on the view.
        l_2 progress = uploadManager.getProgressRelay().K(uiScheduler);
        Function1 progressHandler = new UploadProgressStatusHandler(view, this);
        Disposable progressSubscription = progress.S(o -> invokeCallback(progressHandler, o));
        Intrinsics.e(progressSubscription, "subscribe(...)");
        addDisposable(progressSubscription);
    }

    /**
     * Rendering contract for the progress bar. setProgress takes the value and then the max;
     * showProgressText takes a string resource plus two counts.
     */
    public interface UploadProgressView {
        l_2 cancelClicks();
        void showProgressContainer();
        void hideProgressContainer();
        void setProgress(int i, int max);
        void showProgressText(int i, int currentProgress, int total);
        void setStatusText(int i);
        void setStatusIcon(int i);
        boolean isProgressContainerVisible();
        void openUploadsList();
    }
}

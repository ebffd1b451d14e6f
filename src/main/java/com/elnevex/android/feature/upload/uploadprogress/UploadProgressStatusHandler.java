/*
 * Maps each UploadProgress event onto the progress view in one of four ways. An error with no
 * counts hides the bar. An error with counts shows the bar with an error label and icon. Finished
 * counts hand over to the presenter's delayed hide. Partial counts update the bar and an item
 * counter.
 */
package com.elnevex.android.feature.upload.uploadprogress;

import ak.Unit;

import app.content.upload.UploadProgress;

import com.elnevex.android.R;
import com.elnevex.android.model.upload.UploadStatus;

import nk.Function1;

import ok.Lambda;

final class UploadProgressStatusHandler extends Lambda implements Function1 {
    final UploadProgressPresenter.UploadProgressView view;
    final UploadProgressPresenter presenter;

    UploadProgressStatusHandler(UploadProgressPresenter.UploadProgressView view, UploadProgressPresenter presenter) {
        super(1);
        this.view = view;
        this.presenter = presenter;
    }

    public final void handleUploadState(UploadProgress progress) {
        long currentProgress = progress.getCurrent();
        long total = progress.getTotal();
        boolean hasError = progress.hasError();
        if (hasError) {
            // An error with no progress at all leaves nothing to show.
            if (currentProgress == 0 && total == 0) {
                view.hideProgressContainer();
            } else {
                UploadProgressPresenter.updateProgress(presenter, currentProgress, total);
                view.setStatusText(R.string.uploadbar_status_error);
                view.setStatusIcon(R.drawable.ic_upload_error_red);
            }
        } else {
            // Every non-error event sets this icon, replacing an earlier error icon.
            view.setStatusIcon(R.drawable.ic_arrows_chevron_right);
            // A current count equal to or beyond the total counts as finished, including 0 of 0
            // without an error.
            if (currentProgress >= total) {
                UploadProgressPresenter.onUploadsFinished(presenter);
            } else {
                UploadProgressPresenter.updateProgress(presenter, currentProgress, total);
                // Item counter: with 2 of 5 uploads confirmed, the text shows 3 of 5. Once all 5
                // are confirmed, min caps the position at 5 rather than 6.
                int confirmedMediaCount = UploadProgressPresenter.getUploadManager(presenter).getUploadsByStatus(UploadStatus.CONFIRM_UPLOADED).size();
                int totalMediaCount = UploadProgressPresenter.getUploadManager(presenter).getAllUploads().size();
                int currentMediaPosition = Math.min(confirmedMediaCount + 1, totalMediaCount);
                // With an empty upload list no counter text is written, so the label keeps its
                // previous text.
                if (totalMediaCount > 0) {
                    view.showProgressText(R.string.uploadbar_status_progress, currentMediaPosition, totalMediaCount);
                }
            }
        }
    }

    @Override
    public Object invoke(Object p1) {
        handleUploadState((UploadProgress) p1);
        return Unit.a;
    }
}

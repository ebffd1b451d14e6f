/*
 * Turns the permission outcome from the dialog into follow-up actions. The presenter subscribes it
 * to the permission stream, and invoke casts each item and delegates to handlePermissionStatus. A
 * denial with no rationale opens settings only if an earlier such denial was recorded, then
 * records one. Any other denial, or a grant, tracks a stage. Every path then signals dismissal and
 * schedules the delayed close.
 */
package app.photopermission.ui;

import ak.Unit;

import com.elnevex.network.Stage;

import nk.Function1;

import ok.Lambda;

import permission.PermissionResult;

final class PermissionResultHandler extends Lambda implements Function1 {
    final PhotoPermissionPresenter.View view;
    final PhotoPermissionPresenter presenter;

    PermissionResultHandler(PhotoPermissionPresenter.View $view, PhotoPermissionPresenter presenter) {
        super(1);
        this.view = $view;
        this.presenter = presenter;
    }

    public final void handlePermissionStatus(PermissionResult granted) {
        if (granted == PermissionResult.NOT_GRANTED) {
            // Both flags are false after a denial: the first time this happens it only sets the
            // stored flag, and any later time it also opens settings.
            if (!this.view.shouldShowImageRationale() && !this.view.shouldShowVideoRationale()) {
                // Settings are only opened once the permission has been permanently denied before
                if (PhotoPermissionPresenter.getAppPreferences(this.presenter).isPhotoPermissionDenied()) {
                    this.view.openAppSettings();
                }
                // This is written after the read, so the first denial finds the flag unset and
                // does not open settings.
                PhotoPermissionPresenter.getAppPreferences(this.presenter).setPhotoPermissionDenied(true);
            } else {
                PhotoPermissionPresenter.getStageTracker(this.presenter).trackStage(Stage.PERMISSIONS_REJECTED);
            }
        } else {
            PhotoPermissionPresenter.getStageTracker(this.presenter).trackStage(Stage.PERMISSIONS_GRANTED);
        }

        // Dismissal runs for grants and denials alike, so the sheet always closes after one
        // result.
        this.view.emitDismiss();
        this.view.dismissDelayed();
    }

    @Override
    public Object invoke(Object result) {
        this.handlePermissionStatus((PermissionResult) result);
        // Function1 needs a return value, so the Unit singleton is returned.
        return Unit.INSTANCE;
    }
}

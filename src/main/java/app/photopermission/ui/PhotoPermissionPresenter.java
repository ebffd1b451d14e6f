/*
 * Drives the photo permission sheet through its View interface. bindView attaches the view, tracks
 * that the step was prepared and sets the title. It then subscribes to four streams: allow clicks,
 * cancel clicks, permission results and dismiss signals. Each subscription is passed to
 * addDisposable. The static getters let PermissionResultHandler reach the private preferences and
 * tracker.
 */
package app.photopermission.ui;

import app.base.BasePresenter;
import app.tracking.stage.StageTracker;

import cj.l_2;

import com.elnevex.android.R;
import com.elnevex.network.Stage;

import app.preferences.AppPreferences;

import nk.Function1;

import ok.Intrinsics;

public final class PhotoPermissionPresenter extends BasePresenter {
    private final AppPreferences appPreferences;
    private final StageTracker stageTracker;

    public PhotoPermissionPresenter(AppPreferences appPreferences, StageTracker stageTracker) {
        Intrinsics.f(appPreferences, "appPreferences");
        Intrinsics.f(stageTracker, "stageTracker");
        this.appPreferences = appPreferences;
        this.stageTracker = stageTracker;
    }


    /**
     * Static so that PermissionResultHandler, which is a separate class, can read the private
     * field.
     */
    public static final AppPreferences getAppPreferences(PhotoPermissionPresenter $this) {
        return $this.appPreferences;
    }

    public static final StageTracker getStageTracker(PhotoPermissionPresenter $this) {
        return $this.stageTracker;
    }


    /**
     * Runs as a side step on each allow click, before the permission request starts.
     */
    private static final void onRequestClicked$lambda$0(PhotoPermissionPresenter this$0, Object it) {
        this$0.stageTracker.trackStage(Stage.PERMISSIONS_REQUESTED);
    }

    private static final void onRequestClicked$lambda$1(View it, Object ignored) {
        it.requestPermissions();
    }

    private static final void bindView$lambda$2(View $view, Object p0) {
        $view.emitDismiss();
        $view.dismissDelayed();
    }

    private static final void bindView$lambda$3(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void bindView$lambda$4(View $view, Object p0) {
        $view.emitDismiss();
        $view.dismissDelayed();
    }

    /**
     * Must run only once per view; the dialog guards this with isViewAttached.
     */
    public void bindView(View view) {
        Intrinsics.f(view, "view");
        super.attachView(view);
        this.stageTracker.trackStage(Stage.PERMISSIONS_PREPPED);
        view.setTitle(R.string.photo_permission_text_title);
        // For each click, the request stage is tracked first, and only then is the system request
        // started.
        addDisposable(view.allowClicks().o(
                (Object it) -> onRequestClicked$lambda$0(this, it)
                ).S(
                (Object it) -> onRequestClicked$lambda$1(view, it)
        ));
        // Close-button clicks and the cancel signal both lead to the same
        // emit-then-delayed-dismiss sequence.
        addDisposable(view.cancelClicks().S(
                (Object it) -> bindView$lambda$2(view, it)
        ));
        // The handler keeps the view and this presenter so it can read preferences, track stages
        // and close the sheet.
        Function1 handler = new PermissionResultHandler(view, this);
        addDisposable(view.permissionResults().S(
                (Object p0) -> bindView$lambda$3(handler, p0)
        ));
        addDisposable(view.dismissSignals().S(
                (Object it) -> bindView$lambda$4(view, it)
        ));
    }


    public interface View {
        l_2 allowClicks();

        l_2 cancelClicks();

        l_2 permissionResults();

        void requestPermissions();

        boolean shouldShowImageRationale();

        boolean shouldShowVideoRationale();

        void openAppSettings();

        void emitDismiss();

        void setTitle(int textId);

        l_2 dismissSignals();

        void dismissDelayed();
    }
}

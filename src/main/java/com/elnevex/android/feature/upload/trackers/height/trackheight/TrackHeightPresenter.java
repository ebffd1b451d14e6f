/*
 * Presenter for the track-height screen. bindView first configures the view, then subscribes to
 * its event streams and keeps every subscription through addDisposable. Height changes from either
 * page update the stored height and unit and toggle the submit button, and page changes copy the
 * height to the other page. Each submit click shows the progress dialog, fetches the height asset
 * and uploads it with the height and unit. The upload chain carries CreateErrorHandler and
 * CreateSuccessHandler, and dialog dismissal goes to NavigateOnSuccessHandler, which may open the
 * success screen.
 */
package com.elnevex.android.feature.upload.trackers.height.trackheight;

import app.upload.model.AssetFile;
import app.base.BasePresenter;
import app.errors.ErrorFilter;
import measure.UnitSystem;
import app.tracking.types.MeasureUnit;
import app.upload3.TrackerAssetDownloader;
import app.upload3.TrackerContentUploader;

import cj.q_2;

import com.elnevex.android.R;

import gj.b_2;

import kotlin.jvm.functions.Function1;

import org.threeten.bp.LocalDate;

public final class TrackHeightPresenter extends BasePresenter<TrackHeightPresenter.View> {
    private final q_2 uiScheduler;
    private final q_2 ioScheduler;
    private final ErrorFilter networkErrorView;
    private final TrackerAssetDownloader stockImageUseCase;
    private final TrackerContentUploader createTrackerUseCase;
    private final String childName;
    private final String childId;
    private final LocalDate taggedDate;
    /**
     * Index 0 holds the metric label and index 1 the imperial label, matching metricIndex (never
     * assigned, so 0) and imperialIndex (1).
     */
    private final Integer[] unitLabels;
    private int metricIndex;
    private final int imperialIndex;
    /**
     * Starts as cm and is switched by whichever page last reported a height change. Its name() is
     * sent with the upload, so the enum constant names are the unit strings the upload receives.
     */
    private UnitSystem selectedUnit;
    /**
     * Starts at 0.0, so submit stays disabled until a page reports a nonzero height.
     */
    private double height;

    private final void updateSubmitState() {
        // Uses an exact comparison: a reported 0.0 disables submit, while any other value, even
        // 0.1 or a negative one, enables it.
        if (this.height == 0.0) {
            this.getView().disableSubmit();
        } else {
            this.getView().enableSubmit();
        }
    }

    public void bindView(TrackHeightPresenter.View view) {
        super.attachView(view);
        view.setHeaderTitle(R.string.upload_details_title_height);
        // setupPager must run before metricHeightEvents and imperialHeightEvents are requested
        // below, because the view creates its pager adapter there.
        view.setupPager(this.unitLabels[this.metricIndex], this.unitLabels[this.imperialIndex]);
        view.disableSubmit();
        // Back and up presses close the screen only through this call; the activity does not
        // finish itself.
        b_2 backPressedDisposable = view.backPressedEvents().S(o -> view.finish());
        this.addDisposable(backPressedDisposable);
        Function1 navigateOnSuccessHandler = new NavigateOnSuccessHandler(view, this);
        b_2 dialogDisposable = view.fullScreenDialogEvents().S(o -> navigateOnSuccessHandler.invoke(o));
        this.addDisposable(dialogDisposable);
        b_2 imperialDisposable = view.imperialHeightEvents().S(o -> {
            this.height = (Double) o;
            this.selectedUnit = UnitSystem.ft;
            this.updateSubmitState();
        });
        this.addDisposable(imperialDisposable);
        b_2 metricDisposable = view.metricHeightEvents().S(o -> {
            this.height = (Double) o;
            this.selectedUnit = UnitSystem.cm;
            this.updateSubmitState();
        });
        this.addDisposable(metricDisposable);
        // Carries the height entered in one unit over to the page of the other unit when it is selected.
        b_2 pageDisposable = view.pageSelectedEvents().S(o -> {
            Integer page = (Integer) o;
            // Example: after 170.0 is entered on page 0, selectedUnit is cm, so selecting page 1
            // calls setImperialHeight(170.0). The value is passed unchanged, with no unit
            // conversion here. Selecting the page that already matches the unit, or a null page,
            // takes the final branch.
            if (page == null || page.intValue() != this.imperialIndex || this.selectedUnit != UnitSystem.cm) {
                if (page == null || page.intValue() != this.metricIndex || this.selectedUnit != UnitSystem.ft) {
                    ul.a_2.a("UPDATE not updated");
                } else {
                    view.setMetricHeight(this.height);
                }
            } else {
                view.setImperialHeight(this.height);
            }
        });
        this.addDisposable(pageDisposable);
        // Each click leads to showFullScreenDialog and then to getHeightAsset, whose AssetFile
        // feeds the upload below; uiScheduler surrounds the view call and ioScheduler the asset
        // and upload steps.
        cj.l_2 stockImageEvents = view.submitClicks()
                .K(this.uiScheduler)
                .o(o -> view.showFullScreenDialog())
                .K(this.ioScheduler)
                .u(o -> this.stockImageUseCase.getHeightAsset().u());
        cj.l_2 uploadEvents = stockImageEvents.u(o -> {
            AssetFile stockImage = (AssetFile) o;
            // Height is sent in its String.valueOf form, so 170.0 goes as "170.0" along with the
            // unit name and MeasureUnit.Height. All values are read when each upload starts, not
            // when the chain is built.
            return this.createTrackerUseCase.uploadTrackerImage(stockImage, this.taggedDate, this.childId,
                    String.valueOf(this.height), this.selectedUnit.name(), MeasureUnit.Height).u();
        }).K(this.uiScheduler);
        Function1 createErrorHandler = new CreateErrorHandler(view, this);
        cj.l_2 retriedUploadEvents = uploadEvents.m(o -> createErrorHandler.invoke(o)).M();
        Function1 createSuccessHandler = new CreateSuccessHandler(view);
        b_2 submitDisposable = retriedUploadEvents.S(o -> createSuccessHandler.invoke(o));
        this.addDisposable(submitDisposable);
    }

    public TrackHeightPresenter(q_2 uiScheduler, q_2 ioScheduler, ErrorFilter networkErrorView, TrackerAssetDownloader stockImageUseCase, TrackerContentUploader createTrackerUseCase, String childName, String childId, LocalDate taggedDate) {
        super();
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.networkErrorView = networkErrorView;
        this.stockImageUseCase = stockImageUseCase;
        this.createTrackerUseCase = createTrackerUseCase;
        this.childName = childName;
        this.childId = childId;
        this.taggedDate = taggedDate;
        // Resource ids for the pager tab titles, ordered metric first and imperial second.
        this.unitLabels = new Integer[]{R.string.upload_details_tracker_metric, R.string.upload_details_tracker_imperial};
        this.imperialIndex = 1;
        this.selectedUnit = UnitSystem.cm;
    }

    /**
     * These static accessors let the handler classes read the private fields of a given presenter.
     */
    public static final ErrorFilter getNetworkErrorView(TrackHeightPresenter presenter) {
        return presenter.networkErrorView;
    }

    public static final String getChildName(TrackHeightPresenter presenter) {
        return presenter.childName;
    }

    public interface View {
        cj.l_2 submitClicks();

        void setupPager(int metricResId, int imperialResId);

        cj.l_2 pageSelectedEvents();

        cj.l_2 metricHeightEvents();

        cj.l_2 imperialHeightEvents();

        void setHeaderTitle(int title);

        void enableSubmit();

        cj.l_2 fullScreenDialogEvents();

        void showServerError();

        void setMetricHeight(double height);

        void setImperialHeight(double height);

        void finish();

        cj.l_2 backPressedEvents();

        void navigateToSuccess(String childName);

        void disableSubmit();

        void setDialogLoading(boolean loading);

        void showFullScreenDialog();
    }
}

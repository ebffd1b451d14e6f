/*
 * Drives the weight-tracking screen. bindView wires the view's streams so that typed pounds or
 * kilograms update the stored weight and unit and toggle the save button. A unit switch asks the
 * view to redisplay the current weight, and each stock image selection loads the weight asset and
 * uploads it as a tracker entry. The weight and its unit sit in two mutable fields shared by the
 * input handlers and the upload mapper, which reads them only when an asset arrives. The handler
 * classes in this package reach the presenter's state through the static accessors.
 */
package com.elnevex.android.feature.upload.trackers.weight.qualerex;

import ak.Unit;

import app.upload.model.AssetFile;

import app.base.BasePresenter;

import cj.l_2;
import cj.ObservableSource;
import cj.q_2;

import com.elnevex.android.R;

import app.errors.ErrorFilter;

import gj.Disposable;

import nk.Function1;

import ok.Lambda;

import org.threeten.bp.LocalDate;

import app.tracking.types.MeasureUnit;

import app.units.weight.WeightUnit;

import app.upload3.TrackerAssetDownloader;
import app.upload3.TrackerContentUploader;

public final class WeightTrackPresenter extends BasePresenter {
    /**
     * Position of the imperial label in unitOptions, and the index the unit selection stream
     * reports for imperial; fixed at 1.
     */
    private final int imperialIndex;
    private final q_2 ioScheduler;
    private final q_2 uiScheduler;
    private final TrackerAssetDownloader stockImageUseCase;
    private final TrackerContentUploader createTrackerUseCase;
    private final ErrorFilter networkErrorView;
    private final String childName;
    private final String childId;
    private final LocalDate taggedDate;
    /**
     * Position of the metric label. Nothing assigns it, so it stays at the int default 0 and
     * matches unitOptions[0].
     */
    private int metricIndex;
    /**
     * Label string resources in display order: index 0 is metric, index 1 is imperial.
     */
    private final Integer[] unitOptions;
    /**
     * Unit of the last typed weight. It starts as kg and is set by whichever input stream emitted
     * last.
     */
    private WeightUnit weightUnit;
    /**
     * Last typed value, held in the unit named by weightUnit with no conversion. It stays 0.0
     * until the first input, which keeps save disabled.
     */
    private double weight;

    public WeightTrackPresenter(
        q_2 uiScheduler,
        q_2 ioScheduler,
        TrackerAssetDownloader stockImageUseCase,
        TrackerContentUploader createTrackerUseCase,
        ErrorFilter networkErrorView,
        String childName,
        String childId,
        LocalDate taggedDate
    ) {
        super();
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.stockImageUseCase = stockImageUseCase;
        this.createTrackerUseCase = createTrackerUseCase;
        this.networkErrorView = networkErrorView;
        this.childName = childName;
        this.childId = childId;
        this.taggedDate = taggedDate;
        this.unitOptions = new Integer[]{R.string.upload_details_tracker_metric, R.string.upload_details_tracker_imperial};
        this.imperialIndex = 1;
        this.weightUnit = WeightUnit.kg;
    }

    // Saving is only possible once a non-zero weight has been entered.
    private final void updateSaveButton() {
        // This is an exact comparison: a typed 0 or -0.0 both count as empty and disable save,
        // while 0.01 enables it.
        if (this.weight == 0.0) {
            ((WeightTrackView) getView()).disableSave();
        } else {
            ((WeightTrackView) getView()).enableSave();
        }
    }

    // Accessors used by the handler classes of this screen.
    public static final LocalDate getTaggedDate(WeightTrackPresenter presenter) {
        return presenter.taggedDate;
    }

    public static final WeightUnit getWeightUnit(WeightTrackPresenter presenter) {
        return presenter.weightUnit;
    }

    public static final double getWeight(WeightTrackPresenter presenter) {
        return presenter.weight;
    }

    public static final String getChildId(WeightTrackPresenter presenter) {
        return presenter.childId;
    }

    public static final String getChildName(WeightTrackPresenter presenter) {
        return presenter.childName;
    }

    public static final TrackerContentUploader getTrackerUseCase(WeightTrackPresenter presenter) {
        return presenter.createTrackerUseCase;
    }

    public static final ErrorFilter getNetworkErrorView(WeightTrackPresenter presenter) {
        return presenter.networkErrorView;
    }

    private static final void finishView(WeightTrackView view, Object value) {
        view.finish();
    }

    /**
     * Each forwarder hands the emitted value to its handler's invoke. All of them except
     * mapStockImageRequest discard the Unit it returns.
     */
    private static final void forwardMetricInput(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static final void forwardPoundsInput(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static final void forwardKilogramsInput(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static final void forwardUnitSelection(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static final void hideLoadingOn(WeightTrackView view, Object value) {
        view.hideLoading();
    }

    /**
     * Ignores the selection value and asks the asset downloader for the weight asset again on
     * every selection.
     */
    private static final ObservableSource loadStockImages(WeightTrackPresenter presenter, Object value) {
        return presenter.stockImageUseCase.getWeightAsset().u();
    }

    /**
     * Casts the handler's result back to a source, so that the tracker upload can follow the asset
     * load in the chain.
     */
    private static final ObservableSource mapStockImageRequest(Function1 handler, Object value) {
        return (ObservableSource) handler.invoke(value);
    }

    private static final void forwardWeightSave(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static final void forwardError(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * Attaches the view, fills the fixed title and unit labels, starts with save disabled, and
     * subscribes to each view stream. Every subscription goes through addDisposable.
     */
    public void bindView(final WeightTrackView view) {
        super.attachView(view);
        view.setTitle(R.string.upload_details_title_weight);
        // With metricIndex 0 and imperialIndex 1, this passes the metric and then the imperial
        // label resource.
        view.setUnitOptions((this.unitOptions[this.metricIndex]).intValue(), (this.unitOptions[this.imperialIndex]).intValue());
        // Matches the initial weight of 0.0; updateSaveButton takes over once a value is typed.
        view.disableSave();
        Disposable disposable = view.getBackClicks().subscribe((v) -> {
            finishView(view, v);
        });
        this.addDisposable(disposable);
        l_2 changes = view.getMetricInputChanges();
        // Metric input emissions are treated as Boolean association results, not as weights: true
        // leads straight to the success screen.
        Function1 associationHandler = new OnAssociationChecked(view, this);
        disposable = changes.subscribe((v) -> {
            forwardMetricInput(associationHandler, v);
        });
        this.addDisposable(disposable);
        changes = view.getPoundsInputChanges();
        // As a local class, this handler writes the presenter's fields directly. A pounds value of
        // 150.0 sets weight to 150.0 and the unit to lb, then enables save.
        final class PoundsChangeHandler extends Lambda implements Function1 {
            public final void onPoundsChanged(Double value) {
                WeightTrackPresenter presenter = WeightTrackPresenter.this;
                // Unboxing a null Double throws here, so the stream must emit numbers only.
                presenter.weight = value;
                presenter.weightUnit = WeightUnit.lb;
                updateSaveButton();
            }

            @Override
            public Object invoke(Object value) {
                this.onPoundsChanged((Double) value);
                return Unit.INSTANCE;
            }

            PoundsChangeHandler() {
                super(1);
            }
        }

        Function1 poundsHandler = new PoundsChangeHandler();
        disposable = changes.subscribe((v) -> {
            forwardPoundsInput(poundsHandler, v);
        });
        this.addDisposable(disposable);
        changes = view.getKilogramsInputChanges();
        final class KilogramsChangeHandler extends Lambda implements Function1 {
            public final void onKilogramsChanged(Double value) {
                WeightTrackPresenter presenter = WeightTrackPresenter.this;
                presenter.weight = value;
                // Works like the pounds handler but tags the value as kg. Typing 70.0 kg after
                // 150.0 lb replaces both fields, so only the latest input counts.
                presenter.weightUnit = WeightUnit.kg;
                updateSaveButton();
            }

            @Override
            public Object invoke(Object value) {
                this.onKilogramsChanged((Double) value);
                return Unit.INSTANCE;
            }

            KilogramsChangeHandler() {
                super(1);
            }
        }

        Function1 kilogramsHandler = new KilogramsChangeHandler();
        disposable = changes.subscribe((v) -> {
            forwardKilogramsInput(kilogramsHandler, v);
        });
        this.addDisposable(disposable);
        changes = view.getUnitSelectionChanges();
        final class UnitSelectionHandler extends Lambda implements Function1 {
            /**
             * Only a real switch redisplays. Index 1 while the value is in kg calls
             * showImperialWeight, and index 0 while it is in lb calls showMetricWeight, each with
             * the raw stored number. A null index, or choosing the unit the value already has,
             * does nothing. weightUnit itself is not changed here.
             */
            public final void onUnitSelected(Integer selectedIndex) {
                if (selectedIndex != null) {
                    int selectedUnitIndex = selectedIndex;
                    if (selectedUnitIndex == imperialIndex && weightUnit == WeightUnit.kg) {
                        view.showImperialWeight(weight);
                        return;
                    }
                }

                if (selectedIndex != null) {
                    int selectedUnitIndex = selectedIndex;
                    if (selectedUnitIndex == metricIndex && weightUnit == WeightUnit.lb) {
                        view.showMetricWeight(weight);
                    }
                }

            }

            @Override
            public Object invoke(Object value) {
                this.onUnitSelected((Integer) value);
                return Unit.INSTANCE;
            }

            UnitSelectionHandler() {
                super(1);
            }
        }

        Function1 unitSelectionHandler = new UnitSelectionHandler();
        disposable = changes.subscribe((v) -> {
            forwardUnitSelection(unitSelectionHandler, v);
        });
        this.addDisposable(disposable);
        // Each stock image selection passes a step given the UI scheduler and hides the loading
        // state. It then passes a step given the IO scheduler and is replaced by a weight asset
        // request.
        l_2 saveRequests = view.getStockImageSelections().K(this.uiScheduler).o((v) -> {
            hideLoadingOn(view, v);
        }).K(this.ioScheduler).u((v) -> {
            return loadStockImages(this, v);
        });
        final class StockImageTrackerMapper extends Lambda implements Function1 {
            /**
             * Reads the child id, tagged date, weight and unit at the moment the asset arrives, so
             * a later edit affects the next upload. A weight of 72.5 in kg is sent as the strings
             * "72.5" and "kg".
             */
            public final ObservableSource createTracker(AssetFile stockImage) {
                return getTrackerUseCase(WeightTrackPresenter.this).uploadTrackerImage(stockImage, getTaggedDate(WeightTrackPresenter.this), getChildId(WeightTrackPresenter.this), String.valueOf(getWeight(WeightTrackPresenter.this)), getWeightUnit(WeightTrackPresenter.this).name(), MeasureUnit.Weight).u();
            }

            @Override
            public Object invoke(Object value) {
                return this.createTracker((AssetFile) value);
            }

            StockImageTrackerMapper() {
                super(1);
            }
        }

        Function1 trackerMapper = new StockImageTrackerMapper();
        // The upload source replaces each asset, and its results then pass a step given the UI
        // scheduler before the error and success handlers, which call the view.
        saveRequests = saveRequests.u((v) -> {
            return mapStockImageRequest(trackerMapper, v);
        }).K(this.uiScheduler);
        // The error handler is attached through m before M, so upload failures reach
        // OnUploadError. The final subscribe supplies only a success consumer.
        Function1 errorHandler = new OnUploadError(view, this);
        saveRequests = saveRequests.m((v) -> {
            forwardError(errorHandler, v);
        }).M();
        Function1 successHandler = new OnContentCreated(view);
        // Each successful creation goes to OnContentCreated.
        disposable = saveRequests.subscribe((v) -> {
            forwardWeightSave(successHandler, v);
        });
        this.addDisposable(disposable);
    }

    /**
     * Contract the presenter needs from its screen. The l_2 getters are the input streams that
     * bindView subscribes to once, and the void methods are the commands the presenter and its
     * handlers call back.
     */
    public interface WeightTrackView {
        void setTitle(int titleRes);

        void setUnitOptions(int metricLabelRes, int imperialLabelRes);

        void showMetricWeight(double weight);

        void showImperialWeight(double weight);

        /**
         * Each emission starts one asset load followed by one tracker upload.
         */
        l_2 getStockImageSelections();

        /**
         * Emits Boolean values, which OnAssociationChecked casts.
         */
        l_2 getMetricInputChanges();

        /**
         * The pounds and kilograms streams emit Double values.
         */
        l_2 getPoundsInputChanges();

        l_2 getKilogramsInputChanges();

        /**
         * Emits the selected unit index: 0 for metric, 1 for imperial, or null, which is ignored.
         */
        l_2 getUnitSelectionChanges();

        l_2 getBackClicks();

        void setLoading(boolean loading);

        void hideLoading();

        void showUploadError();

        void navigateToSuccess(String childName);

        void finish();

        void disableSave();

        void enableSave();
    }
}

/*
 * Drives a height editing screen. The constructor parses the starting value and unit, and bindView
 * pushes them to the view and subscribes to its close, dismiss, picker, unit and save streams,
 * handing each subscription to addDisposable. Picker changes overwrite the shared height and unit
 * fields together and decide whether saving is allowed. A save click sends the current height and
 * unit name to the transformation repository, and a failure resets the saving state and reports
 * errors the error filter does not accept.
 */
package com.elnevex.android.feature.detailview.editheight;

import ak.Unit;

import app.errors.ErrorFilter;

import app.errorreport.ErrorReporter;

import app.albums.TransformationRepository;

import app.base.BasePresenter;

import app.tracking.types.MeasureUnit;

import cj.l_2;
import cj.q_2;

import com.elnevex.android.R;

import gj.Disposable;

import java.util.Locale;

import measure.ImperialHeight;
import measure.MetricHeight;
import measure.UnitSystem;

import logging.Logger;

public final class EditHeightPresenter extends BasePresenter {
    private final q_2 uiScheduler;
    private final q_2 ioScheduler;
    private final ErrorFilter networkErrorView;
    private final TransformationRepository transformationsRepository;
    private final String contentId;
    private final String initialValue;
    private final String initialUnit;

    /**
     * Holds the current value in whatever unit the unit field names; the picker handlers always
     * set both together, so the save call sends a matching pair.
     */
    private double height;
    private UnitSystem unit;

    /**
     * Resource ids for the unit picker, indexed by metricIndex (0) and imperialIndex (1);
     * selectedUnitIndex and the unitSelections handler use the same numbering.
     */
    private final Integer[] unitLabels;
    private final int metricIndex = 0;
    private final int imperialIndex = 1;

    public interface EditHeightView {
        void setTitle(int titleRes);

        void setupPickers(
                int metricLabelRes,
                int imperialLabelRes,
                int unitIndex,
                double metricHeight,
                double imperialHeight
        );

        l_2<?> closeClicks();

        l_2<Double> feetChanges();

        l_2<Integer> unitSelections();

        l_2<Double> centimetreChanges();

        l_2<?> saveClicks();

        void enableSave();

        void disableSave();

        void finish();

        void finishAfterSave();

        l_2<Boolean> dismissRequests();

        void setSaving(boolean saving);

        void showCentimetreHeight(double height);

        void showImperialHeight(double height);

        void showGenericError();

        void showProgress();
    }

    public EditHeightPresenter(
            q_2 uiScheduler,
            q_2 ioScheduler,
            ErrorFilter networkErrorView,
            TransformationRepository transformationsRepository,
            String contentId,
            String initialValue,
            String initialUnit
    ) {
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.networkErrorView = networkErrorView;
        this.transformationsRepository = transformationsRepository;
        this.contentId = contentId;
        this.initialValue = initialValue;
        this.initialUnit = initialUnit;

        unitLabels = new Integer[]{
                R.string.upload_details_tracker_metric,
                R.string.upload_details_tracker_imperial
        };
        // A non-numeric initialValue throws NumberFormatException here; for example "180" gives
        // 180.0.
        height = Double.parseDouble(initialValue);

        // Lower-casing with Locale.ROOT maps "CM" or "Cm" to the constant cm whatever the device
        // locale is; a name matching no constant makes valueOf throw IllegalArgumentException.
        unit = UnitSystem.valueOf(initialUnit.toLowerCase(Locale.ROOT));
    }

    public void bindView(EditHeightView view) {
        super.attachView(view);
        view.setTitle(R.string.upload_details_title_height);
        // Both picker values come from initialValue, each converted when the parsed unit differs;
        // the unit index passed is 0 for cm and 1 otherwise.
        view.setupPickers(unitLabels[metricIndex], unitLabels[imperialIndex], selectedUnitIndex(), toCentimetreValue(), toFeetValue());

        // Save starts disabled; only updateSaveState, run from the picker handlers, turns it on.
        view.disableSave();

        Disposable closeDisposable = view.closeClicks()
                .subscribe(__ -> view.finish());
        addDisposable(closeDisposable);

        Disposable saveCompleteSubscription = view.dismissRequests()
                .subscribe(saveComplete -> {
                    // Only a true emission finishes the screen; false is ignored.
                    if (saveComplete) {
                        view.finishAfterSave();
                    }
                });
        addDisposable(saveCompleteSubscription);

        Disposable feetChangeDisposable = view.feetChanges()
                .subscribe(feet -> {
                    // A feet change also switches the unit to ft, so the next save sends e.g.
                    // "5.9" with "ft" rather than mixing the value with the old unit.
                    height = feet;
                    unit = UnitSystem.ft;
                    updateSaveState();
                });
        addDisposable(feetChangeDisposable);

        Disposable centimetreChangeDisposable = view.centimetreChanges()
                .subscribe(centimetre -> {
                    height = centimetre;
                    unit = UnitSystem.cm;
                    updateSaveState();
                });
        addDisposable(centimetreChangeDisposable);

        Disposable unitChangeDisposable = view.unitSelections()
                .subscribe(selectedUnitIndex -> {
                    // Acts only when the selected index and the stored unit disagree: index 1 with
                    // cm calls showCentimetreHeight, index 0 with ft calls showImperialHeight, and
                    // matching pairs do nothing.
                    if (selectedUnitIndex == imperialIndex && unit == UnitSystem.cm) {
                        view.showCentimetreHeight(height);
                    } else if (selectedUnitIndex == metricIndex && unit == UnitSystem.ft) {
                        view.showImperialHeight(height);
                    }
                });
        addDisposable(unitChangeDisposable);

        // showProgress runs on uiScheduler, the repository call on ioScheduler, and the result and
        // error handling back on uiScheduler. height and unit are read when flatMap runs, so the
        // latest picker values are sent, e.g. "180.0" and "cm" from unit.name().
        Disposable saveDisposable = view.saveClicks()
                .observeOn(uiScheduler)
                .doOnNext(__ -> view.showProgress())
                .observeOn(ioScheduler)
                .flatMap(__ -> transformationsRepository.editTransformation(
                        contentId,
                        String.valueOf(height),
                        unit.name(),
                        MeasureUnit.Height).toObservable())
                .observeOn(uiScheduler)
                .doOnError(throwable -> {
                    // The saving flag is cleared first. Only errors that networkErrorView does not
                    // accept are reported and shown as a generic error, but every error is logged.
                    // retry comes after this handler, so these effects run once per failure before
                    // the chain resubscribes.
                    view.setSaving(false);
                    if (!networkErrorView.accepts(throwable)) {
                        ErrorReporter.report(throwable);
                        view.showGenericError();
                    }
                    Logger.d(throwable);
                })
                .retry()
                .subscribe(__ -> view.setSaving(true));
        addDisposable(saveDisposable);

        // Shows the parsed height in the picker that matches its unit, once all subscriptions
        // exist.
        if (unit == UnitSystem.cm) {
            view.showCentimetreHeight(height);
        } else if (unit == UnitSystem.ft) {
            view.showImperialHeight(height);
        }
    }

    private void updateSaveState() {
        // Only exactly zero disables saving; any other value, negative included, enables it.
        if (height == 0) {
            ((EditHeightView) getView()).disableSave();
        } else {
            ((EditHeightView) getView()).enableSave();
        }
    }

    /**
     * Called from bindView before any picker change, so unit is still the parsed one: it returns
     * initialValue as is for ft, otherwise converts it from centimetres through ImperialHeight.
     */
    private double toFeetValue() {
        double feetValue;

        if (unit == UnitSystem.ft) {
            feetValue = Double.parseDouble(initialValue);
        } else {
            ImperialHeight imperialHeight = new ImperialHeight(0, 0, 0.0);
            imperialHeight.setFromCentimeters(Double.parseDouble(initialValue));
            feetValue = imperialHeight.toFeetDecimal();
        }

        return feetValue;
    }

    /**
     * Mirrors toFeetValue: it returns initialValue as is for cm, otherwise converts it from feet
     * through MetricHeight.
     */
    private double toCentimetreValue() {
        double centimetreValue;

        if (unit == UnitSystem.cm) {
            centimetreValue = Double.parseDouble(initialValue);
        } else {
            MetricHeight metricHeight = new MetricHeight(0, 0);
            metricHeight.setFromFeet(Double.parseDouble(initialValue));
            centimetreValue = metricHeight.toCentimeters();
        }

        return centimetreValue;
    }

    /**
     * cm maps to metricIndex (0); every other unit maps to imperialIndex (1).
     */
    private int selectedUnitIndex() {
        return unit == UnitSystem.cm ? metricIndex : imperialIndex;
    }
}

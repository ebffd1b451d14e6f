/*
 * Drives a weight-editing screen. The constructor parses the starting value and unit, and bindView
 * prepares the attached EditWeightView's unit picker, then subscribes to its inputs. Pound and
 * kilogram inputs overwrite the shared weight and unit fields, which the done-button state, unit
 * switching and the save call all read. Saving sends the current weight and unit name through
 * TransformationRepository.editTransformation for contentId, and reports failures that the error
 * filter does not accept. updateDoneButton reaches the view through getView(), so it only works
 * after attachView has run in bindView.
 */
package com.elnevex.android.feature.detailview.editweight;

import ak.Unit;

import app.albums.TransformationRepository;
import app.base.BasePresenter;
import app.errorreport.ErrorReporter;
import app.errors.ErrorFilter;
import app.tracking.types.MeasureUnit;
import app.units.weight.DecimalWeight;
import app.units.weight.StoneAndPounds;
import app.units.weight.WeightUnit;

import cj.l_2;
import cj.q_2;

import com.elnevex.android.R;

import java.util.Locale;

import logging.Logger;

public final class EditWeightPresenter extends BasePresenter {

  private final q_2 uiScheduler;
  private final q_2 ioScheduler;
  /**
   * Decides which save failures count as handled: failures it accepts are only logged, while the
   * rest are also reported and shown as a generic error.
   */
  private final ErrorFilter networkErrorView;
  private final TransformationRepository transformationsRepository;
  private final String contentId;
  /**
   * Kept as the raw string so that both prefill conversions start from the value the screen opened
   * with, not from later edits.
   */
  private final String initialValue;
  private final String initialUnit;

  /**
   * Indexed by picker position: 0 holds the metric label and 1 the imperial label, matching
   * metricIndex and imperialIndex.
   */
  private final Integer[] unitLabels = {R.string.upload_details_tracker_metric,
      R.string.upload_details_tracker_imperial};

  private final int imperialIndex = 1;
  /**
   * Never assigned, so it keeps Java's default of 0.
   */
  private int metricIndex;

  /**
   * The last weight entered, in the unit held by unit; both change together on each pound or
   * kilogram input.
   */
  private double weight;
  private WeightUnit unit;

  public EditWeightPresenter(q_2 uiScheduler,
                             q_2 ioScheduler,
                             ErrorFilter networkErrorView,
                             TransformationRepository transformationsRepository, String contentId,
                             String initialValue, String initialUnit) {
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.networkErrorView = networkErrorView;
    this.transformationsRepository = transformationsRepository;
    this.contentId = contentId;
    this.initialValue = initialValue;
    this.initialUnit = initialUnit;

    // Double.parseDouble throws on non-numeric text. The unit string is lower-cased before
    // valueOf, so "KG" and "kg" both select WeightUnit.kg.
    weight = Double.parseDouble(initialValue);
    unit = WeightUnit.valueOf(initialUnit.toLowerCase(Locale.ROOT));
  }

  private void updateDoneButton() {
    // Only an exact 0.0 disables Done; any other value, including a negative one, enables it.
    if (weight == 0.0) {
      ((EditWeightView) getView()).disableDone();
    } else {
      ((EditWeightView) getView()).enableDone();
    }
  }

  // The initial value is converted when it was not entered in pounds.
  private double getWeightInPounds() {
    // When unit is anything other than lb, initialValue is read as kilograms, and the result of
    // StoneAndPounds.getPounds() after setFromKilograms is returned.
    if (unit == WeightUnit.lb) {
      return Double.parseDouble(initialValue);
    } else {
      var stoneAndPounds = new StoneAndPounds();
      stoneAndPounds.setFromKilograms(Double.parseDouble(initialValue));
      return stoneAndPounds.getPounds();
    }
  }

  // The initial value is converted when it was not entered in kilograms.
  private double getWeightInKilograms() {
    // Any unit other than kg means initialValue is read as pounds and converted with
    // DecimalWeight.setFromPounds.
    if (unit == WeightUnit.kg) {
      return Double.parseDouble(initialValue);
    } else {
      var kilograms = new DecimalWeight();
      kilograms.setFromPounds(Double.parseDouble(initialValue));
      return kilograms.getValue();
    }
  }

  /**
   * Maps the current unit to a picker position: kg gives metricIndex (0), and anything else gives
   * imperialIndex (1).
   */
  private int getUnitIndex() {
    return unit == WeightUnit.kg ? metricIndex : imperialIndex;
  }

  public void bindView(EditWeightView view) {
    super.attachView(view);

    view.setTitle(R.string.upload_details_title_weight);
    // The picker receives both prefills at once. For example, opening with "70" and "kg" passes
    // index 0, 70 kilograms and the pound conversion of 70, so either unit can be shown without
    // another lookup.
    view.setupPicker(unitLabels[metricIndex], unitLabels[imperialIndex], getUnitIndex(),
        getWeightInKilograms(), getWeightInPounds());
    // Done starts disabled whatever the initial weight; only a later pound or kilogram input
    // re-evaluates it through updateDoneButton.
    view.disableDone();

    var doneViewScreenSubscription = view.observeDoneClicks().subscribe(it -> view.finish());
    addDisposable(doneViewScreenSubscription);

    // A false request is ignored; only true dismisses the view.
    var dismissViewScreenSubscription = view.observeDismissRequests().subscribe(dismiss -> {
      if (dismiss) {
        view.dismissView();
      }
    });
    addDisposable(dismissViewScreenSubscription);

    // Entering pounds switches the stored unit to lb, so a later save sends "lb" with this number.
    var poundInputSubscription = view.observePoundsInput().subscribe(pounds -> {
      weight = pounds;
      unit = WeightUnit.lb;

      updateDoneButton();
    });
    addDisposable(poundInputSubscription);

    var kilogramInputSubscription = view.observeKilogramsInput().subscribe(kilograms -> {
      weight = kilograms;
      unit = WeightUnit.kg;

      updateDoneButton();
    });
    addDisposable(kilogramInputSubscription);

    var unitChangedSubscription = view.observeUnitSelection().subscribe(unitIndex -> {
      // Null indices are ignored, and so is a selection that matches the unit the weight was
      // entered in. In the other case the stored weight is passed back to the view unchanged.
      if (unitIndex != null && (unitIndex) == imperialIndex && unit == WeightUnit.kg) {
        view.showKilograms(weight);
      } else if (unitIndex != null && (unitIndex) == metricIndex && unit == WeightUnit.lb) {
        view.showPounds(weight);
      }
    });
    addDisposable(unitChangedSubscription);

    // Save clicks hide any shown error, then call editTransformation with the weight as text and
    // the unit's name, so 72.5 in kg becomes "72.5" and "kg". uiScheduler and ioScheduler are
    // passed into the chain around the repository call.
    var saveSubscription = view.observeSaveClicks().K(uiScheduler).o(it -> view.hideError())
        .K(ioScheduler).u(
            it -> transformationsRepository.editTransformation(contentId, String.valueOf(weight),
                unit.name(), MeasureUnit.Weight).u()).K(uiScheduler)
        .m(e -> {
          // Loading is switched off on every failure. Failures the filter accepts skip both
          // reporting and the generic error, but every failure is logged.
          view.setLoading(false);
          if (!networkErrorView.accepts(e)) {
            ErrorReporter.report(e);
            view.showGenericError();
          }
          Logger.d(e);
        }).M().subscribe(it -> view.setLoading(true));

    addDisposable(saveSubscription);

    // This last step shows the starting weight in its own unit, after all subscriptions are in
    // place.
    if (unit == WeightUnit.kg) {
      view.showKilograms(weight);
    } else if (unit == WeightUnit.lb) {
      view.showPounds(weight);
    }
  }

  /**
   * The screen contract the presenter drives: the observe methods supply the user events it
   * subscribes to in bindView, and the rest are UI commands it calls.
   */
  public interface EditWeightView {

    l_2<?> observeDoneClicks();

    l_2<Double> observePoundsInput();

    l_2<Double> observeKilogramsInput();

    l_2<Boolean> observeDismissRequests();

    void showPounds(double pounds);

    void showKilograms(double kg);

    /**
     * currentSelectedIndex is 0 for metric or 1 for imperial; both prefill values are
     * initialValue, converted where its unit differs.
     */
    void setupPicker(int metricLabel, int imperialLabel, int currentSelectedIndex,
                     double prefillKilograms, double prefillPounds);

    void setTitle(int title);

    void disableDone();

    void enableDone();

    void dismissView();

    /**
     * Emits picker positions, which the presenter compares against metricIndex (0) and
     * imperialIndex (1); null values are tolerated.
     */
    l_2<Integer> observeUnitSelection();

    l_2<?> observeSaveClicks();

    void setLoading(boolean loading);

    void showGenericError();

    void hideError();

    void finish();
  }
}

/*
 * Shows a height as two NumberPickers, one for centimetres and one for tenths, and acts as the
 * view of a HeightPickerPresenter. User picks flow into cmSubject and mmSubject, which the
 * presenter reads through cmChanges and mmChanges. The presenter's showHeight output goes to
 * heightSubject for heightChanges callers. Values passed to setHeight flow through imperialChanges
 * back to the presenter. The fragment must be created with Companion.newInstance, because onCreate
 * reads the starting height from its arguments.
 */
package app.heightpicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.elnevex.android.ElneVexApplication;

import app.base.BaseHostFragment;
import app.databinding.MetricHeightBinding;
import app.heightpicker.HeightPickerPresenter.HeightPickerView;

public final class HeightPickerFragment extends BaseHostFragment<HeightPickerView,
    MetricHeightBinding>
    implements HeightPickerView {

  public static final Companion Companion = new Companion(null);

  /**
   * heightSubject carries each metric height the presenter pushes and is exposed to outside
   * callers by heightChanges.
   */
  private final yj.b_2 heightSubject;
  private final yj.b_2 cmSubject;
  private final yj.b_2 mmSubject;
  private final yj.a_2 imperialSubject;
  public HeightPickerPresenter presenter;

  public HeightPickerFragment() {
    this.heightSubject = yj.b_2.q0();
    this.cmSubject = yj.b_2.q0();
    this.mmSubject = yj.b_2.q0();
    this.imperialSubject = yj.a_2.q0();
  }

  @Override
  public MetricHeightBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    return MetricHeightBinding.inflate(inflater, container, false);
  }

  @Override public HeightPickerPresenter getScreenLifecycle() {
    return this.presenter;
  }

  @Override public cj.l_2 cmChanges() {
    return this.cmSubject;
  }

  @Override public cj.l_2 mmChanges() {
    return this.mmSubject;
  }

  @Override public cj.l_2 imperialChanges() {
    return this.imperialSubject;
  }

  public final cj.l_2 heightChanges() {
    return this.heightSubject;
  }

  @Override public void showHeight(double metricValue) {
    this.heightSubject.b(metricValue);
  }

  /**
   * The presenter reads these values as feet, converts them and moves both pickers. It does not
   * call showHeight for them, so heightChanges does not emit after setHeight.
   */
  public final void setHeight(double value) {
    this.imperialSubject.b(value);
  }

  /**
   * requireArguments fails when no arguments were set. The key must match the one written in
   * Companion.newInstance; if it is absent, getDouble yields 0.0.
   */
  private final void injectDependencies() {
    DaggerPickerComponent.builder()
      .setAppComponent(ElneVexApplication.getApplicationComponent())
      .setModule(new PresenterModule(this.requireArguments().getDouble("ARG_STARTING_HEIGHT")))
      .build()
      .inject(this);
  }

  /**
   * The first child is made INVISIBLE, so it keeps its layout space.
   */
  private final void hideFirstChild(NumberPicker picker) {
    View childAt = picker.getChildAt(0);
    childAt.setVisibility(View.INVISIBLE);
  }

  /**
   * The range is set before setValue so the starting value is checked against the new bounds, not
   * the old ones. The listener only forwards later user scrolls, because NumberPicker.setValue
   * does not notify it.
   */
  @Override public void showCmPicker(int min, int max, int centimeterValue) {
    this.getBinding().cmPicker.setMinValue(min);
    this.getBinding().cmPicker.setMaxValue(max);
    this.getBinding().cmPicker.setOnValueChangedListener((picker, oldValue, newValue) -> {
      onCmValueChanged(this, picker, oldValue, newValue);
    });
    NumberPicker cmPicker = this.getBinding().cmPicker;
    this.hideFirstChild(cmPicker);
    this.getBinding().cmPicker.setValue(centimeterValue);
  }

  private static final void onCmValueChanged(HeightPickerFragment fragment, NumberPicker picker, int oldValue, int newValue) {
    fragment.cmSubject.b(newValue);
  }

  /**
   * Each picker index is rendered through the string resource cmFormatter, with the index as its
   * single format argument.
   */
  private static final String formatMmValue(HeightPickerFragment fragment, int cmFormatter, int mm) {
    return fragment.getString(cmFormatter, mm);
  }

  private static final void onMmValueChanged(HeightPickerFragment fragment, NumberPicker picker, int oldValue, int newValue) {
    fragment.mmSubject.b(newValue);
  }

  /**
   * With the formatter in place, the labels for the range 0 to 9 come from the cmFormatter
   * resource instead of bare digits.
   */
  @Override public void showMmPicker(int min, int max, int cmFormatter, int mmValue) {
    this.getBinding().mmPicker.setMinValue(min);
    this.getBinding().mmPicker.setMaxValue(max);
    this.getBinding().mmPicker.setFormatter((mm) -> {
      return formatMmValue(this, cmFormatter, mm);
    });
    this.getBinding().mmPicker.setOnValueChangedListener((picker, oldValue, newVal) -> {
      onMmValueChanged(this, picker, oldValue, newVal);
    });
    NumberPicker mmPicker = this.getBinding().mmPicker;
    this.hideFirstChild(mmPicker);
    this.getBinding().mmPicker.setValue(mmValue);
  }

  @Override public void setMmValue(int value) {
    this.getBinding().mmPicker.setValue(value);
  }

  @Override public void setCmValue(int value) {
    this.getBinding().cmPicker.setValue(value);
  }

  /**
   * Injection runs before super.onCreate, so the presenter is already set for any use that starts
   * there.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    this.injectDependencies();
    super.onCreate(savedInstanceState);
  }

  /**
   * bindView subscribes again each time it is called, so the isViewAttached check prevents
   * duplicate subscriptions when the view is recreated while the presenter is still attached.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (!this.getScreenLifecycle().isViewAttached()) {
      this.getScreenLifecycle().bindView(this);
    }
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * The marker argument is ignored; this constructor only delegates to the private one.
     */
    public Companion(ok.g_2 marker) {
      this();
    }

    public final HeightPickerFragment newInstance(double startingHeight) {
      HeightPickerFragment fragment = new HeightPickerFragment();
      Bundle arguments = new Bundle();
      arguments.putDouble("ARG_STARTING_HEIGHT", startingHeight);
      fragment.setArguments(arguments);
      return fragment;
    }
  }
}

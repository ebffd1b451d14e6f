/*
 * Shows an imperial height as three NumberPickers (feet, inches and a fraction) and serves as the
 * HeightPickerView for HeightPickerPresenter. The presenter configures each picker through the
 * show methods. Every user change then goes out as the picker's new value on that picker's own
 * subject, which the presenter subscribes to. The presenter answers with publishHeight, which is
 * emitted on heightSubject and read by outside code through getHeightChanges. Outside code pushes
 * a metric value in through setHeight, and the presenter moves the pickers with setFeet, setInches
 * and setFraction. The starting height travels from newInstance through the arguments into
 * HeightPickerModule.
 */
package height.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import app.base.BaseHostFragment;
import app.databinding.ImperialHeightBinding;

import cj.l_2;

import com.elnevex.android.ElneVexApplication;

import ok.DefaultConstructorMarker;
import ok.Intrinsics;

import yj.BehaviorSubject;
import yj.b_2;

public final class HeightPickerFragment extends BaseHostFragment<HeightPickerPresenter.HeightPickerView, ImperialHeightBinding>
        implements HeightPickerPresenter.HeightPickerView {
    public static final Companion Companion = new Companion(null);
    public HeightPickerPresenter presenter;
    /**
     * Outward stream of heights computed by the presenter, exposed through getHeightChanges.
     */
    private final b_2 heightSubject;
    private final b_2 inchesSubject;
    private final b_2 feetSubject;
    private final b_2 fractionSubject;
    /**
     * Inward stream of metric heights from setHeight; the presenter's metric listener turns each
     * one back into picker positions.
     */
    private final BehaviorSubject metricSubject;

    public HeightPickerFragment() {
        // All five subjects exist from construction, before any view or presenter, so subscribers
        // can attach whenever attachView or outside code runs.
        b_2 publishSubjectCreate = b_2.create();
        Intrinsics.checkNotNullExpressionValue(publishSubjectCreate, "create(...)");
        this.heightSubject = publishSubjectCreate;
        b_2 publishSubjectCreate2 = b_2.create();
        Intrinsics.checkNotNullExpressionValue(publishSubjectCreate2, "create(...)");
        this.feetSubject = publishSubjectCreate2;
        b_2 publishSubjectCreate3 = b_2.create();
        Intrinsics.checkNotNullExpressionValue(publishSubjectCreate3, "create(...)");
        this.inchesSubject = publishSubjectCreate3;
        b_2 publishSubjectCreate4 = b_2.create();
        Intrinsics.checkNotNullExpressionValue(publishSubjectCreate4, "create(...)");
        this.fractionSubject = publishSubjectCreate4;
        BehaviorSubject behaviorSubjectCreate = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(behaviorSubjectCreate, "create(...)");
        this.metricSubject = behaviorSubjectCreate;
    }

    private static final String onViewCreated$lambda$0(HeightPickerFragment this$0, int label, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Formats a picker value with the label resource as a format string, for example 5 with
        // the inches formatter that the presenter passes.
        return this$0.getString(label, Integer.valueOf(i));
    }

    private static final void onViewCreated$lambda$1(HeightPickerFragment this$0, NumberPicker numberPicker, int i, int i2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // i2 is the picker's new value; the old value i is dropped.
        this$0.inchesSubject.onNext(Integer.valueOf(i2));
    }

    private static final String onViewCreated$lambda$2(HeightPickerFragment this$0, int label, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.getString(label, Integer.valueOf(i));
    }

    private static final void onViewCreated$lambda$3(HeightPickerFragment this$0, NumberPicker numberPicker, int i, int i2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.feetSubject.onNext(Integer.valueOf(i2));
    }

    private static final void onViewCreated$lambda$4(HeightPickerFragment this$0, NumberPicker numberPicker, int i, int i2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Sends the picker position, not a fraction value; the presenter looks up the value by
        // that position.
        this$0.fractionSubject.onNext(Integer.valueOf(i2));
    }

    @Override // height.picker.HeightPickerPresenter.HeightPickerView
    public l_2 metricChanges() {
        return this.metricSubject;
    }

    @Override // height.picker.HeightPickerPresenter.HeightPickerView
    public void setInches(int inches) {
        // NumberPicker.setValue does not call the change listener, so values pushed by the
        // presenter do not come back through inchesSubject.
        getBinding().inchesPicker.setValue(inches);
    }

    @Override // height.picker.HeightPickerPresenter.HeightPickerView
    public void setFeet(int feet) {
        getBinding().feetPicker.setValue(feet);
    }

    public final void setHeight(double metric) {
        // Callers feed metric heights here; converting them and moving the pickers is left to the
        // presenter's subscription.
        this.metricSubject.onNext(Double.valueOf(metric));
    }

    @Override // height.picker.HeightPickerPresenter.HeightPickerView
    public l_2 fractionChanges() {
        return this.fractionSubject;
    }

    @Override // height.picker.HeightPickerPresenter.HeightPickerView
    public void showFractions(String[] fractionValues, int i) {
        Intrinsics.checkNotNullParameter(fractionValues, "fractionValues");
        // The labels replace the picker's numbers, and with min 0 and max length - 1 each position
        // maps to one label; four labels give positions 0 to 3.
        getBinding().fractionPicker.setDisplayedValues(fractionValues);
        getBinding().fractionPicker.setMinValue(0);
        getBinding().fractionPicker.setMaxValue(fractionValues.length - 1);
        getBinding().fractionPicker.setOnValueChangedListener(
            (numberPicker, i2, i3) -> onViewCreated$lambda$4(this, numberPicker, i2, i3));
        NumberPicker fractionPicker = getBinding().fractionPicker;
        Intrinsics.checkNotNullExpressionValue(fractionPicker, "fractionPicker");
        hideFirstChild(fractionPicker);
        // The value is set last, after the range, so the starting position falls inside the new
        // range.
        getBinding().fractionPicker.setValue(i);
    }

    @Override // height.picker.HeightPickerPresenter.HeightPickerView
    public l_2 inchesChanges() {
        return this.inchesSubject;
    }

    @Override // height.picker.HeightPickerPresenter.HeightPickerView
    public void showFeetPicker(int minValue, int maxValue, int startingValue, final int label) {
        // The presenter passes 0 to 8 for feet; min and max go first so the starting value set at
        // the end lies within range.
        getBinding().feetPicker.setMinValue(minValue);
        getBinding().feetPicker.setMaxValue(maxValue);
        // label is a string resource used as a format string, with the picker value as its
        // argument.
        getBinding().feetPicker.setFormatter(i -> onViewCreated$lambda$2(this, label, i));
        getBinding().feetPicker.setOnValueChangedListener(
            (numberPicker, i, i2) -> onViewCreated$lambda$3(this, numberPicker, i, i2));
        NumberPicker feetPicker = getBinding().feetPicker;
        Intrinsics.checkNotNullExpressionValue(feetPicker, "feetPicker");
        hideFirstChild(feetPicker);
        getBinding().feetPicker.setValue(startingValue);
    }

    @Override // height.picker.HeightPickerPresenter.HeightPickerView
    public void setFraction(int position) {
        getBinding().fractionPicker.setValue(position);
    }

    @Override // height.picker.HeightPickerPresenter.HeightPickerView
    public l_2 feetChanges() {
        return this.feetSubject;
    }

    @Override // height.picker.HeightPickerPresenter.HeightPickerView
    public void showInchesPicker(int minValue, int maxValue, int startingValue, final int label) {
        // Same setup as the feet picker, with 0 to 11 passed by the presenter.
        getBinding().inchesPicker.setMinValue(minValue);
        getBinding().inchesPicker.setMaxValue(maxValue);
        getBinding().inchesPicker.setFormatter(i -> onViewCreated$lambda$0(this, label, i));
        getBinding().inchesPicker.setOnValueChangedListener(
            (numberPicker, i, i2) -> onViewCreated$lambda$1(this, numberPicker, i, i2));
        NumberPicker inchesPicker = getBinding().inchesPicker;
        Intrinsics.checkNotNullExpressionValue(inchesPicker, "inchesPicker");
        hideFirstChild(inchesPicker);
        getBinding().inchesPicker.setValue(startingValue);
    }

    // Hides the picker's first child view.
    private final void hideFirstChild(NumberPicker numberPicker) {
        // getChildAt returns null on a picker with no children, which this check then rejects.
        View childAt = numberPicker.getChildAt(0);
        Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
        // INVISIBLE keeps the child's space in the layout.
        childAt.setVisibility(View.INVISIBLE);
    }

    @Override // height.picker.HeightPickerPresenter.HeightPickerView
    public void publishHeight(double height) {
        // Called by the presenter each time the height changes; every subscriber of
        // getHeightChanges receives the value.
        this.heightSubject.onNext(Double.valueOf(height));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the presenter field is set before the base
        // class runs.
        injectDependencies();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Attaches only when no view is attached yet, so a recreated view does not subscribe the
        // presenter twice.
        if (!getScreenLifecycle().isViewAttached()) {
            getScreenLifecycle().attachView(this);
        }
    }

    private final void injectDependencies() {
        // requireArguments throws when no arguments were set, so the fragment must come from
        // newInstance; a missing key yields getDouble's 0.0.
        HeightPickerComponent.builder()
            .appComponent(ElneVexApplication.getApplicationComponent())
            .module(new HeightPickerModule(requireArguments().getDouble("ARG_STARTING_HEIGHT")))
            .build()
            .inject(this);
    }

    @Override // app.base.BaseHostFragment
    public HeightPickerPresenter getScreenLifecycle() {
        HeightPickerPresenter heightPickerPresenter = this.presenter;
        if (heightPickerPresenter != null) {
            return heightPickerPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Outside callers subscribe here to receive each height the presenter publishes.
     */
    public final l_2 getHeightChanges() {
        return this.heightSubject;
    }

    @Override // app.base.BaseHostFragment
    public ImperialHeightBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ImperialHeightBinding imperialHeightBindingInflate = ImperialHeightBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(imperialHeightBindingInflate, "inflate(...)");
        return imperialHeightBindingInflate;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final HeightPickerFragment newInstance(double startingHeightInCentimeters) {
            HeightPickerFragment heightPickerFragment = new HeightPickerFragment();
            Bundle bundle = new Bundle();
            // Same key that injectDependencies reads; changing one means changing both.
            bundle.putDouble("ARG_STARTING_HEIGHT", startingHeightInCentimeters);
            heightPickerFragment.setArguments(bundle);
            return heightPickerFragment;
        }

        private Companion() {
        }
    }
}

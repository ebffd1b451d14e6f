/*
 * Fragment showing two NumberPickers, one for the whole part and one for the decimal digit of a
 * weight, and linking them to WeightPickerPresenter. newInstance stores the starting weight in the
 * arguments, and onCreate reads it back to build the injected presenter. onViewCreated binds the
 * presenter, which calls configureWholePicker and configureDecimalPicker. Picker changes go into
 * per-field subjects that the presenter reads through wholeNumberChanges and decimalChanges, and
 * results come back through publishWeight and the show methods.
 */
package app.weightpicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.elnevex.android.ElneVexApplication;

import app.base.BaseHostFragment;
import app.databinding.MetricWeightBinding;

import cj.l_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import yj.a_2;
import yj.b_2;

public final class WeightPickerFragment extends BaseHostFragment<WeightPickerPresenter.View, MetricWeightBinding> implements WeightPickerPresenter.View {
    public static final Factory Companion = new Factory(null);
    /**
     * Assigned by WeightPickerFragmentBindings during injectComponent; reading it earlier through
     * getScreenLifecycle throws.
     */
    public WeightPickerPresenter presenter;
    /**
     * Carries goal weights given to publishGoal; the presenter reads them as pounds through
     * goalChanges.
     */
    private final a_2 goalSubject;
    private final b_2 decimalSubject;
    private final b_2 weightSubject;
    private final b_2 wholeNumberSubject;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * The starting weight travels in the arguments under ARG_STARTING_WEIGHT, the key
         * injectComponent reads, so it survives fragment recreation.
         */
        public final WeightPickerFragment newInstance(double startingWeight) {
            WeightPickerFragment fragment = new WeightPickerFragment();
            Bundle arguments = new Bundle();
            arguments.putDouble("ARG_STARTING_WEIGHT", startingWeight);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    public WeightPickerFragment() {
        b_2 weightSubjectCreate = b_2.q0();
        Intrinsics.checkNotNullExpressionValue(weightSubjectCreate, "create(...)");
        this.weightSubject = weightSubjectCreate;
        b_2 wholeNumberSubjectCreate = b_2.q0();
        Intrinsics.checkNotNullExpressionValue(wholeNumberSubjectCreate, "create(...)");
        this.wholeNumberSubject = wholeNumberSubjectCreate;
        b_2 decimalSubjectCreate = b_2.q0();
        Intrinsics.checkNotNullExpressionValue(decimalSubjectCreate, "create(...)");
        this.decimalSubject = decimalSubjectCreate;
        a_2 goalSubjectCreate = a_2.q0();
        Intrinsics.checkNotNullExpressionValue(goalSubjectCreate, "create(...)");
        this.goalSubject = goalSubjectCreate;
    }

    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments, so
     * instances should come from newInstance; a bundle lacking the key yields 0.0.
     */
    private final void injectComponent() {
        Bundle arguments = requireArguments();
        WeightPickerComponent.builder().setAppComponent(ElneVexApplication.getApplicationComponent()).setModule(new WeightPickerModule(arguments.getDouble("ARG_STARTING_WEIGHT"))).build().inject(this);
    }

    /**
     * Visibility 4 is View.INVISIBLE, so the picker's first child is hidden but keeps its space in
     * the layout.
     */
    private final void hideFirstChild(NumberPicker picker) {
        View firstChild = picker.getChildAt(0);
        Intrinsics.checkNotNullExpressionValue(firstChild, "getChildAt(...)");
        firstChild.setVisibility(4);
    }

    /**
     * Formats each picker value through the string resource the presenter supplied, with the value
     * as the only format argument.
     */
    private static final String configureDecimalPicker$lambda$1(WeightPickerFragment this$0, int it, int metricWeight) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.getString(it, Integer.valueOf(metricWeight));
    }

    private static final void configureDecimalPicker$lambda$3(WeightPickerFragment this$0, NumberPicker picker, int old, int newVal) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.decimalSubject.b(Integer.valueOf(newVal));
    }

    private static final void configureWholePicker$lambda$2(WeightPickerFragment this$0, NumberPicker picker, int old, int newVal) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.wholeNumberSubject.b(Integer.valueOf(newVal));
    }

    @Override
    public l_2 wholeNumberChanges() {
        return this.wholeNumberSubject;
    }

    @Override
    public void configureDecimalPicker(int min, int max, final int it, int key) {
        getBinding().hgPicker.setMinValue(min);
        getBinding().hgPicker.setMaxValue(max);
        getBinding().hgPicker.setFormatter(metricWeight -> WeightPickerFragment.configureDecimalPicker$lambda$1(this, it, metricWeight));
        // Only user-driven changes reach decimalSubject, because NumberPicker.setValue calls do
        // not fire this listener.
        getBinding().hgPicker.setOnValueChangedListener((picker, old, newVal) -> WeightPickerFragment.configureDecimalPicker$lambda$3(this, picker, old, newVal));
        NumberPicker hgPicker = getBinding().hgPicker;
        Intrinsics.checkNotNullExpressionValue(hgPicker, "hgPicker");
        hideFirstChild(hgPicker);
        // The range is set first because NumberPicker fits the value into its current range;
        // setting the value before setMaxValue could cut it short.
        getBinding().hgPicker.setValue(key);
    }

    @Override
    public l_2 decimalChanges() {
        return this.decimalSubject;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate so presenter is assigned before any later
        // lifecycle step calls getScreenLifecycle.
        injectComponent();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Binds only when the presenter reports no attached view; a second bindView would add
        // another set of subscriptions and reset the pickers to the starting weight.
        if (!getScreenLifecycle().isViewAttached()) {
            getScreenLifecycle().bindView(this);
        }
    }

    @Override
    public WeightPickerPresenter getScreenLifecycle() {
        WeightPickerPresenter weightPickerPresenter = this.presenter;
        if (weightPickerPresenter != null) {
            return weightPickerPresenter;
        }
        // Throws when injection has not run; the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void configureWholePicker(int min, int max, int key) {
        getBinding().weightPicker.setMinValue(min);
        getBinding().weightPicker.setMaxValue(max);
        getBinding().weightPicker.setOnValueChangedListener((picker, old, newVal) -> WeightPickerFragment.configureWholePicker$lambda$2(this, picker, old, newVal));
        NumberPicker weightPicker = getBinding().weightPicker;
        Intrinsics.checkNotNullExpressionValue(weightPicker, "weightPicker");
        hideFirstChild(weightPicker);
        getBinding().weightPicker.setValue(key);
    }

    @Override
    public MetricWeightBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MetricWeightBinding metricWeightBindingInflate = MetricWeightBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(metricWeightBindingInflate, "inflate(...)");
        return metricWeightBindingInflate;
    }

    @Override
    public void showWholeValue(int whole) {
        // setValue does not fire the picker's change listener, so values shown here are not echoed
        // back into wholeNumberSubject.
        getBinding().weightPicker.setValue(whole);
    }

    @Override
    public void showDecimalValue(int decimal) {
        getBinding().hgPicker.setValue(decimal);
    }

    /**
     * Feeds a goal into goalSubject; the presenter converts it from pounds and moves both pickers
     * to match.
     */
    public final void publishGoal(double goal) {
        this.goalSubject.b(Double.valueOf(goal));
    }

    @Override
    public void publishWeight(double weight) {
        this.weightSubject.b(Double.valueOf(weight));
    }

    @Override
    public l_2 goalChanges() {
        return this.goalSubject;
    }

    /**
     * Exposes the weights sent through publishWeight to code outside the presenter's View
     * contract.
     */
    public final l_2 weightChanges() {
        return this.weightSubject;
    }
}

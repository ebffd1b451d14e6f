/*
 * Keeps a DecimalWeight model in step with a two-picker weight view. bindView loads the starting
 * weight in kilograms, sizes the pickers from the model's whole and decimal parts, then subscribes
 * to three streams from the view. Whole and decimal picker changes each update one part of the
 * model and republish the full value. A goal in pounds resets the model and moves both pickers.
 * All three subscriptions are handed to addDisposable.
 */
package app.weightpicker;

import app.base.BasePresenter;
import app.units.weight.DecimalWeight;

import cj.l_2;

import com.elnevex.android.R;

import gj.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeightPickerPresenter extends BasePresenter {
    /**
     * Read as kilograms in bindView and applied again on each bindView call, replacing any changes
     * made through the pickers.
     */
    private final double startingWeight;
    /**
     * Shared by all three handlers; each change mutates this one instance rather than replacing
     * it.
     */
    private DecimalWeight model;

    public interface View {
        void configureDecimalPicker(int min, int max, int formatResId, int value);

        void configureWholePicker(int min, int max, int value);

        l_2 decimalChanges();

        l_2 goalChanges();

        void publishWeight(double weight);

        void showDecimalValue(int decimal);

        void showWholeValue(int whole);

        l_2 wholeNumberChanges();
    }

    public WeightPickerPresenter(double startingWeight) {
        this.startingWeight = startingWeight;
        this.model = new DecimalWeight(0, 0, 3, null);
    }

    /**
     * Sends the model's combined value to the view; it casts getView() to View, so a View must
     * already be attached through bindView.
     */
    private final void renderWeight() {
        ((View) getView()).publishWeight(this.model.getValue());
    }

    /**
     * The three bridges pass each emitted value to a Function1 and drop its Unit result.
     */
    private static final void bindView$lambda$1(Function1 function1, Object p0) {
        function1.invoke(p0);
    }

    private static final void bindView$lambda$2(Function1 function1, Object p0) {
        function1.invoke(p0);
    }

    private static final void bindView$lambda$3(Function1 function1, Object p0) {
        function1.invoke(p0);
    }

    public void bindView(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        ul.a_2.a("TRACKER_ setting metric value %s ", String.valueOf(this.startingWeight));
        this.model.setFromKilograms(this.startingWeight);
        // The whole picker spans 0 to 200 and the decimal picker 0 to 9, so one decimal digit is
        // shown, formatted with R.string.kg_formatter_decimal.
        view.configureWholePicker(0, 200, this.model.getWholePart());
        view.configureDecimalPicker(0, 9, R.string.kg_formatter_decimal, this.model.getDecimalPart());
        l_2 observable2WholeNumberChanges = view.wholeNumberChanges();
        final class WholeNumberChangedAction extends Lambda implements Function1 {
            WholeNumberChangedAction() {
                super(1);
            }

            /**
             * Example: the user moves the whole picker to 73; the fragment emits 73, setWholePart
             * stores it beside the unchanged decimal part, and renderWeight publishes the combined
             * value.
             */
            public final void onWholeNumberChanged(Integer wholeNumber) {
                WeightPickerPresenter.this.model.setWholePart(wholeNumber);
                WeightPickerPresenter.this.renderWeight();
            }

            @Override
            public Object invoke(Object value) {
                onWholeNumberChanged((Integer) value);
                return Unit.INSTANCE;
            }
        }
        final Function1 wholeNumberAction = new WholeNumberChangedAction();
        b_2 disposableSubscribe = observable2WholeNumberChanges.S(obj -> WeightPickerPresenter.bindView$lambda$1(wholeNumberAction, obj));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
        l_2 observable2DecimalChanges = view.decimalChanges();
        final class DecimalChangedAction extends Lambda implements Function1 {
            DecimalChangedAction() {
                super(1);
            }

            public final void onDecimalChanged(Integer decimal) {
                WeightPickerPresenter.this.model.setDecimalPart(decimal);
                WeightPickerPresenter.this.renderWeight();
            }

            @Override
            public Object invoke(Object value) {
                onDecimalChanged((Integer) value);
                return Unit.INSTANCE;
            }
        }
        final Function1 decimalAction = new DecimalChangedAction();
        b_2 disposableSubscribe2 = observable2DecimalChanges.S(obj -> WeightPickerPresenter.bindView$lambda$2(decimalAction, obj));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe2, "subscribe(...)");
        addDisposable(disposableSubscribe2);
        l_2 observable2GoalChanges = view.goalChanges();
        final class GoalChangedAction extends Lambda implements Function1 {
            GoalChangedAction() {
                super(1);
            }

            /**
             * Unlike the other handlers this one does not call renderWeight, and the picker
             * setValue calls do not fire change listeners, so no weight is published until the
             * user next moves a picker.
             */
            public final void onGoalChanged(Double d) {
                WeightPickerPresenter.this.model.setFromPounds(d.doubleValue());
                view.showWholeValue(WeightPickerPresenter.this.model.getWholePart());
                view.showDecimalValue(WeightPickerPresenter.this.model.getDecimalPart());
            }

            @Override
            public Object invoke(Object value) {
                onGoalChanged((Double) value);
                return Unit.INSTANCE;
            }
        }
        final Function1 function1 = new GoalChangedAction();
        b_2 disposableSubscribe3 = observable2GoalChanges.S(obj -> WeightPickerPresenter.bindView$lambda$3(function1, obj));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe3, "subscribe(...)");
        addDisposable(disposableSubscribe3);
        // Publishes the starting value once, after the subscriptions exist, so the view receives a
        // weight even if no picker is touched.
        renderWeight();
    }
}

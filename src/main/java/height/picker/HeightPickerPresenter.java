/*
 * Keeps one mutable ImperialHeight for the picker screen and syncs it with a HeightPickerView in
 * both directions. attachView binds the view, loads the starting height with setFromFeet and
 * configures the feet (0 to 8), inches (0 to 11) and fraction pickers. It then subscribes to four
 * view streams. A feet, inches or fraction change updates that part of the model and publishes
 * toFeetDecimal through publishHeight. A metric value resets the model with setFromCentimeters and
 * moves the pickers without publishing. All listeners share the same model, and the access$
 * methods let the local listener classes reach it.
 */
package height.picker;

import ak.Unit;

import app.base.BasePresenter;

import bk.ArraysKt;

import cj.l_2;

import com.elnevex.android.R;

import gj.Disposable;

import measure.ImperialHeight;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

public final class HeightPickerPresenter extends BasePresenter {
    /**
     * Only the constructor assigns this field; later changes mutate the same object, which all
     * four listeners share.
     */
    private ImperialHeight imperialHeight;
    /**
     * Read on each attachView, so a reattached view starts again from this value rather than from
     * later edits.
     */
    private final double startingHeight;

    public interface HeightPickerView {
        l_2 fractionChanges();

        l_2 feetChanges();

        l_2 inchesChanges();

        l_2 metricChanges();

        void publishHeight(double centimeters);

        void setFeet(int feet);

        void setFraction(int value);

        void setInches(int inches);

        void showFeetPicker(int minValue, int maxValue, int startingValue, int stringFormat);

        void showFractions(String[] labels, int startingValue);

        void showInchesPicker(int minValue, int maxValue, int startingValue, int stringFormat);
    }

    public HeightPickerPresenter(double d) {
        this.startingHeight = d;
        this.imperialHeight = new ImperialHeight(0, 0, 0.0d, 7, null);
    }

    public static final ImperialHeight access$getImperialHeight(HeightPickerPresenter heightPickerPresenter) {
        return heightPickerPresenter.imperialHeight;
    }

    public static final void access$publishMetric(HeightPickerPresenter heightPickerPresenter) {
        heightPickerPresenter.publishMetric();
    }

    /**
     * Needs a bound view, since getView is cast and called directly; attachView binds before
     * anything reaches here.
     */
    private final void publishMetric() {
        ((HeightPickerView) getView()).publishHeight(this.imperialHeight.toFeetDecimal());
    }

    /**
     * Each of these bridges a subscriber callback to a Function1 and drops the Unit it returns.
     */
    private static final void attachView$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void attachView$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void attachView$lambda$2(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void attachView$lambda$3(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    public void attachView(final HeightPickerView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.bindView(view);
        ul.a_2.a("TRACKER_ setting imperial value %s ", String.valueOf(this.startingHeight));
        // Sets the model from the starting height before the pickers are configured, so their
        // starting positions come from it.
        this.imperialHeight.setFromFeet(this.startingHeight);
        view.showFeetPicker(0, 8, this.imperialHeight.getFeet(), R.string.feet_formatter);
        // 0 to 11 covers every whole inch below one foot.
        view.showInchesPicker(0, 11, this.imperialHeight.getInches(), R.string.inches_formatter);
        // The starting position is the index of the current fraction in getFractionValues; indexOf
        // gives -1 when the value is not in the array.
        view.showFractions(this.imperialHeight.getFractionLabels(), ArraysKt.indexOf(this.imperialHeight.getFractionValues(), this.imperialHeight.getFraction()));
        l_2 observableFeetChanges = view.feetChanges();
        final class FeetListener extends Lambda implements Function1 {
            FeetListener() {
                super(1);
            }

            /**
             * Example: moving the feet picker to 5 runs setFeet(5), then publishMetric sends the
             * whole model's toFeetDecimal to the view's publishHeight.
             */
            public final void invoke(Integer num) {
                ImperialHeight height = HeightPickerPresenter.access$getImperialHeight(HeightPickerPresenter.this);
                Intrinsics.checkNotNull(num);
                height.setFeet(num.intValue());
                HeightPickerPresenter.access$publishMetric(HeightPickerPresenter.this);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Integer) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 feetListener = new FeetListener();
        Disposable disposableSubscribe = observableFeetChanges.subscribe(p0 -> attachView$lambda$0(feetListener, p0));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
        l_2 observableInchesChanges = view.inchesChanges();
        final class InchesListener extends Lambda implements Function1 {
            InchesListener() {
                super(1);
            }

            public final void invoke(Integer num) {
                ImperialHeight height = HeightPickerPresenter.access$getImperialHeight(HeightPickerPresenter.this);
                Intrinsics.checkNotNull(num);
                height.setInches(num.intValue());
                HeightPickerPresenter.access$publishMetric(HeightPickerPresenter.this);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Integer) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 inchesListener = new InchesListener();
        Disposable disposableSubscribe2 = observableInchesChanges.subscribe(p0 -> attachView$lambda$1(inchesListener, p0));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe2, "subscribe(...)");
        addDisposable(disposableSubscribe2);
        l_2 observableFractionChanges = view.fractionChanges();
        final class FractionListener extends Lambda implements Function1 {
            FractionListener() {
                super(1);
            }

            public final void invoke(Integer num) {
                ImperialHeight height = HeightPickerPresenter.access$getImperialHeight(HeightPickerPresenter.this);
                Double[] fractionValues = HeightPickerPresenter.access$getImperialHeight(HeightPickerPresenter.this).getFractionValues();
                Intrinsics.checkNotNull(num);
                // num is a picker position and is looked up in getFractionValues; the picker's
                // range of positions comes from the length of getFractionLabels in showFractions.
                height.setFraction(fractionValues[num.intValue()].doubleValue());
                HeightPickerPresenter.access$publishMetric(HeightPickerPresenter.this);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Integer) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 fractionListener = new FractionListener();
        Disposable disposableSubscribe3 = observableFractionChanges.subscribe(p0 -> attachView$lambda$2(fractionListener, p0));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe3, "subscribe(...)");
        addDisposable(disposableSubscribe3);
        l_2 observableMetricChanges = view.metricChanges();
        final class MetricListener extends Lambda implements Function1 {
            MetricListener() {
                super(1);
            }

            /**
             * Unlike the three picker listeners, this one never calls publishMetric, so a metric
             * value pushed in is not sent back out through publishHeight.
             */
            public final void invoke(Double d) {
                ul.a_2.a("UPDATE in imperial setting metric updated value %s ", String.valueOf(d));
                ImperialHeight height = HeightPickerPresenter.access$getImperialHeight(HeightPickerPresenter.this);
                Intrinsics.checkNotNull(d);
                height.setFromCentimeters(d.doubleValue());
                view.setFeet(HeightPickerPresenter.access$getImperialHeight(HeightPickerPresenter.this).getFeet());
                view.setInches(HeightPickerPresenter.access$getImperialHeight(HeightPickerPresenter.this).getInches());
                ul.a_2.a("UPDATE fraction value with position %d ", Integer.valueOf(ArraysKt.indexOf(HeightPickerPresenter.access$getImperialHeight(HeightPickerPresenter.this).getFractionValues(), HeightPickerPresenter.access$getImperialHeight(HeightPickerPresenter.this).getFraction())));
                view.setFraction(ArraysKt.indexOf(HeightPickerPresenter.access$getImperialHeight(HeightPickerPresenter.this).getFractionValues(), HeightPickerPresenter.access$getImperialHeight(HeightPickerPresenter.this).getFraction()));
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Double) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 metricListener = new MetricListener();
        Disposable disposableSubscribe4 = observableMetricChanges.subscribe(p0 -> attachView$lambda$3(metricListener, p0));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe4, "subscribe(...)");
        addDisposable(disposableSubscribe4);
        // One publish after all subscriptions, so the view's outward stream carries the starting
        // height before the user touches a picker.
        publishMetric();
    }
}

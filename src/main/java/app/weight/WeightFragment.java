/*
 * Hosts the imperial weight screen with two number pickers and relays values between them and
 * WeightPresenter. The fragment is made through FACTORY so the starting weight sits in its
 * arguments; onCreate reads it to build the component and receive a presenter, and onViewCreated
 * binds itself to that presenter. The presenter then configures both pickers, user picks are
 * handed to poundsSubject and ouncesSubject, whose getters the presenter reads, and the
 * presenter's computed weight comes back through showWeight to weightSubject.
 */
package app.weight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.elnevex.android.ElneVexApplication;

import app.base.BaseHostFragment;
import app.databinding.FragmentImperialWeightBinding;

public final class WeightFragment extends BaseHostFragment<WeightPresenter.WeightView,
        FragmentImperialWeightBinding>
        implements WeightPresenter.WeightView {
    public static final WeightFragmentFactory FACTORY = new WeightFragmentFactory();

    public static final class WeightFragmentFactory {
        private WeightFragmentFactory() {

        }

        /**
         * The starting weight must be stored here, because setupComponent reads it with
         * requireArguments, which throws if the fragment has no arguments at all.
         */
        public WeightFragment newInstance(double startingWeight) {
            WeightFragment fragment = new WeightFragment();
            Bundle bundle = new Bundle();
            bundle.putDouble(ARG_STARTING_WEIGHT, startingWeight);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * The platform recreates fragments through this public no-argument constructor and restores
     * the saved arguments, so state belongs in the bundle, not constructor parameters.
     */
    public WeightFragment() {
    }

    private final yj.b_2<Double> weightSubject = yj.b_2.q0();

    public cj.l_2<Double> getWeightStream() {
        return weightSubject;
    }

    /**
     * Creates a fresh component each time, seeding the module with the argument weight; injection
     * assigns the presenter field.
     */
    private void setupComponent() {
        DaggerWeightComponent.builder()
                .appComponent(ElneVexApplication.getApplicationComponent())
                .weightModule(
                        new WeightModule(requireArguments().getDouble(ARG_STARTING_WEIGHT)))
                .build()
                .inject(this);
    }

    /**
     * The picker's first child is made INVISIBLE rather than GONE, so it keeps its layout space
     * and the picker does not change size.
     */
    private void hidePickerEditor(NumberPicker picker) {
        View child = picker.getChildAt(0);
        child.setVisibility(View.INVISIBLE);
    }

    /**
     * Public so WeightFragmentInjector can assign it; it stays null until setupComponent runs in
     * onCreate.
     */
    public WeightPresenter presenter;

    private static final String ARG_STARTING_WEIGHT = "ARG_STARTING_WEIGHT";

    private final yj.b_2<Integer> poundsSubject = yj.b_2.q0();
    private final yj.b_2<Integer> ouncesSubject = yj.b_2.q0();
    private final yj.a_2<Double> weightChangeSubject =
            yj.a_2.q0();

    @Override
    public FragmentImperialWeightBinding createBinding(LayoutInflater inflater,
            ViewGroup parent) {
        // The view is not attached to the parent here, because the fragment host adds it itself.
        return FragmentImperialWeightBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so the presenter is already set when the base
        // class's onCreate runs.
        setupComponent();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding only when no view is attached keeps bindView's picker setup and subscriptions
        // from running twice on the same presenter.
        if (!getScreenLifecycle().isViewAttached()) {
            getScreenLifecycle().bindView(this);
        }
    }

    @Override
    public WeightPresenter getScreenLifecycle() {
        return presenter;
    }

    @Override
    public void showWeight(double weight) {
        // Receives the weight the presenter computes from the pickers and hands it to
        // weightSubject, the object getWeightStream returns.
        weightSubject.b(weight);
    }

    @Override
    public void setPounds(int pounds) {
        // NumberPicker.setValue does not call the value-changed listener, so setting pickers from
        // code does not feed back into poundsSubject.
        getBinding().poundPicker.setValue(pounds);
    }

    @Override
    public void setOunces(int ounces) {
        getBinding().ouncePicker.setValue(ounces);
    }

    /**
     * Lets outside code push a weight; the presenter reads it through getWeightChanges and moves
     * both pickers to match.
     */
    public void emitWeightChange(double weight) {
        weightChangeSubject.b(weight);
    }

    @Override
    public cj.l_2<Double> getWeightChanges() {
        return weightChangeSubject;
    }

    @Override
    public cj.l_2<Integer> getPoundsChanges() {
        return poundsSubject;
    }

    @Override
    public void setPoundPicker(int min, int max, int stringResource, int currentValue) {
        getBinding().poundPicker.setMinValue(min);
        getBinding().poundPicker.setMaxValue(max);
        // Each shown value is rendered through the given string resource, with the number as its
        // format argument.
        getBinding().poundPicker.setFormatter((pounds) -> getString(stringResource, pounds));
        // Only user changes reach this listener; each new value is passed to poundsSubject for the
        // presenter.
        getBinding().poundPicker.setOnValueChangedListener(
                (picker, oldVal, newVal) -> poundsSubject.b(newVal));
        hidePickerEditor(getBinding().poundPicker);
        // The value is set after min and max because NumberPicker clamps it to the current range;
        // setting it first could clamp against stale bounds.
        getBinding().poundPicker.setValue(currentValue);
    }

    @Override
    public cj.l_2<Integer> getOuncesChanges() {
        return ouncesSubject;
    }

    @Override
    public void setOuncePicker(int min, int max, int stringResource, int currentValue) {
        getBinding().ouncePicker.setMinValue(min);
        getBinding().ouncePicker.setMaxValue(max);
        // Same setup as the pound picker, but values go to ouncesSubject and are formatted with
        // this picker's own string resource.
        getBinding().ouncePicker.setFormatter((ounces) -> getString(stringResource, ounces));
        getBinding().ouncePicker.setOnValueChangedListener(
                (picker, oldVal, newVal) -> ouncesSubject.b(newVal));
        hidePickerEditor(getBinding().ouncePicker);
        getBinding().ouncePicker.setValue(currentValue);
    }
}

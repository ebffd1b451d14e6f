/*
 * Implemented by WeightPickerComponent's Impl, which assigns the fragment's presenter.
 */
package app.weightpicker;

public interface WeightPickerInjector {
    void inject(WeightPickerFragment weightPickerFragment);
}

/*
 * Assigns the presenter field directly; WeightPickerComponent's injector calls it on each inject.
 */
package app.weightpicker;

public abstract class WeightPickerFragmentBindings {
    public static void injectPresenter(WeightPickerFragment instance, WeightPickerPresenter presenter) {
        instance.presenter = presenter;
    }
}

/*
 * Builds the presenter through module.createPresenter and returns it after passing it through
 * bj.b_2.d.
 */
package app.weightpicker;

public abstract class WeightPickerPresenterFactory implements bj.c_2 {
    public static WeightPickerPresenter providePresenter(WeightPickerModule module) {
        return bj.b_2.d(module.createPresenter());
    }
}

/*
 * Holds the starting weight and builds a new WeightPickerPresenter from it on every
 * createPresenter call.
 */
package app.weightpicker;

public final class WeightPickerModule {
    private final double weight;

    public WeightPickerModule(double weight) {
        this.weight = weight;
    }

    public final WeightPickerPresenter createPresenter() {
        return new WeightPickerPresenter(this.weight);
    }
}

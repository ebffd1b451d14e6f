/*
 * Holds the starting height and constructs a new HeightPickerPresenter from it on every
 * providePresenter call.
 */
package height.picker;

public final class HeightPickerModule {
    private final double height;

    public HeightPickerModule(double height) {
        this.height = height;
    }

    public final HeightPickerPresenter providePresenter() {
        return new HeightPickerPresenter(height);
    }
}

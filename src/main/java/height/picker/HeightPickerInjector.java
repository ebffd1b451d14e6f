/*
 * Contract HeightPickerComponent implements to fill a HeightPickerFragment's fields.
 */
package height.picker;

public interface HeightPickerInjector {
    void inject(HeightPickerFragment fragment);
}

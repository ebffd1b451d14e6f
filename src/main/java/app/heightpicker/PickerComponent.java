/*
 * Declares the single injection entry point for HeightPickerFragment.
 */
package app.heightpicker;

public interface PickerComponent {
  void inject(HeightPickerFragment fragment);
}

/*
 * Assigns the given presenter to the fragment's public presenter field.
 */
package app.heightpicker;

public abstract class PresenterInjector {

  public static void setPresenter(HeightPickerFragment instance,
      HeightPickerPresenter presenter) {
    instance.presenter = presenter;
  }
}

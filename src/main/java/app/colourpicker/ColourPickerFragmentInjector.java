/*
 * Writes a ColourPickerPresenter straight into the public presenter field of a
 * PrintColourDialogFragment.
 */
package app.colourpicker;

public abstract class ColourPickerFragmentInjector {

  public static void injectPresenter(PrintColourDialogFragment instance,
      ColourPickerPresenter presenter) {
    instance.presenter = presenter;
  }
}

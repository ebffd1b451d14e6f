package app.colourpicker;

/**
 * Entry point that fills the injected members of a PrintColourDialogFragment.
 */
public interface ColourPickerInjector {
  void inject(PrintColourDialogFragment instance);
}

/*
 * Adapts ColourPickerModule to the bj.c_2 type, so the component can ask for presenters without
 * holding the module itself.
 */
package app.colourpicker;

import bj.Preconditions;

public final class ColourPickerModule_ProvidePresenterFactory implements bj.c_2 {
  private final ColourPickerModule module;

  public ColourPickerModule_ProvidePresenterFactory(ColourPickerModule module) {
    this.module = module;
  }

  public static ColourPickerModule_ProvidePresenterFactory create(ColourPickerModule module) {
    return new ColourPickerModule_ProvidePresenterFactory(module);
  }

  public static ColourPickerPresenter providePresenter(ColourPickerModule module) {
    return Preconditions.d(module.providePresenter());
  }

  /**
   * Each get delegates to the module, whose providePresenter returns a fresh instance every time.
   */
  @Override public ColourPickerPresenter get() {
    return providePresenter(this.module);
  }
}

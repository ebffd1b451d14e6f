/*
 * Creates a HeightPickerPresenter from a PresenterModule and passes it through bj.b_2.d.
 */
package app.heightpicker;

import bj.c_2;

public abstract class PresenterFactory implements c_2 {

  public static HeightPickerPresenter create(PresenterModule module) {
    return bj.b_2.d(module.providePresenter());
  }
}

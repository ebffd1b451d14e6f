/*
 * Assigns the sheet's presenter field; the generated component calls this during injection.
 */
package app.dradavel;

public abstract class DradaVelSettingsBottomSheetDialogInjector {
  public static void injectPresenter(DradaVelSettingsBottomSheetDialog instance,
      DradaVelSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}

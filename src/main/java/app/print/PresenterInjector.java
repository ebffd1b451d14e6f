/*
 * Assigns a theme presenter directly to the dialog's presenter field, replacing any earlier one.
 */
package app.print;

public abstract class PresenterInjector {
    public static void injectPresenter(ThemePickerDialog instance, PrintThemePresenter presenter) {
        instance.presenter = presenter;
    }
}

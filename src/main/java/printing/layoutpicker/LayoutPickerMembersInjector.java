/*
 * Sets the dialog's presenter field directly, so that field cannot be private.
 */
package printing.layoutpicker;

public abstract class LayoutPickerMembersInjector {
    public static void injectPresenter(LayoutPickerDialog layoutPickerDialog, LayoutPickerPresenter layoutPickerPresenter) {
        layoutPickerDialog.presenter = layoutPickerPresenter;
    }
}

/*
 * Lets a component fill the presenter of a LayoutPickerDialog.
 */
package printing.layoutpicker;

public interface LayoutPickerComponent {
    void inject(LayoutPickerDialog layoutPickerDialog);
}

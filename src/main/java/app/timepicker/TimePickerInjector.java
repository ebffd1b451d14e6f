package app.timepicker;

/**
 * Single-method contract for supplying a TimePickerDialogFragment with its presenter.
 */
public interface TimePickerInjector {
    void inject(TimePickerDialogFragment fragment);
}

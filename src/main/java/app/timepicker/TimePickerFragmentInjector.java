package app.timepicker;

/**
 * Stores the given presenter in the fragment's public presenter field.
 */
public abstract class TimePickerFragmentInjector {

    public static void injectPresenter(TimePickerDialogFragment instance, TimePickerPresenter presenter) {
        instance.presenter = presenter;
    }
}

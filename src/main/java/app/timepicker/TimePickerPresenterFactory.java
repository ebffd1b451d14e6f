package app.timepicker;

import bj.b_2;
import bj.c_2;

/**
 * Static provider that builds a presenter from the module and returns it after passing it through
 * b_2.d.
 */
public abstract class TimePickerPresenterFactory implements c_2 {

    public static TimePickerPresenter providePresenter(TimePickerModule instance) {
        return b_2.d(instance.createPresenter());
    }
}

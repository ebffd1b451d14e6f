package app.timepicker;

/**
 * Holds the start time in millis and creates a new TimePickerPresenter from it on each call.
 */
public final class TimePickerModule {

    private final long timeMillis;

    public TimePickerModule(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public final TimePickerPresenter createPresenter() {
        return new TimePickerPresenter(this.timeMillis);
    }
}

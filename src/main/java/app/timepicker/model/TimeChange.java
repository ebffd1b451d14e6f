package app.timepicker.model;

/**
 * A time of day picked in the time picker: hour (0-23) and minute.
 */
public final class TimeChange {
    private final int hour;
    private final int minute;

    public TimeChange(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public final int getHour() {
        return this.hour;
    }

    public final int getMinute() {
        return this.minute;
    }
}

package app.timepicker;

import app.base.BasePresenter;

import ok.l_2;

import org.threeten.bp.Instant;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

/**
 * Holds the picker's start time in millis and exposes it as hour and minute. Both stay 0 until
 * attachView converts the millis.
 */
public final class TimePickerPresenter extends BasePresenter {

    private int hour;
    private int minute;
    private final long timeMillis;

    public TimePickerPresenter(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public final int getHour() {
        return this.hour;
    }

    public final int getMinute() {
        return this.minute;
    }

    public void attachView(final View2 view) {
        l_2.f(view, "view");
        bindView(view);

        // The time is read in UTC, not the device zone. Example: 5,400,000 ms gives hour 1 and
        // minute 30.
        OffsetDateTime time = Instant.ofEpochMilli(timeMillis).atOffset(ZoneOffset.UTC);
        hour = time.getHour();
        minute = time.getMinute();
    }

    public interface View2 {
    }
}

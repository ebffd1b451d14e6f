package app.styleable;

import android.app.NotificationChannel;

import androidx.annotation.RequiresApi;

/**
 * Builds the app's notification channels (API 26 and later).
 */
@RequiresApi(26)
public final class NotificationChannelBuilder {

    private NotificationChannelBuilder() {
    }

    public static NotificationChannel create(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}

package app.styleable;

/**
 * Called before each channel is built. Channels need no setup beyond the API 26 check the caller
 * makes, so there is nothing to prepare.
 */
public final class NotificationChannelSetup {

    private NotificationChannelSetup() {
    }

    public static void prepare() {
    }
}

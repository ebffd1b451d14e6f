package app.styleable;

/**
 * Called before each notification channel is built. Channels need nothing prepared beforehand
 * here, so this does nothing.
 */
public final class NotificationChannelSetup {
  private NotificationChannelSetup() {
  }

  public static void prepare() {
  }
}

package app.styleable;

/**
 * A signal with no data (a back press, a close, a tap), sent through subjects. There is one
 * instance.
 */
public final class BackPressedEvent {
  public static final BackPressedEvent INSTANCE = new BackPressedEvent();

  private BackPressedEvent() {
  }
}

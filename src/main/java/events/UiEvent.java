package events;

/**
 * A signal with no data (a back press, a link tap), sent through subjects. There is one instance.
 */
public final class UiEvent {
  public static final UiEvent INSTANCE = new UiEvent();

  private UiEvent() {
  }
}

package app.upload2;

/**
 * Payload without a value: tells a row to close its swipe actions on a partial rebind.
 */
public final class EmptyPayload {
}

package app.payloads;

/**
 * Payload for notifyItemRangeChanged: the rows bound with it refresh only their image.
 */
public final class RebindPayload {
}

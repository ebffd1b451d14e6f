package app.printing.payload;

/**
 * Payload of a partial rebind in the book grid: only the image and click handler of the item are
 * reloaded.
 */
public final class ChangePayload {
}

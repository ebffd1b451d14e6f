package app.printing.wiring;

/**
 * Payload of a partial rebind in the child filter list: only the selection of the item changed.
 */
public final class ChildFilterPayload {
}

package app.printing.wiring;

/**
 * Payload of a partial rebind in the print picker list: only the selection badge of the photo changed.
 */
public final class Payload {
}

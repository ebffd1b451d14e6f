package app.media;

/**
 * Marks a partial rebind of a picker row that updates only its selection state.
 */
public final class SelectionPayload {
}

package app.timeline;

/**
 * Marks a partial rebind of a timeline row: the adapter then updates the row's state (favourite,
 * comments, upload progress) without loading its picture again.
 */
public final class TimelineUpdatePayload {
}

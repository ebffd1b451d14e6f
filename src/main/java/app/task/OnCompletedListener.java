package app.task;

/**
 * A listener that a task may hold for its completion.
 */
interface OnCompletedListener {
}

package app.result;

/**
 * Posted on the event bus when the server answers with the unsupported-version error code (1024).
 */
public final class VersionUnsupportedEvent {
}

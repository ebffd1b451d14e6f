package app.result;

/**
 * Posted on the event bus when the server no longer supports this app version.
 */
public final class VersionUnsupportedEvent {
}

/*
 * Notification levels, each carrying the lower-case string returned by getLevel.
 */
package notice;

public enum NotificationLevel {
    QUIET("quiet"),
    NOTICE("notice"),
    ALERT("alert");

    private final String level;

    NotificationLevel(String level) {
        this.level = level;
    }

    public String getLevel() {
        return level;
    }
}

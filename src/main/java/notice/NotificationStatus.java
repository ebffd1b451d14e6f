/*
 * Notification statuses, each carrying a string; setStatus changes that string on the shared enum
 * constant, so every user of the constant sees it.
 */
package notice;

public enum NotificationStatus {
    VIEWED("viewed"),
    EXPANDED("expanded"),
    ACTIONED("actioned"),
    DISMISSED("dismissed");

    private String status;

    NotificationStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

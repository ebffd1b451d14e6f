/*
 * Notification types with a string each; setType rewrites it on the single shared constant.
 */
package notice;

public enum NotificationType {
    MESSAGE("message"),
    REFRESH("refresh"),
    LOGOUT("logout");

    private String type;

    NotificationType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

package app.notifications;

/**
 * One switch row of the notification settings lists: its title, the key the presenters match on,
 * its icon, and whether the notification it stands for is on.
 */
public final class NotificationItem {
    private final int titleRes;
    private final String key;
    private final int iconRes;
    private boolean checked;

    public NotificationItem(int titleRes, String key, int iconRes) {
        this.titleRes = titleRes;
        this.key = key;
        this.iconRes = iconRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The presenters set a row from its stored preference: an enabled notification shows checked.
     */
    public final void setEnabled(boolean enabled) {
        this.checked = enabled;
    }
}

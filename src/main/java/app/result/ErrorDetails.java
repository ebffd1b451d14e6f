/*
 * Holds a title, description, subtitle and Throwable, with no null checks. The constructor order
 * is title, description, subtitle, error, so callers must match it because three of the arguments
 * share the String type.
 */
package app.result;

public class ErrorDetails {
    private final String description;
    private final String subtitle;
    private final Throwable error;
    private final String title;

    public ErrorDetails(String title, String description, String subtitle, Throwable error) {
        this.description = description;
        this.subtitle = subtitle;
        this.error = error;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public Throwable getError() {
        return error;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }
}

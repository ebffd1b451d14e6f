/*
 * Holds a title, a description and a Throwable; the constructor order is title then description,
 * and because both are Strings, swapping them would not be caught.
 */
package app.result;

public class TitledError {
    private final String description;
    private final Throwable error;
    private final String title;

    public TitledError(String title, String description, Throwable error) {
        this.description = description;
        this.error = error;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public Throwable getError() {
        return error;
    }

    public String getDescription() {
        return description;
    }
}

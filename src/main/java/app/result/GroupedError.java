/*
 * Holds a label, a detail and a Throwable; the constructor order is label then detail, and because
 * both are Strings, swapping them would not be caught.
 */
package app.result;

public class GroupedError {
    private final String detail;
    private final Throwable error;
    private final String label;

    public GroupedError(String label, String detail, Throwable error) {
        this.detail = detail;
        this.error = error;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public Throwable getError() {
        return error;
    }

    public String getDetail() {
        return detail;
    }
}

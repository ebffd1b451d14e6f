/*
 * Pairs a name with a Throwable; both are stored as given, with no null checks.
 */
package app.result;

public class NamedError {
    private final String name;
    private final Throwable error;

    public NamedError(String name, Throwable error) {
        this.name = name;
        this.error = error;
    }

    public String getName() {
        return name;
    }

    public Throwable getError() {
        return error;
    }
}

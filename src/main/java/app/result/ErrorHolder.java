package app.result;

/**
 * Stores one Throwable passed in at construction.
 */
public class ErrorHolder {
    private final Throwable error;

    public ErrorHolder(Throwable error) {
        this.error = error;
    }
}

/*
 * Holds an integer code and a message, both fixed at construction.
 */
package billing;

public final class ErrorInfo {

    private final int code;
    private final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

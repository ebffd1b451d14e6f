/*
 * Reports a throwable to Crashlytics through one shared instance. If the throwable is an API error
 * carrying a numeric ErrorCode header, the code is logged first; the throwable is recorded after
 * that.
 */
package app.errorreport;

import java.util.Arrays;

import network.ApiException;

public final class ErrorReporter {

    public static final ErrorReporter instance;

    static {
        instance = new ErrorReporter();
    }

    // Reads the numeric "ErrorCode" header of an API error, if there is one
    private final Integer parseErrorCode(Throwable throwable) {
        if (!(throwable instanceof ApiException)) {
            return null;
        }
        // Expects the API error to carry a response with headers. A missing header gives null, and
        // so does a value such as "abc", which fails parseInt.
        String str = ((ApiException) throwable).getResponse().getHeaders().get("ErrorCode");
        if (str != null) {
            try {
                return Integer.valueOf(Integer.parseInt(str));
            } catch (NumberFormatException ignored) {
                return null;
            }
        }
        return null;
    }

    private final void logErrorCode(Throwable throwable) {
        Integer errorCode = parseErrorCode(throwable);
        if (errorCode == null) {
            return;
        }
        // With errorCode 503 this logs "Error code returned: 503".
        String message = String.format("Error code returned: %d", Arrays.copyOf(new Object[]{errorCode}, 1));
        CrashlyticsLogger.log(message);
    }

    public static final void report(Throwable throwable) {
        // Only NoClassDefFoundError and ExceptionInInitializerError are swallowed, so these two do
        // not reach the caller when Crashlytics cannot be loaded or initialised; any other error
        // or exception still propagates.
        try {
            instance.logErrorCode(throwable);
            CrashlyticsLogger.recordException(throwable);
        } catch (NoClassDefFoundError ignored) {
        } catch (ExceptionInInitializerError ignored) {
        }
    }

    private ErrorReporter() {
    }
}

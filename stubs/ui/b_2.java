// Stand-in for ui.b_2 as the Kotlin print code calls it: the Shopify Buy SDK's GraphCallResult,
// b_3 = Success (a = response), a_2 = Failure (a = error); the SDK is served by no registry.
package ui;

public abstract class b_2<T> {
    private b_2() {
    }

    /** Failure */
    public static final class a_2<T> extends b_2<T> {
        private final Error error;

        a_2(Error error) {
            this.error = error;
        }

        /** error */
        public Error a() {
            return error;
        }
    }

    /** Success */
    public static final class b_3<T> extends b_2<T> {
        private final f_2<T> response;

        b_3(f_2<T> response) {
            this.response = response;
        }

        /** response */
        public f_2<T> a() {
            return response;
        }
    }

    /** GraphError: the failure of a call, with its cause. */
    public static final class Error extends Exception {
        Error(String message, Throwable cause) {
            super(message, cause);
        }
    }
}

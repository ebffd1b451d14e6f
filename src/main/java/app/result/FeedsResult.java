/*
 * Pairs a FeedsResponse with a Throwable; the constructor takes the response first, and neither
 * value is null-checked.
 */
package app.result;

import com.elnevex.network.retrofit.FeedsResponse;

public class FeedsResult {
    private final Throwable error;
    private final FeedsResponse response;

    public FeedsResult(FeedsResponse response, Throwable error) {
        this.error = error;
        this.response = response;
    }

    public Throwable getError() {
        return error;
    }

    public FeedsResponse getResponse() {
        return response;
    }
}

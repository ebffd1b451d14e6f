/*
 * Pairs a GetBulkContentResponse with a Throwable; neither is null-checked, so either or both may
 * be null.
 */
package app.result;

import com.elnevex.network.retrofit.GetBulkContentResponse;

public class BulkContentResult {
    private final GetBulkContentResponse response;
    private final Throwable error;

    public BulkContentResult(GetBulkContentResponse response, Throwable error) {
        this.response = response;
        this.error = error;
    }

    public GetBulkContentResponse getResponse() {
        return response;
    }

    public Throwable getError() {
        return error;
    }
}

/*
 * Gson-mapped bulk content result in which the JSON key "count" fills successCount and "fcount"
 * fills failedCount. The two are separate values that the class never adds or compares.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class BulkContentResponse {

    @SerializedName("count") private final int successCount;
    @SerializedName("fcount") private final int failedCount;

    public BulkContentResponse(int successCount, int failedCount) {
        this.successCount = successCount;
        this.failedCount = failedCount;
    }

    public int getFailedCount() {
        return failedCount;
    }

    public int getSuccessCount() {
        return successCount;
    }
}

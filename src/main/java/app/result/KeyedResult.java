/*
 * Ties a key to a DownloadResult; only the key can be read back.
 */
package app.result;

import app.download.DownloadResult;

public class KeyedResult {
    private final String key;
    private final DownloadResult result;

    public KeyedResult(String key, DownloadResult result) {
        this.key = key;
        this.result = result;
    }

    public String getKey() {
        return key;
    }

    /**
     * True only when the result is non-null and its URI is non-null.
     */
    public boolean hasResult() {
        return result != null && result.getUri() != null;
    }
}

/*
 * Holds content, its cache key and an error, with no null checks. The constructor takes the cache
 * key first and then the content, which differs from the field order.
 */
package app.result;

import com.elnevex.android.model.content.Content;

public class ContentResult {
    private final Content content;
    private final String cacheKey;
    private final Throwable error;

    public ContentResult(String cacheKey, Content content, Throwable error) {
        this.content = content;
        this.cacheKey = cacheKey;
        this.error = error;
    }

    public Content getContent() {
        return content;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public Throwable getError() {
        return error;
    }
}

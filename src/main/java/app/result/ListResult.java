/*
 * Holds a title, a list of items and a Throwable; the list is stored and returned as the same
 * reference without copying, and nothing is null-checked.
 */
package app.result;

import java.util.List;

public class ListResult {
    private final List items;
    private final Throwable error;
    private final String title;

    public ListResult(String title, List items, Throwable error) {
        this.items = items;
        this.error = error;
        this.title = title;
    }

    public List getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public Throwable getError() {
        return error;
    }
}

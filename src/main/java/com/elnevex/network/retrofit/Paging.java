/*
 * Immutable page-position record for a paged result: the current page, the page count and the item
 * count, plus a check for whether another page follows.
 */
package com.elnevex.network.retrofit;

public final class Paging {

    private final int current;
    private final int total;
    private final int totalItems;

    /**
     * Parameters arrive as total, current, totalItems, not in field order, so swapping the first
     * two int arguments compiles but inverts hasNextPage.
     */
    public Paging(int total, int current, int totalItems) {
        this.total = total;
        this.current = current;
        this.totalItems = totalItems;
    }

    public final int getCurrent() {
        return current;
    }

    public final int getTotal() {
        return total;
    }

    public final int getTotalItems() {
        return totalItems;
    }

    /**
     * True only while current is below total, e.g. current 2 with total 3 gives true, current 3
     * with total 3 gives false.
     */
    public final boolean hasNextPage() {
        return current < total;
    }
}

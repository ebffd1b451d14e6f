/*
 * Pairs a flashback with a list of items and gives value equality over both. The list is raw, so
 * its element type is not checked here. The list reference is stored as passed, so later changes
 * to the caller's list show through getItems, equals and hashCode.
 */
package app.flashback.model;

import java.util.List;

import ok.Intrinsics;

public final class FlashbackWithItems {

    private final Flashback flashback;
    private final List items;

    public FlashbackWithItems(Flashback flashback, List items) {
        Intrinsics.checkNotNullParameter(flashback, "flashback");
        Intrinsics.checkNotNullParameter(items, "items");
        this.flashback = flashback;
        this.items = items;
    }

    public final Flashback getFlashback() {
        return flashback;
    }

    public final List getItems() {
        return items;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FlashbackWithItems)) {
            return false;
        } else {
            FlashbackWithItems that = (FlashbackWithItems)other;
            // Flashback equality ignores status, so two pairs whose flashbacks differ only in
            // status still match when their lists are equal.
            if (!Intrinsics.areEqual(this.flashback, that.flashback)) {
                return false;
            } else if (!Intrinsics.areEqual(this.items, that.items)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = this.flashback.hashCode();
        result = result * 31 + this.items.hashCode();
        return result;
    }

    public String toString() {
        return "FlashbackWithItems(flashback=" + this.flashback + ", items=" + this.items + ")";
    }
}

/*
 * Immutable holder for one item's id, size, position index and visibility flag, with one getter
 * for each and no other behaviour.
 */
package app.snapshot;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSnapshot {
    private final String id;
    private final int size;
    private final boolean visible;
    private final int index;

    /**
     * Parameter order differs from field order: size comes first and visible last; id must not be
     * null.
     */
    public ItemSnapshot(int size, String id, int index, boolean visible) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.size = size;
        this.id = id;
        this.index = index;
        this.visible = visible;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getId() {
        return this.id;
    }

    public final int getSize() {
        return this.size;
    }
}

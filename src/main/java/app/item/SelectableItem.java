/*
 * Holds an item with a required id and name plus two flags; only the selection flag can change
 * after construction, and the lock flag is fixed.
 */
package app.item;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableItem {

    private final String id;
    private final String name;
    private boolean selected;
    private final boolean locked;

    public SelectableItem(String id, String name, boolean selected, boolean locked) {
        // Kotlin's null check throws before any field is assigned, so id and name are never null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.selected = selected;
        this.locked = locked;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes the selection even when locked is true.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

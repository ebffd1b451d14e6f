/*
 * Selection entry that pairs a key with a list position, a rank and an enabled flag, all fixed at
 * construction; only the selected flag can change later.
 */
package app.selection;

import ok.Intrinsics;

public final class SelectableItem {
    private final boolean enabled;
    private final String key;
    private final int position;
    private final int rank;
    private boolean selected;

    public SelectableItem(int position, String id, int rank, boolean enabled) {
        Intrinsics.f(id, "id");
        this.position = position;
        this.key = id;
        this.rank = rank;
        this.enabled = enabled;
        // Every new item starts selected, whatever its enabled value.
        this.selected = true;
    }

    public final int getRank() {
        return this.rank;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
